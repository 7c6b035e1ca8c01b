/*
 * Declares the injection entry points for the app's screens. An activity obtains an
 * ActivityComponent and calls the inject overload for its own class to receive its dependencies.
 * getActivity() returns the activity the component was built for. The interface lists 36 inject
 * overloads, one per activity class, and that single accessor.
 */
package com.brariro.android.di.component;

import android.app.Activity;

import com.brariro.android.ui.activity.ActivateAccountActivity;
import com.brariro.android.ui.activity.ContactActivity;
import com.brariro.android.ui.activity.DayScheduleActivity;
import com.brariro.android.ui.activity.DepositChargeActivity;
import com.brariro.android.ui.activity.EpaymentResultActivity;
import com.brariro.android.ui.activity.FAQActivity;
import com.brariro.android.ui.activity.GDPRActivity;
import com.brariro.android.ui.activity.HelpActivity;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.LaunchActivity;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.MembersSectionActivity;
import com.brariro.android.ui.activity.MembershipFormActivity;
import com.brariro.android.ui.activity.MyAccountActivity;
import com.brariro.android.ui.activity.MyNotificationsActivity;
import com.brariro.android.ui.activity.MyProfileActivity;
import com.brariro.android.ui.activity.MyProfileEditActivity;
import com.brariro.android.ui.activity.MyReservationsActivity;
import com.brariro.android.ui.activity.NewsStoryDetailActivity;
import com.brariro.android.ui.activity.NotificationActivity;
import com.brariro.android.ui.activity.PaymentChoiceActivity;
import com.brariro.android.ui.activity.PriceListActivity;
import com.brariro.android.ui.activity.QrActivity;
import com.brariro.android.ui.activity.RegistrationActivity;
import com.brariro.android.ui.activity.ReservablesActivity;
import com.brariro.android.ui.activity.ReservationActivity;
import com.brariro.android.ui.activity.ReservationDetailActivity;
import com.brariro.android.ui.activity.ResetPasswordEmailFormActivity;
import com.brariro.android.ui.activity.ResetPasswordFormActivity;
import com.brariro.android.ui.activity.SeasonTicketDetailActivity;
import com.brariro.android.ui.activity.SeasonTicketFormActivity;
import com.brariro.android.ui.activity.SubstituteActivity;
import com.brariro.android.ui.activity.SubstituteDetailActivity;
import com.brariro.android.ui.activity.TermsAndConditionsActivity;
import com.brariro.android.ui.activity.VoucherPriceFormActivity;
import com.brariro.android.ui.activity.WeekScheduleActivity;

/**
 * Per-screen graph built by each activity from an ActivityModule and the ApplicationComponent. It
 * has one inject overload per activity; the overload is chosen by the static type of the argument,
 * so an activity must call inject(this) from its own class, not from a base class.
 */
public interface ActivityComponent {

    /**
     * Each overload takes a concrete activity class and none takes Activity. Calling inject with a
     * reference typed as Activity, or from a class that is neither one of these nor a subclass of
     * one, does not compile.
     */
    void inject(LoginActivity target);

    void inject(DayScheduleActivity target);

    void inject(ReservationActivity target);

    void inject(ReservationDetailActivity target);

    void inject(SubstituteActivity target);

    void inject(SubstituteDetailActivity target);

    /**
     * Overloads may be declared in any order, because Java picks the one whose parameter is the
     * most specific supertype of the argument. For example, a subclass of ReservablesActivity
     * calling inject(this) would get this overload.
     */
    void inject(ReservablesActivity target);

    void inject(MyProfileEditActivity target);

    void inject(MyAccountActivity target);

    void inject(MyProfileActivity target);

    void inject(WeekScheduleActivity target);

    void inject(HomeActivity target);

    void inject(MyReservationsActivity target);

    void inject(NewsStoryDetailActivity target);

    void inject(SeasonTicketDetailActivity target);

    void inject(ContactActivity target);

    void inject(LaunchActivity target);

    void inject(RegistrationActivity target);

    void inject(ResetPasswordEmailFormActivity target);

    void inject(ResetPasswordFormActivity target);

    void inject(TermsAndConditionsActivity target);

    void inject(ActivateAccountActivity target);

    void inject(NotificationActivity target);

    void inject(MyNotificationsActivity target);

    void inject(DepositChargeActivity target);

    void inject(PaymentChoiceActivity target);

    void inject(SeasonTicketFormActivity target);

    void inject(MembershipFormActivity target);

    void inject(EpaymentResultActivity target);

    void inject(QrActivity target);

    void inject(HelpActivity target);

    void inject(MembersSectionActivity target);

    void inject(PriceListActivity target);

    void inject(FAQActivity target);

    void inject(GDPRActivity target);

    /**
     * A new activity needs its own overload in this list. Each class may appear only once, since
     * two methods with the same parameter type would clash at compile time.
     */
    void inject(VoucherPriceFormActivity target);

    /**
     * The activity this component was built for.
     */
    Activity getActivity();
}
