/*
 * Supplies per-fragment objects to a Dagger graph built around one Fragment: the host Activity, a
 * Context, presenters and list adapters. The module keeps the fragment passed at construction, and
 * the Activity and Context bindings read it through getActivity() at call time, so they reflect
 * the fragment's attachment at the moment of injection. Presenters receive interactors that the
 * component resolves elsewhere in the graph, while most adapters need nothing. No method carries a
 * scope annotation, so each request builds a new instance.
 */
package com.brariro.android.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.interactor.MyVouchersInteractor;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.navigation.Navigator;
import com.brariro.android.presenter.DayTermsPresenter;
import com.brariro.android.presenter.MyDepositPresenter;
import com.brariro.android.presenter.MyMembershipPaymentPresenter;
import com.brariro.android.presenter.MyMembershipPresenter;
import com.brariro.android.presenter.MyNotificationDetailPresenter;
import com.brariro.android.presenter.MyNotificationsFragmentPresenter;
import com.brariro.android.presenter.MySeasonTicketPresenter;
import com.brariro.android.presenter.MyVouchersPresenter;
import com.brariro.android.presenter.NoInternetConnectionPresenter;
import com.brariro.android.presenter.SeasonTicketDetailPresenter;
import com.brariro.android.presenter.WeekTermsPresenter;
import com.brariro.android.presenter.impl.DayTermsPresenterImpl;
import com.brariro.android.presenter.impl.MyDepositPresenterImpl;
import com.brariro.android.presenter.impl.MyMembershipPaymentPresenterImpl;
import com.brariro.android.presenter.impl.MyMembershipPresenterImpl;
import com.brariro.android.presenter.impl.MyNotificationDetailPresenterImpl;
import com.brariro.android.presenter.impl.MyNotificationsFragmentPresenterImpl;
import com.brariro.android.presenter.impl.MySeasonTicketPresenterImpl;
import com.brariro.android.presenter.impl.MyVouchersPresenterImpl;
import com.brariro.android.presenter.impl.NoInternetConnectionPresenterImpl;
import com.brariro.android.presenter.impl.SeasonTicketDetailPresenterImpl;
import com.brariro.android.presenter.impl.WeekTermsPresenterImpl;
import com.brariro.android.ui.adapter.DayTermsAdapter;
import com.brariro.android.ui.adapter.DepositHistoryAdapter;
import com.brariro.android.ui.adapter.MyMembershipAdapter;
import com.brariro.android.ui.adapter.MyMembershipHistoryAdapter;
import com.brariro.android.ui.adapter.MyMembershipPaymentAdapter;
import com.brariro.android.ui.adapter.MySeasonTicketsAdapter;
import com.brariro.android.ui.adapter.MyVoucherAdapter;
import com.brariro.android.ui.adapter.NotificationsAdapter;
import com.brariro.android.ui.adapter.SeasonTicketHistoryAdapter;
import com.brariro.android.ui.adapter.SeasonTicketStructureAdapter;
import com.brariro.android.ui.adapter.WeekTermsAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    /**
     * Host fragment. Activity- and Context-derived values below are looked up from it on each call
     * rather than cached. Injection therefore has to happen while the fragment is attached,
     * because getActivity() returns null otherwise.
     */
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The Activity binding. A null result here, from a detached fragment, makes the matching
     * factory throw instead of injecting null.
     */
    @Provides
    Activity provideActivity(){
        return fragment.getActivity();
    }

    /**
     * Returns the same Activity object as provideActivity, exposed under the Context type, so
     * Context requests served by this module resolve to the Activity.
     */
    @Provides
    Context provideActivityContext(){
        return fragment.getActivity();
    }

    /**
     * Presenters are built from interactors that the component resolves, plus a SettingsInteractor
     * for those that take one. The module itself holds no interactor state.
     */
    @Provides
    MyVouchersPresenter provideMyVouchersPresenter(MyVouchersInteractor interactor, SettingsInteractor settingsInteractor) {
        return new MyVouchersPresenterImpl(interactor, settingsInteractor);
    }

    @Provides
    MyDepositPresenter provideMyDepositPresenter(MyDepositInteractor interactor, SettingsInteractor settingsInteractor) {
        return new MyDepositPresenterImpl(interactor, settingsInteractor);
    }

    @Provides
    MySeasonTicketPresenter provideMySeasonTicketPresenter(SeasonTicketInteractor interactor, SettingsInteractor settingsInteractor) {
        return new MySeasonTicketPresenterImpl(interactor, settingsInteractor);
    }

    /**
     * Needs only the season-ticket interactor, unlike the list presenter above, which also takes
     * settings.
     */
    @Provides
    SeasonTicketDetailPresenter provideSeasonTicketDetailPresenter(SeasonTicketInteractor interactor) {
        return new SeasonTicketDetailPresenterImpl(interactor);
    }

    @Provides
    MyMembershipPresenter provideMyMembershipPresenter(MyMembershipsInteractor interactor, SettingsInteractor settingsInteractor) {
        return new MyMembershipPresenterImpl(interactor, settingsInteractor);
    }

    /**
     * These adapters are built with no arguments, so nothing from the fragment or the graph
     * reaches them at construction.
     */
    @Provides
    MyMembershipPaymentAdapter provideMembershipPaymentAdapterAdapter() {
        return new MyMembershipPaymentAdapter();
    }

    @Provides
    MyMembershipAdapter provideMembershipAdapterAdapter() {
        return new MyMembershipAdapter();
    }

    @Provides
    MyMembershipHistoryAdapter provideMembershipHistoryAdapter() {
        return new MyMembershipHistoryAdapter();
    }

    /**
     * Takes no dependencies, unlike the membership presenter above.
     */
    @Provides
    MyMembershipPaymentPresenter provideMyMembershipPaymentPresenter() {
        return new MyMembershipPaymentPresenterImpl();
    }

    @Provides
    MySeasonTicketsAdapter provideSeasonTicketAdapter() {
        return new MySeasonTicketsAdapter();
    }

    @Provides
    NoInternetConnectionPresenter provideNoInternetConnectionPresenter(SettingsInteractor settingsInteractor) {
        return new NoInternetConnectionPresenterImpl(settingsInteractor);
    }

    /**
     * Reads the Activity by calling provideActivity() directly, so the value reaches Navigator
     * without passing through the component's non-null check on the Activity binding.
     */
    @Provides
    Navigator provideNavigator() {
        return new Navigator(provideActivity());
    }

    @Provides
    MyVoucherAdapter provideVoucherAdapter() {
        return new MyVoucherAdapter();
    }

    @Provides
    SeasonTicketStructureAdapter provideSeasonTicketStructureAdapter() {
        return new SeasonTicketStructureAdapter();
    }

    @Provides
    SeasonTicketHistoryAdapter provideSeasonTicketHistoryAdapter() {
        return new SeasonTicketHistoryAdapter();
    }

    /**
     * Like the navigator, gets the Activity as a Context by a direct call. DepositHistoryAdapter
     * is the only adapter here that takes a Context.
     */
    @Provides
    DepositHistoryAdapter provideDepositHistoryAdapter() {
        return new DepositHistoryAdapter(provideActivityContext());
    }

    @Provides
    NotificationsAdapter provideNotificationsAdapter() {
        return new NotificationsAdapter();
    }

    /**
     * Both notification presenters receive a MyNotificationsInteractor resolved by the component.
     */
    @Provides
    MyNotificationsFragmentPresenter provideNotificationFragmentPresenter(MyNotificationsInteractor interactor) {
        return new MyNotificationsFragmentPresenterImpl(interactor);
    }

    @Provides
    MyNotificationDetailPresenter provideNotificationDetailPresenter(MyNotificationsInteractor interactor) {
        return new MyNotificationDetailPresenterImpl(interactor);
    }

    @Provides
    DayTermsAdapter provideTermsAdapter() {
        return new DayTermsAdapter();
    }

    /**
     * DayTermsPresenter takes no dependencies, unlike WeekTermsPresenter below, which needs a
     * SettingsInteractor.
     */
    @Provides
    DayTermsPresenter provideTermsPresenter() {
        return new DayTermsPresenterImpl();
    }

    /**
     * The only adapter here that depends on interactors. Both are resolved by the component, like
     * the presenters' dependencies.
     */
    @Provides
    WeekTermsAdapter provideWeekTermsAdapter(InstructorInteractor instructorInteractor, SettingsInteractor settingsInteractor) {
        return new WeekTermsAdapter(instructorInteractor, settingsInteractor);
    }

    @Provides
    WeekTermsPresenter provideWeekTermsPresenter(SettingsInteractor settingsInteractor) {
        return new WeekTermsPresenterImpl(settingsInteractor);
    }
}
