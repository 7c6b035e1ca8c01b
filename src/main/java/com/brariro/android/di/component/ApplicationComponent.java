/*
 * Declares the accessors through which the app obtains its two repository-level services, user and
 * time, and one interactor per feature screen. Each method takes no arguments and returns a single
 * typed dependency, so screens depend only on this interface and not on how the objects are built.
 * Whether a call returns a shared or a fresh instance is left to the implementing class.
 */
package com.brariro.android.di.component;

import com.brariro.android.interactor.ActivateAccountInteractor;
import com.brariro.android.interactor.ActivitiesInteractor;
import com.brariro.android.interactor.ContactInteractor;
import com.brariro.android.interactor.DayScheduleInteractor;
import com.brariro.android.interactor.FAQInteractor;
import com.brariro.android.interactor.GDPRInteractor;
import com.brariro.android.interactor.HelpInteractor;
import com.brariro.android.interactor.HomeInteractor;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.MembersSectionInteractor;
import com.brariro.android.interactor.MembershipInteractor;
import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.MyVouchersInteractor;
import com.brariro.android.interactor.NewsStoryDetailInteractor;
import com.brariro.android.interactor.NotificationInteractor;
import com.brariro.android.interactor.PaymentInteractor;
import com.brariro.android.interactor.PriceListInteractor;
import com.brariro.android.interactor.QRAccessInteractor;
import com.brariro.android.interactor.RegistrationInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.ResetPasswordEmailFormInteractor;
import com.brariro.android.interactor.ResetPasswordFormInteractor;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.interactor.TabsInteractor;
import com.brariro.android.interactor.TermsAndConditionsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.interactor.VoucherInteractor;
import com.brariro.android.interactor.WeekScheduleInteractor;
import com.brariro.android.repository.time.TimeService;
import com.brariro.android.repository.user.UserService;

public interface ApplicationComponent {

    /**
     * Of the two accessors that return repository-level services rather than interactors, this one
     * and getTimeService below both come from the repository packages.
     */
    UserService getUserService();

    TimeService getTimeService();

    TermsAndConditionsInteractor getTermsAndConditionsInteractor();

    GDPRInteractor getGDPRInteractor();

    /**
     * The method name and the returned type differ: it returns NotificationInteractor, so search
     * by type as well as by name when tracing its callers.
     */
    NotificationInteractor getFcmInteractor();

    HomeInteractor getHomeInteractor();

    HelpInteractor getHelpInteractor();

    DayScheduleInteractor getDayScheduleInteractor();

    WeekScheduleInteractor getWeekScheduleInteractor();

    MyMembershipsInteractor getMyMembershipsInteractor();

    MembershipInteractor getMembershipInteractor();

    ReservationsInteractor getReservationsInteractor();

    SeasonTicketInteractor getSeasonTicketInteractor();

    PaymentInteractor getPaymentInteractor();

    InstructorInteractor getInstructorInteractor();

    /**
     * Returns MyProfileInteractor even though the name says UserProfile; getUserInteractor further
     * down returns a separate UserInteractor.
     */
    MyProfileInteractor getUserProfileInteractor();

    FAQInteractor getFAQInteractor();

    ContactInteractor getContactInteractor();

    PriceListInteractor getPriceListInteractor();

    MyDepositInteractor getMyDepositInteractor();

    SubstituteInteractor getSubstituteInteractor();

    ActivateAccountInteractor getActivateAccountInteractor();

    /**
     * The name reads NewStory while the type is NewsStoryDetailInteractor; callers must use the
     * name as spelled.
     */
    NewsStoryDetailInteractor getNewStoryDetailInteractor();

    /**
     * Returns the email-form interactor for password reset. It is not the same as
     * getResetPasswordFormInteractor just below, which returns ResetPasswordFormInteractor.
     */
    ResetPasswordEmailFormInteractor getResetPasswordInteractor();

    ResetPasswordFormInteractor getResetPasswordFormInteractor();

    RegistrationInteractor getRegistrationInteractor();

    TabsInteractor getTabsInteractor();

    UserInteractor getUserInteractor();

    VoucherInteractor getVoucherInteractor();

    MyVouchersInteractor getMyVouchersInteractor();

    ActivitiesInteractor getActivitiesInteractor();

    MembersSectionInteractor getMembersSectionInteractor();

    QRAccessInteractor getQRAccessInteractor();

    /**
     * Returns MyNotificationsInteractor. This is a different type from the NotificationInteractor
     * returned by getFcmInteractor, so the two accessors are not interchangeable.
     */
    MyNotificationsInteractor getNotificationsInteractor();

    SettingsInteractor getSettingsInteractor();
}
