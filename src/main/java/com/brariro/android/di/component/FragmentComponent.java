package com.brariro.android.di.component;

import android.content.Context;

import com.brariro.android.ui.fragment.DayTermsFragment;
import com.brariro.android.ui.fragment.MyDepositFragment;
import com.brariro.android.ui.fragment.MyMembershipFragment;
import com.brariro.android.ui.fragment.MyMembershipPaymentFragment;
import com.brariro.android.ui.fragment.MyNotificationsFragment;
import com.brariro.android.ui.fragment.MySeasonTicketFragment;
import com.brariro.android.ui.fragment.MyVoucherFragment;
import com.brariro.android.ui.fragment.NoInternetConnectionFragment;
import com.brariro.android.ui.fragment.NotificationDetailFragment;
import com.brariro.android.ui.fragment.SeasonTicketDetailFragment;
import com.brariro.android.ui.fragment.WeekTermsFragment;

/**
 * Per-fragment graph built by BaseFragment from a FragmentModule and the ApplicationComponent. As
 * with ActivityComponent, each fragment calls inject(this) from its own class so that the overload
 * for its concrete type is chosen.
 */
public interface FragmentComponent {

    /**
     * Overloads are chosen by the static type. A subclass of a listed fragment calling
     * inject(this) gets its superclass overload, which fills only the fields that superclass
     * declares.
     */
    void inject(DayTermsFragment dayTermsFragment);

    void inject(MyDepositFragment myDepositFragment);

    void inject(WeekTermsFragment weekTermsFragment);

    void inject(MyMembershipFragment myMembershipFragment);

    void inject(MySeasonTicketFragment mySeasonTicketFragment);

    void inject(MyMembershipPaymentFragment myMembershipPaymentFragment);

    void inject(SeasonTicketDetailFragment seasonTicketDetailFragment);

    /**
     * Must stay listed here. Without it, this fragment's inject(this) would not compile, since no
     * overload would accept it.
     */
    void inject(NoInternetConnectionFragment noInternetConnectionFragment);

    void inject(NotificationDetailFragment notificationDetailFragment);

    void inject(MyNotificationsFragment myNotificationsFragment);

    void inject(MyVoucherFragment myVoucherFragment);

    /**
     * The host activity of the fragment, as a Context.
     */
    Context getActivityContext();
}
