/*
 * Wires the activity-level object graph with the Dagger runtime: a Builder collects an
 * ActivityModule and an ApplicationComponent, and build() hands both to ActivityComponentImpl,
 * whose initialize() creates one Provider per binding. Presenter, navigator and activity bindings
 * come from ActivityModule factories wrapped in DoubleCheck, so each object is built once per
 * component on first use and then reused. Interactor and service bindings are small pass-through
 * providers that ask the ApplicationComponent again on every get(). Each inject(...) overload
 * fills an activity's fields through the members injectors, setting the BaseActivity navigator
 * first. List and pager adapters are requested from the module afresh on each injection.
 */
package com.brariro.android.di.component;

import android.app.Activity;
import android.content.Context;

import com.brariro.android.di.module.ActivityModule;
import com.brariro.android.di.module.ActivityModule_ProvideActivateAccountPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideActivityAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideActivityContextFactory;
import com.brariro.android.di.module.ActivityModule_ProvideActivityFactory;
import com.brariro.android.di.module.ActivityModule_ProvideContactPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideDayTermsPagerAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideDepositChargePresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideEpaymentResultPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideFAQPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideGDPRPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideHelpPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideLastNewsAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideLaunchPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMembersSectionPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMembershipAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMembershipFormPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMembershipTypesAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMyAccountPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMyProfileEditPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMyProfilePresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMyReservationAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMyReservationsAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideMyReservationsPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideNavigatorFactory;
import com.brariro.android.di.module.ActivityModule_ProvideNewsStoryDetailPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideNotificationPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideNotificationsPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvidePaymentChoiceAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvidePaymentChoicePresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvidePriceListPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideQRPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideRegistrationPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideReservationDetailPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideReservationPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideResetPasswordFormPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideResetPasswordPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideSchedulePresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideSeasonTicketAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideSeasonTicketDetailPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideSeasonTicketFormPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideSeasonTicketTypeAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideSportsAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideSubstituteDetailPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideSubstitutePresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideTermsAndConditionsPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideVoucherPriceFormPresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideWeekSchedulePresenterFactory;
import com.brariro.android.di.module.ActivityModule_ProvideWeekTermsPagerAdapterFactory;
import com.brariro.android.di.module.ActivityModule_ReservablesPresenterFactory;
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
import com.brariro.android.navigation.Navigator;
import com.brariro.android.presenter.ActivateAccountPresenter;
import com.brariro.android.presenter.ContactPresenter;
import com.brariro.android.presenter.DaySchedulePresenter;
import com.brariro.android.presenter.DepositChargePresenter;
import com.brariro.android.presenter.EpaymentResultPresenter;
import com.brariro.android.presenter.FAQPresenter;
import com.brariro.android.presenter.GDPRPresenter;
import com.brariro.android.presenter.HelpPresenter;
import com.brariro.android.presenter.HomePresenter;
import com.brariro.android.presenter.LaunchPresenter;
import com.brariro.android.presenter.LoginPresenter;
import com.brariro.android.presenter.MembersSectionPresenter;
import com.brariro.android.presenter.MembershipFormPresenter;
import com.brariro.android.presenter.MyAccountPresenter;
import com.brariro.android.presenter.MyNotificationsActivityPresenter;
import com.brariro.android.presenter.MyProfileEditPresenter;
import com.brariro.android.presenter.MyProfilePresenter;
import com.brariro.android.presenter.MyReservationsPresenter;
import com.brariro.android.presenter.NewsStoryDetailPresenter;
import com.brariro.android.presenter.NotificationPresenter;
import com.brariro.android.presenter.PaymentChoicePresenter;
import com.brariro.android.presenter.PriceListPresenter;
import com.brariro.android.presenter.QRPresenter;
import com.brariro.android.presenter.RegistrationPresenter;
import com.brariro.android.presenter.ReservablePresenter;
import com.brariro.android.presenter.ReservationDetailPresenter;
import com.brariro.android.presenter.ReservationPresenter;
import com.brariro.android.presenter.ResetPasswordEmailFormPresenter;
import com.brariro.android.presenter.ResetPasswordFormPresenter;
import com.brariro.android.presenter.SeasonTicketDetailPresenter;
import com.brariro.android.presenter.SeasonTicketFormPresenter;
import com.brariro.android.presenter.SubstituteDetailPresenter;
import com.brariro.android.presenter.SubstitutePresenter;
import com.brariro.android.presenter.TermsAndConditionsPresenter;
import com.brariro.android.presenter.VoucherPriceFormPresenter;
import com.brariro.android.presenter.WeekSchedulePresenter;
import com.brariro.android.repository.time.TimeService;
import com.brariro.android.repository.user.UserService;
import com.brariro.android.ui.activity.ActivateAccountActivity;
import com.brariro.android.ui.activity.ActivateAccountActivity_MembersInjector;
import com.brariro.android.ui.activity.ContactActivity;
import com.brariro.android.ui.activity.ContactActivity_MembersInjector;
import com.brariro.android.ui.activity.DayScheduleActivity;
import com.brariro.android.ui.activity.DayScheduleActivity_MembersInjector;
import com.brariro.android.ui.activity.DepositChargeActivity;
import com.brariro.android.ui.activity.DepositChargeActivity_MembersInjector;
import com.brariro.android.ui.activity.EpaymentResultActivity;
import com.brariro.android.ui.activity.EpaymentResultActivity_MembersInjector;
import com.brariro.android.ui.activity.FAQActivity;
import com.brariro.android.ui.activity.FAQActivity_MembersInjector;
import com.brariro.android.ui.activity.GDPRActivity;
import com.brariro.android.ui.activity.GDPRActivity_MembersInjector;
import com.brariro.android.ui.activity.HelpActivity;
import com.brariro.android.ui.activity.HelpActivity_MembersInjector;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.HomeActivity_MembersInjector;
import com.brariro.android.ui.activity.LaunchActivity;
import com.brariro.android.ui.activity.LaunchActivity_MembersInjector;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.LoginActivity_MembersInjector;
import com.brariro.android.ui.activity.MembersSectionActivity;
import com.brariro.android.ui.activity.MembersSectionActivity_MembersInjector;
import com.brariro.android.ui.activity.MembershipFormActivity;
import com.brariro.android.ui.activity.MembershipFormActivity_MembersInjector;
import com.brariro.android.ui.activity.MyAccountActivity;
import com.brariro.android.ui.activity.MyAccountActivity_MembersInjector;
import com.brariro.android.ui.activity.MyNotificationsActivity;
import com.brariro.android.ui.activity.MyNotificationsActivity_MembersInjector;
import com.brariro.android.ui.activity.MyProfileActivity;
import com.brariro.android.ui.activity.MyProfileActivity_MembersInjector;
import com.brariro.android.ui.activity.MyProfileEditActivity;
import com.brariro.android.ui.activity.MyProfileEditActivity_MembersInjector;
import com.brariro.android.ui.activity.MyReservationsActivity;
import com.brariro.android.ui.activity.MyReservationsActivity_MembersInjector;
import com.brariro.android.ui.activity.NewsStoryDetailActivity;
import com.brariro.android.ui.activity.NewsStoryDetailActivity_MembersInjector;
import com.brariro.android.ui.activity.NotificationActivity;
import com.brariro.android.ui.activity.NotificationActivity_MembersInjector;
import com.brariro.android.ui.activity.PaymentChoiceActivity;
import com.brariro.android.ui.activity.PaymentChoiceActivity_MembersInjector;
import com.brariro.android.ui.activity.PriceListActivity;
import com.brariro.android.ui.activity.PriceListActivity_MembersInjector;
import com.brariro.android.ui.activity.QrActivity;
import com.brariro.android.ui.activity.QrActivity_MembersInjector;
import com.brariro.android.ui.activity.RegistrationActivity;
import com.brariro.android.ui.activity.RegistrationActivity_MembersInjector;
import com.brariro.android.ui.activity.ReservablesActivity;
import com.brariro.android.ui.activity.ReservablesActivity_MembersInjector;
import com.brariro.android.ui.activity.ReservationActivity;
import com.brariro.android.ui.activity.ReservationActivity_MembersInjector;
import com.brariro.android.ui.activity.ReservationDetailActivity;
import com.brariro.android.ui.activity.ReservationDetailActivity_MembersInjector;
import com.brariro.android.ui.activity.ResetPasswordEmailFormActivity;
import com.brariro.android.ui.activity.ResetPasswordEmailFormActivity_MembersInjector;
import com.brariro.android.ui.activity.ResetPasswordFormActivity;
import com.brariro.android.ui.activity.ResetPasswordFormActivity_MembersInjector;
import com.brariro.android.ui.activity.SeasonTicketDetailActivity;
import com.brariro.android.ui.activity.SeasonTicketDetailActivity_MembersInjector;
import com.brariro.android.ui.activity.SeasonTicketFormActivity;
import com.brariro.android.ui.activity.SeasonTicketFormActivity_MembersInjector;
import com.brariro.android.ui.activity.SubstituteActivity;
import com.brariro.android.ui.activity.SubstituteActivity_MembersInjector;
import com.brariro.android.ui.activity.SubstituteDetailActivity;
import com.brariro.android.ui.activity.SubstituteDetailActivity_MembersInjector;
import com.brariro.android.ui.activity.TermsAndConditionsActivity;
import com.brariro.android.ui.activity.TermsAndConditionsActivity_MembersInjector;
import com.brariro.android.ui.activity.VoucherPriceFormActivity;
import com.brariro.android.ui.activity.VoucherPriceFormActivity_MembersInjector;
import com.brariro.android.ui.activity.WeekScheduleActivity;
import com.brariro.android.ui.activity.WeekScheduleActivity_MembersInjector;
import com.brariro.android.ui.activity.base.BaseActivity_MembersInjector;
import com.brariro.android.ui.activity.base.BaseReservableFormActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers reach the component only through builder(), because ActivityComponentImpl is private;
 * this outer class keeps no state of its own.
 */
public final class DaggerActivityComponent {
  /**
   * Returns a new, empty Builder on each call, so two builds share a module or application
   * component only if the caller passes the same object to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and more than once; the
   * last non-null value passed to each wins.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() rejects that state.
     */
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Stores the module after Preconditions.checkNotNull, which throws NullPointerException at
     * once on null rather than letting the failure surface later in build(). Returns this for
     * chaining, as in builder().activityModule(m).applicationComponent(c).build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as activityModule(...): a null argument throws NullPointerException
     * immediately, and the same builder is returned so calls can be chained.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Validates both inputs, then creates a new component. Each call yields a separate graph with
     * its own cached presenters, navigator and activity, even when the same module and application
     * component are reused.
     */
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // setter was never called, so an incomplete builder fails here before any provider is
      // created.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Argument order is module first, application component second, matching the constructor's
      // parameters.
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  /**
   * Holds every Provider for one activity graph. Fields are assigned only in initialize(), which
   * the constructor calls, so they are all set before any inject(...) or getActivity() call can
   * run on the instance.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Kept after initialize() because the adapter bindings in the injectX methods call static
     * module methods with it directly instead of going through a Provider.
     */
    private final ActivityModule activityModule;

    private final ApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Cached module binding for the activity Context; DoubleCheck builds it at most once, on the
     * first get().
     */
    private Provider<Context> provideActivityContextProvider;

    /**
     * Backs getActivity(); because it is cached, every call on this component returns the same
     * Activity object.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Cached Navigator read by every injectX method, so all activities injected through one
     * component receive the same Navigator instance.
     */
    private Provider<Navigator> provideNavigatorProvider;

    /**
     * Pass-through to the application's UserInteractor; handed to the Login, Substitute,
     * MyProfile, Home, Launch, ResetPasswordForm and QR presenter factories.
     */
    private Provider<UserInteractor> getUserInteractorProvider;

    /**
     * Supplies MyProfileInteractor via getUserProfileInteractor(); handed to the Login,
     * MyProfileEdit, MyProfile, Launch, ResetPasswordForm and QR presenter factories.
     */
    private Provider<MyProfileInteractor> getUserProfileInteractorProvider;

    /**
     * The most widely shared input: initialize() passes this single provider object to 21
     * presenter factories, so all of them read settings through the same pass-through.
     */
    private Provider<SettingsInteractor> getSettingsInteractorProvider;

    /**
     * Cached LoginPresenter, built from the user, profile and settings providers the first time a
     * LoginActivity is injected.
     */
    private Provider<LoginPresenter> provideLoginPresenterProvider;

    /**
     * Holds the DaySchedulePresenter binding and is read only when a DayScheduleActivity is
     * injected.
     */
    private Provider<DaySchedulePresenter> provideSchedulePresenterProvider;

    /**
     * Read only by the day schedule presenter factory.
     */
    private Provider<DayScheduleInteractor> getDayScheduleInteractorProvider;

    /**
     * TimeService pass-through shared by the day and week schedule presenter factories.
     */
    private Provider<TimeService> getTimeServiceProvider;

    /**
     * Cached ReservationPresenter for ReservationActivity.
     */
    private Provider<ReservationPresenter> provideReservationPresenterProvider;

    /**
     * Read by the Reservation, ReservationDetail, MyReservations and PaymentChoice presenter
     * factories.
     */
    private Provider<ReservationsInteractor> getReservationsInteractorProvider;

    /**
     * Read by the Reservation, ReservationDetail, Substitute and SubstituteDetail presenter
     * factories.
     */
    private Provider<InstructorInteractor> getInstructorInteractorProvider;

    /**
     * Built from the same three providers as the reservation presenter, but through its own
     * factory and cache, so the two screens never share a presenter instance.
     */
    private Provider<ReservationDetailPresenter> provideReservationDetailPresenterProvider;

    /**
     * Cached SubstitutePresenter; the only presenter here that combines the substitute,
     * instructor, settings and user providers.
     */
    private Provider<SubstitutePresenter> provideSubstitutePresenterProvider;

    /**
     * Cached SubstituteDetailPresenter; takes the substitute, instructor and settings providers
     * but not the user one.
     */
    private Provider<SubstituteDetailPresenter> provideSubstituteDetailPresenterProvider;

    /**
     * Read by the Substitute, SubstituteDetail and MyReservations presenter factories.
     */
    private Provider<SubstituteInteractor> getSubstituteInteractorProvider;

    /**
     * Cached ReservablePresenter, built from the activities, tabs and settings providers for
     * ReservablesActivity.
     */
    private Provider<ReservablePresenter> reservablesPresenterProvider;

    /**
     * Cached MyProfileEditPresenter; the only presenter that receives the UserService provider.
     */
    private Provider<MyProfileEditPresenter> provideMyProfileEditPresenterProvider;

    /**
     * Cached MyAccountPresenter, whose only interactor input is the settings provider.
     */
    private Provider<MyAccountPresenter> provideMyAccountPresenterProvider;

    /**
     * Cached MyProfilePresenter, built from the profile, user and settings providers.
     */
    private Provider<MyProfilePresenter> provideMyProfilePresenterProvider;

    /**
     * Cached HomePresenter read by both the HomeActivity and the MyProfileActivity injection, so
     * those two screens receive the same instance when injected through one component.
     */
    private Provider<HomePresenter> provideHomePresenterProvider;

    /**
     * Cached WeekSchedulePresenter, built from the week schedule, time and settings providers.
     */
    private Provider<WeekSchedulePresenter> provideWeekSchedulePresenterProvider;

    /**
     * Cached MyReservationsPresenter, built from the reservations, substitute and settings
     * providers.
     */
    private Provider<MyReservationsPresenter> provideMyReservationsPresenterProvider;

    /**
     * Cached NewsStoryDetailPresenter backed by the news story detail interactor provider alone.
     */
    private Provider<NewsStoryDetailPresenter> provideNewsStoryDetailPresenterProvider;

    /**
     * Cached SeasonTicketDetailPresenter; reads the same season ticket provider as the home and
     * season ticket form presenters.
     */
    private Provider<SeasonTicketDetailPresenter> provideSeasonTicketDetailPresenterProvider;

    private Provider<ContactPresenter> provideContactPresenterProvider;

    private Provider<LaunchPresenter> provideLaunchPresenterProvider;

    /**
     * Cached RegistrationPresenter, built from the registration and settings providers.
     */
    private Provider<RegistrationPresenter> provideRegistrationPresenterProvider;

    /**
     * Holds the ResetPasswordEmailFormPresenter binding, built from
     * getResetPasswordInteractorProvider alone.
     */
    private Provider<ResetPasswordEmailFormPresenter> provideResetPasswordPresenterProvider;

    /**
     * Holds the ResetPasswordFormPresenter binding, which mixes the shared user, profile and
     * settings providers with its own form interactor provider.
     */
    private Provider<ResetPasswordFormPresenter> provideResetPasswordFormPresenterProvider;

    private Provider<TermsAndConditionsPresenter> provideTermsAndConditionsPresenterProvider;

    private Provider<ActivateAccountPresenter> provideActivateAccountPresenterProvider;

    /**
     * Cached NotificationPresenter for NotificationActivity.
     */
    private Provider<NotificationPresenter> provideNotificationPresenterProvider;

    /**
     * Holds MyNotificationsActivityPresenter; it shares the notifications interactor provider with
     * the single-notification presenter but has its own cache.
     */
    private Provider<MyNotificationsActivityPresenter> provideNotificationsPresenterProvider;

    /**
     * Cached DepositChargePresenter, built from the settings and payment providers.
     */
    private Provider<DepositChargePresenter> provideDepositChargePresenterProvider;

    /**
     * Cached PaymentChoicePresenter, the presenter with four interactor inputs on the payment
     * side: settings, deposit, payment and reservations.
     */
    private Provider<PaymentChoicePresenter> providePaymentChoicePresenterProvider;

    private Provider<SeasonTicketFormPresenter> provideSeasonTicketFormPresenterProvider;

    private Provider<MembershipFormPresenter> provideMembershipFormPresenterProvider;

    /**
     * Cached EpaymentResultPresenter; its factory takes only the module.
     */
    private Provider<EpaymentResultPresenter> provideEpaymentResultPresenterProvider;

    /**
     * Cached QRPresenter, built from the profile, settings, QR access and user providers.
     */
    private Provider<QRPresenter> provideQRPresenterProvider;

    private Provider<HelpPresenter> provideHelpPresenterProvider;

    private Provider<MembersSectionPresenter> provideMembersSectionPresenterProvider;

    private Provider<PriceListPresenter> providePriceListPresenterProvider;

    private Provider<FAQPresenter> provideFAQPresenterProvider;

    private Provider<GDPRPresenter> provideGDPRPresenterProvider;

    private Provider<VoucherPriceFormPresenter> provideVoucherPriceFormPresenterProvider;

    /**
     * Pass-through read only by the reservables presenter factory, together with the activities
     * provider.
     */
    private Provider<TabsInteractor> getTabsInteractorProvider;

    private Provider<ActivitiesInteractor> getActivitiesInteractorProvider;

    /**
     * UserService pass-through; the MyProfileEdit presenter factory is its only reader.
     */
    private Provider<UserService> getUserServiceProvider;

    private Provider<HomeInteractor> getHomeInteractorProvider;

    /**
     * Supplies NotificationInteractor through getFcmInteractor(); only the home presenter factory
     * reads it.
     */
    private Provider<NotificationInteractor> getFcmInteractorProvider;

    /**
     * Read by the Home, SeasonTicketDetail and SeasonTicketForm presenter factories.
     */
    private Provider<SeasonTicketInteractor> getSeasonTicketInteractorProvider;

    /**
     * Read only by the home presenter factory.
     */
    private Provider<MyMembershipsInteractor> getMyMembershipsInteractorProvider;

    private Provider<WeekScheduleInteractor> getWeekScheduleInteractorProvider;

    /**
     * Supplies NewsStoryDetailInteractor through getNewStoryDetailInteractor().
     */
    private Provider<NewsStoryDetailInteractor> getNewStoryDetailInteractorProvider;

    private Provider<ContactInteractor> getContactInteractorProvider;

    private Provider<RegistrationInteractor> getRegistrationInteractorProvider;

    /**
     * Supplies ResetPasswordEmailFormInteractor through getResetPasswordInteractor(); read only by
     * the reset-password email form presenter factory.
     */
    private Provider<ResetPasswordEmailFormInteractor> getResetPasswordInteractorProvider;

    private Provider<ResetPasswordFormInteractor> getResetPasswordFormInteractorProvider;

    private Provider<TermsAndConditionsInteractor> getTermsAndConditionsInteractorProvider;

    private Provider<ActivateAccountInteractor> getActivateAccountInteractorProvider;

    /**
     * Supplies MyNotificationsInteractor; read by both notification presenter factories.
     */
    private Provider<MyNotificationsInteractor> getNotificationsInteractorProvider;

    /**
     * Read by the DepositCharge and PaymentChoice presenter factories.
     */
    private Provider<PaymentInteractor> getPaymentInteractorProvider;

    /**
     * Read only by the payment choice presenter factory.
     */
    private Provider<MyDepositInteractor> getMyDepositInteractorProvider;

    private Provider<MembershipInteractor> getMembershipInteractorProvider;

    private Provider<QRAccessInteractor> getQRAccessInteractorProvider;

    private Provider<HelpInteractor> getHelpInteractorProvider;

    private Provider<MembersSectionInteractor> getMembersSectionInteractorProvider;

    private Provider<PriceListInteractor> getPriceListInteractorProvider;

    private Provider<FAQInteractor> getFAQInteractorProvider;

    private Provider<GDPRInteractor> getGDPRInteractorProvider;

    private Provider<VoucherInteractor> getVoucherInteractorProvider;

    /**
     * Stores both inputs, then builds the provider graph in initialize(). No presenter, navigator
     * or interactor object is created here, because DoubleCheck defers each factory until its
     * first get() and the pass-through providers defer to get() as well.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam, applicationComponentParam);
    }

    /**
     * Assigns providers in dependency order: each presenter factory is created only after every
     * provider it takes has been assigned, since create() receives the current field values.
     * Moving a presenter line above the line that assigns one of its inputs would hand that
     * factory null instead of a provider.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Module-only bindings come first. DoubleCheck.provider wraps each factory in a lock-guarded
      // cache, so the module method runs at most once per component, on the first get().
      this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.provideNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModuleParam));
      // Application-level bindings are plain pass-through providers, not DoubleCheck-wrapped: they
      // hold only the ApplicationComponent and ask it again on every get(), so whether those
      // objects are shared is decided by that component.
      this.getUserInteractorProvider = new GetUserInteractorProvider(applicationComponentParam);
      this.getUserProfileInteractorProvider = new GetUserProfileInteractorProvider(applicationComponentParam);
      this.getSettingsInteractorProvider = new GetSettingsInteractorProvider(applicationComponentParam);
      // The login presenter takes the user, profile and settings providers, all assigned just
      // above. For example, injecting two LoginActivity objects through one component runs this
      // factory once and gives both the same presenter.
      this.provideLoginPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoginPresenterFactory.create(activityModuleParam, getUserInteractorProvider, getUserProfileInteractorProvider, getSettingsInteractorProvider));
      // The day schedule inputs are assigned immediately before the presenter that needs them; the
      // time provider is reused later by the week schedule presenter.
      this.getDayScheduleInteractorProvider = new GetDayScheduleInteractorProvider(applicationComponentParam);
      this.getTimeServiceProvider = new GetTimeServiceProvider(applicationComponentParam);
      // The settings provider is reused from the login wiring rather than created again.
      this.provideSchedulePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSchedulePresenterFactory.create(activityModuleParam, getDayScheduleInteractorProvider, getTimeServiceProvider, getSettingsInteractorProvider));
      this.getReservationsInteractorProvider = new GetReservationsInteractorProvider(applicationComponentParam);
      this.getInstructorInteractorProvider = new GetInstructorInteractorProvider(applicationComponentParam);
      // The reservation and reservation detail presenters take the same providers in the same
      // order but get separate DoubleCheck wrappers, so each caches its own instance.
      this.provideReservationPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideReservationPresenterFactory.create(activityModuleParam, getReservationsInteractorProvider, getInstructorInteractorProvider, getSettingsInteractorProvider));
      this.provideReservationDetailPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideReservationDetailPresenterFactory.create(activityModuleParam, getReservationsInteractorProvider, getInstructorInteractorProvider, getSettingsInteractorProvider));
      this.getSubstituteInteractorProvider = new GetSubstituteInteractorProvider(applicationComponentParam);
      // The substitute presenter reuses the user provider assigned near the top, plus the
      // substitute, instructor and settings providers.
      this.provideSubstitutePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSubstitutePresenterFactory.create(activityModuleParam, getSubstituteInteractorProvider, getInstructorInteractorProvider, getSettingsInteractorProvider, getUserInteractorProvider));
      // The detail variant omits the user provider that the substitute presenter receives.
      this.provideSubstituteDetailPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSubstituteDetailPresenterFactory.create(activityModuleParam, getSubstituteInteractorProvider, getInstructorInteractorProvider, getSettingsInteractorProvider));
      this.getActivitiesInteractorProvider = new GetActivitiesInteractorProvider(applicationComponentParam);
      this.getTabsInteractorProvider = new GetTabsInteractorProvider(applicationComponentParam);
      // The reservables presenter depends on the activities and tabs providers created on the two
      // lines before it.
      this.reservablesPresenterProvider = DoubleCheck.provider(ActivityModule_ReservablesPresenterFactory.create(activityModuleParam, getActivitiesInteractorProvider, getTabsInteractorProvider, getSettingsInteractorProvider));
      this.getUserServiceProvider = new GetUserServiceProvider(applicationComponentParam);
      // The only reader of the UserService provider, assigned immediately before it.
      this.provideMyProfileEditPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMyProfileEditPresenterFactory.create(activityModuleParam, getUserProfileInteractorProvider, getUserServiceProvider, getSettingsInteractorProvider));
      // The MyAccount presenter needs nothing but settings.
      this.provideMyAccountPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMyAccountPresenterFactory.create(activityModuleParam, getSettingsInteractorProvider));
      // The profile and user providers here are the same objects given to the login presenter
      // factory.
      this.provideMyProfilePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMyProfilePresenterFactory.create(activityModuleParam, getUserProfileInteractorProvider, getUserInteractorProvider, getSettingsInteractorProvider));
      this.getHomeInteractorProvider = new GetHomeInteractorProvider(applicationComponentParam);
      this.getFcmInteractorProvider = new GetFcmInteractorProvider(applicationComponentParam);
      this.getSeasonTicketInteractorProvider = new GetSeasonTicketInteractorProvider(applicationComponentParam);
      this.getMyMembershipsInteractorProvider = new GetMyMembershipsInteractorProvider(applicationComponentParam);
      // HomePresenter has the widest input list: user, home, settings, notification (via getFcm),
      // season ticket and memberships providers, the last four assigned on the lines just above.
      this.provideHomePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideHomePresenterFactory.create(activityModuleParam, getUserInteractorProvider, getHomeInteractorProvider, getSettingsInteractorProvider, getFcmInteractorProvider, getSeasonTicketInteractorProvider, getMyMembershipsInteractorProvider));
      this.getWeekScheduleInteractorProvider = new GetWeekScheduleInteractorProvider(applicationComponentParam);
      // The week schedule presenter shares the time and settings providers with the day schedule
      // presenter but has its own interactor provider.
      this.provideWeekSchedulePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideWeekSchedulePresenterFactory.create(activityModuleParam, getWeekScheduleInteractorProvider, getTimeServiceProvider, getSettingsInteractorProvider));
      // The MyReservations presenter reuses the reservations and substitute providers created for
      // the reservation and substitute screens.
      this.provideMyReservationsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMyReservationsPresenterFactory.create(activityModuleParam, getReservationsInteractorProvider, getSubstituteInteractorProvider, getSettingsInteractorProvider));
      this.getNewStoryDetailInteractorProvider = new GetNewStoryDetailInteractorProvider(applicationComponentParam);
      this.provideNewsStoryDetailPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideNewsStoryDetailPresenterFactory.create(activityModuleParam, getNewStoryDetailInteractorProvider));
      // Season ticket detail reuses the season ticket provider first created for the home
      // presenter.
      this.provideSeasonTicketDetailPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSeasonTicketDetailPresenterFactory.create(activityModuleParam, getSeasonTicketInteractorProvider));
      this.getContactInteractorProvider = new GetContactInteractorProvider(applicationComponentParam);
      this.provideContactPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideContactPresenterFactory.create(activityModuleParam, getContactInteractorProvider));
      // The launch presenter passes settings before the profile provider, a different order from
      // the login presenter; arguments must follow the order of the factory's create signature.
      this.provideLaunchPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLaunchPresenterFactory.create(activityModuleParam, getUserInteractorProvider, getSettingsInteractorProvider, getUserProfileInteractorProvider));
      this.getRegistrationInteractorProvider = new GetRegistrationInteractorProvider(applicationComponentParam);
      // The registration presenter pairs its own interactor provider with the shared settings one.
      this.provideRegistrationPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideRegistrationPresenterFactory.create(activityModuleParam, getRegistrationInteractorProvider, getSettingsInteractorProvider));
      this.getResetPasswordInteractorProvider = new GetResetPasswordInteractorProvider(applicationComponentParam);
      this.provideResetPasswordPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideResetPasswordPresenterFactory.create(activityModuleParam, getResetPasswordInteractorProvider));
      this.getResetPasswordFormInteractorProvider = new GetResetPasswordFormInteractorProvider(applicationComponentParam);
      // The ResetPasswordForm presenter mixes the shared user, profile and settings providers with
      // its own form interactor provider.
      this.provideResetPasswordFormPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideResetPasswordFormPresenterFactory.create(activityModuleParam, getUserInteractorProvider, getUserProfileInteractorProvider, getSettingsInteractorProvider, getResetPasswordFormInteractorProvider));
      this.getTermsAndConditionsInteractorProvider = new GetTermsAndConditionsInteractorProvider(applicationComponentParam);
      this.provideTermsAndConditionsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideTermsAndConditionsPresenterFactory.create(activityModuleParam, getTermsAndConditionsInteractorProvider));
      this.getActivateAccountInteractorProvider = new GetActivateAccountInteractorProvider(applicationComponentParam);
      this.provideActivateAccountPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideActivateAccountPresenterFactory.create(activityModuleParam, getActivateAccountInteractorProvider));
      this.getNotificationsInteractorProvider = new GetNotificationsInteractorProvider(applicationComponentParam);
      // Both notification presenters share the one interactor provider assigned just above but get
      // separate DoubleCheck wrappers, so each screen's presenter is cached independently.
      this.provideNotificationPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideNotificationPresenterFactory.create(activityModuleParam, getNotificationsInteractorProvider));
      this.provideNotificationsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideNotificationsPresenterFactory.create(activityModuleParam, getNotificationsInteractorProvider));
      this.getPaymentInteractorProvider = new GetPaymentInteractorProvider(applicationComponentParam);
      // The deposit provider is assigned here, before the two payment presenters, although only
      // the payment choice presenter reads it.
      this.getMyDepositInteractorProvider = new GetMyDepositInteractorProvider(applicationComponentParam);
      this.provideDepositChargePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDepositChargePresenterFactory.create(activityModuleParam, getSettingsInteractorProvider, getPaymentInteractorProvider));
      // The PaymentChoice presenter takes four providers: settings, deposit, payment, and the
      // reservations provider created for the reservation screens.
      this.providePaymentChoicePresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePaymentChoicePresenterFactory.create(activityModuleParam, getSettingsInteractorProvider, getMyDepositInteractorProvider, getPaymentInteractorProvider, getReservationsInteractorProvider));
      // Season ticket form reuses the season ticket provider shared with the home and detail
      // presenters.
      this.provideSeasonTicketFormPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSeasonTicketFormPresenterFactory.create(activityModuleParam, getSeasonTicketInteractorProvider, getSettingsInteractorProvider));
      this.getMembershipInteractorProvider = new GetMembershipInteractorProvider(applicationComponentParam);
      this.provideMembershipFormPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMembershipFormPresenterFactory.create(activityModuleParam, getMembershipInteractorProvider, getSettingsInteractorProvider));
      // The e-payment result presenter is built from the module alone.
      this.provideEpaymentResultPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideEpaymentResultPresenterFactory.create(activityModuleParam));
      this.getQRAccessInteractorProvider = new GetQRAccessInteractorProvider(applicationComponentParam);
      // The QR presenter combines the profile, settings, QR access and user providers.
      this.provideQRPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideQRPresenterFactory.create(activityModuleParam, getUserProfileInteractorProvider, getSettingsInteractorProvider, getQRAccessInteractorProvider, getUserInteractorProvider));
      // Each of the last six screens pairs one dedicated interactor provider, assigned on the line
      // before, with a module factory that takes no other providers.
      this.getHelpInteractorProvider = new GetHelpInteractorProvider(applicationComponentParam);
      this.provideHelpPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideHelpPresenterFactory.create(activityModuleParam, getHelpInteractorProvider));
      this.getMembersSectionInteractorProvider = new GetMembersSectionInteractorProvider(applicationComponentParam);
      this.provideMembersSectionPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMembersSectionPresenterFactory.create(activityModuleParam, getMembersSectionInteractorProvider));
      this.getPriceListInteractorProvider = new GetPriceListInteractorProvider(applicationComponentParam);
      this.providePriceListPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePriceListPresenterFactory.create(activityModuleParam, getPriceListInteractorProvider));
      this.getFAQInteractorProvider = new GetFAQInteractorProvider(applicationComponentParam);
      this.provideFAQPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideFAQPresenterFactory.create(activityModuleParam, getFAQInteractorProvider));
      this.getGDPRInteractorProvider = new GetGDPRInteractorProvider(applicationComponentParam);
      this.provideGDPRPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRPresenterFactory.create(activityModuleParam, getGDPRInteractorProvider));
      this.getVoucherInteractorProvider = new GetVoucherInteractorProvider(applicationComponentParam);
      this.provideVoucherPriceFormPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideVoucherPriceFormPresenterFactory.create(activityModuleParam, getVoucherInteractorProvider));
    }

    /**
     * Each inject overload delegates to a private injectX method; the instance it returns is
     * discarded, because the caller already holds the target.
     */
    @Override
    public void inject(LoginActivity target) {
      injectLoginActivity(target);
    }

    @Override
    public void inject(DayScheduleActivity target) {
      injectDayScheduleActivity(target);
    }

    @Override
    public void inject(ReservationActivity target) {
      injectReservationActivity(target);
    }

    @Override
    public void inject(ReservationDetailActivity target) {
      injectReservationDetailActivity(target);
    }

    @Override
    public void inject(SubstituteActivity target) {
      injectSubstituteActivity(target);
    }

    @Override
    public void inject(SubstituteDetailActivity target) {
      injectSubstituteDetailActivity(target);
    }

    @Override
    public void inject(ReservablesActivity target) {
      injectReservablesActivity(target);
    }

    @Override
    public void inject(MyProfileEditActivity target) {
      injectMyProfileEditActivity(target);
    }

    @Override
    public void inject(MyAccountActivity target) {
      injectMyAccountActivity(target);
    }

    @Override
    public void inject(MyProfileActivity target) {
      injectMyProfileActivity(target);
    }

    @Override
    public void inject(WeekScheduleActivity target) {
      injectWeekScheduleActivity(target);
    }

    @Override
    public void inject(HomeActivity target) {
      injectHomeActivity(target);
    }

    @Override
    public void inject(MyReservationsActivity target) {
      injectMyReservationsActivity(target);
    }

    @Override
    public void inject(NewsStoryDetailActivity target) {
      injectNewsStoryDetailActivity(target);
    }

    @Override
    public void inject(SeasonTicketDetailActivity target) {
      injectSeasonTicketDetailActivity(target);
    }

    @Override
    public void inject(ContactActivity target) {
      injectContactActivity(target);
    }

    @Override
    public void inject(LaunchActivity target) {
      injectLaunchActivity(target);
    }

    @Override
    public void inject(RegistrationActivity target) {
      injectRegistrationActivity(target);
    }

    @Override
    public void inject(ResetPasswordEmailFormActivity target) {
      injectResetPasswordEmailFormActivity(target);
    }

    @Override
    public void inject(ResetPasswordFormActivity target) {
      injectResetPasswordFormActivity(target);
    }

    @Override
    public void inject(TermsAndConditionsActivity target) {
      injectTermsAndConditionsActivity(target);
    }

    @Override
    public void inject(ActivateAccountActivity target) {
      injectActivateAccountActivity(target);
    }

    @Override
    public void inject(NotificationActivity target) {
      injectNotificationActivity(target);
    }

    @Override
    public void inject(MyNotificationsActivity target) {
      injectMyNotificationsActivity(target);
    }

    @Override
    public void inject(DepositChargeActivity target) {
      injectDepositChargeActivity(target);
    }

    @Override
    public void inject(PaymentChoiceActivity target) {
      injectPaymentChoiceActivity(target);
    }

    @Override
    public void inject(SeasonTicketFormActivity target) {
      injectSeasonTicketFormActivity(target);
    }

    @Override
    public void inject(MembershipFormActivity target) {
      injectMembershipFormActivity(target);
    }

    @Override
    public void inject(EpaymentResultActivity target) {
      injectEpaymentResultActivity(target);
    }

    @Override
    public void inject(QrActivity target) {
      injectQrActivity(target);
    }

    @Override
    public void inject(HelpActivity target) {
      injectHelpActivity(target);
    }

    @Override
    public void inject(MembersSectionActivity target) {
      injectMembersSectionActivity(target);
    }

    @Override
    public void inject(PriceListActivity target) {
      injectPriceListActivity(target);
    }

    @Override
    public void inject(FAQActivity target) {
      injectFAQActivity(target);
    }

    @Override
    public void inject(GDPRActivity target) {
      injectGDPRActivity(target);
    }

    @Override
    public void inject(VoucherPriceFormActivity target) {
      injectVoucherPriceFormActivity(target);
    }

    /**
     * Returns the DoubleCheck-cached Activity, so repeated calls on one component yield the same
     * object.
     */
    @Override
    public Activity getActivity() {
      return provideActivityProvider.get();
    }

    /**
     * Same pattern in every injectX method: the BaseActivity navigator is set first, then the
     * subclass fields, and the same instance is returned. Presenters come from cached providers,
     * so a second LoginActivity injected through this component receives the first one's
     * presenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      LoginActivity_MembersInjector.injectLoginPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }

    /**
     * Sets the navigator, the cached day schedule presenter, then a pager adapter.
     */
    private DayScheduleActivity injectDayScheduleActivity(DayScheduleActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      DayScheduleActivity_MembersInjector.injectDaySchedulePresenter(instance, provideSchedulePresenterProvider.get());
      // The adapter skips any Provider: the static module method is called with the stored module
      // on each injection, and nothing in this component caches its result.
      DayScheduleActivity_MembersInjector.injectTermsPagerAdapter(instance, ActivityModule_ProvideDayTermsPagerAdapterFactory.provideDayTermsPagerAdapter(activityModule));
      return instance;
    }

    private ReservationActivity injectReservationActivity(ReservationActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // Reservation-style screens also receive a sports adapter through
      // BaseReservableFormActivity's injector, set before their own presenter.
      BaseReservableFormActivity_MembersInjector.injectSportsAdapter(instance, ActivityModule_ProvideSportsAdapterFactory.provideSportsAdapter(activityModule));
      ReservationActivity_MembersInjector.injectReservationPresenter(instance, provideReservationPresenterProvider.get());
      return instance;
    }

    private ReservationDetailActivity injectReservationDetailActivity(
        ReservationDetailActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // Same direct sports adapter call as in the reservation screen; four injectX methods share
      // this step.
      BaseReservableFormActivity_MembersInjector.injectSportsAdapter(instance, ActivityModule_ProvideSportsAdapterFactory.provideSportsAdapter(activityModule));
      ReservationDetailActivity_MembersInjector.injectReservationDetailPresenter(instance, provideReservationDetailPresenterProvider.get());
      return instance;
    }

    private SubstituteActivity injectSubstituteActivity(SubstituteActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // The substitute screen follows the reservation-form sequence: navigator, sports adapter,
      // presenter.
      BaseReservableFormActivity_MembersInjector.injectSportsAdapter(instance, ActivityModule_ProvideSportsAdapterFactory.provideSportsAdapter(activityModule));
      SubstituteActivity_MembersInjector.injectSubstitutePresenter(instance, provideSubstitutePresenterProvider.get());
      return instance;
    }

    private SubstituteDetailActivity injectSubstituteDetailActivity(
        SubstituteDetailActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // The sports adapter comes from a new module call here as well, independent of the other
      // screens' adapters.
      BaseReservableFormActivity_MembersInjector.injectSportsAdapter(instance, ActivityModule_ProvideSportsAdapterFactory.provideSportsAdapter(activityModule));
      SubstituteDetailActivity_MembersInjector.injectSubstituteDetailPresenter(instance, provideSubstituteDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Sets the presenter before the reservables adapter, which comes from provideActivityAdapter
     * on each call.
     */
    private ReservablesActivity injectReservablesActivity(ReservablesActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      ReservablesActivity_MembersInjector.injectReservablePresenter(instance, reservablesPresenterProvider.get());
      ReservablesActivity_MembersInjector.injectReservablesAdapter(instance, ActivityModule_ProvideActivityAdapterFactory.provideActivityAdapter(activityModule));
      return instance;
    }

    private MyProfileEditActivity injectMyProfileEditActivity(MyProfileEditActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyProfileEditActivity_MembersInjector.injectMyProfileEditPresenter(instance, provideMyProfileEditPresenterProvider.get());
      return instance;
    }

    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyAccountActivity_MembersInjector.injectMyAccountPresenter(instance, provideMyAccountPresenterProvider.get());
      return instance;
    }

    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyProfileActivity_MembersInjector.injectMyProfilePresenter(instance, provideMyProfilePresenterProvider.get());
      // MyProfileActivity also receives the HomePresenter; since that provider is cached, a
      // HomeActivity injected through the same component gets this same object.
      MyProfileActivity_MembersInjector.injectHomePresenter(instance, provideHomePresenterProvider.get());
      return instance;
    }

    private WeekScheduleActivity injectWeekScheduleActivity(WeekScheduleActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      WeekScheduleActivity_MembersInjector.injectWeekSchedulePresenter(instance, provideWeekSchedulePresenterProvider.get());
      // The week pager adapter is requested from the module on each injection, like the day
      // variant.
      WeekScheduleActivity_MembersInjector.injectTermsPagerAdapter(instance, ActivityModule_ProvideWeekTermsPagerAdapterFactory.provideWeekTermsPagerAdapter(activityModule));
      return instance;
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      HomeActivity_MembersInjector.injectHomePresenter(instance, provideHomePresenterProvider.get());
      // Two pager adapters follow the presenter, each from its own module call on every injection.
      HomeActivity_MembersInjector.injectReservationPagerAdapter(instance, ActivityModule_ProvideMyReservationAdapterFactory.provideMyReservationAdapter(activityModule));
      HomeActivity_MembersInjector.injectLastNewsPagerAdapter(instance, ActivityModule_ProvideLastNewsAdapterFactory.provideLastNewsAdapter(activityModule));
      return instance;
    }

    private MyReservationsActivity injectMyReservationsActivity(MyReservationsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyReservationsActivity_MembersInjector.injectMyReservationsPresenter(instance, provideMyReservationsPresenterProvider.get());
      // The list adapter is requested from the module on each injection rather than cached.
      MyReservationsActivity_MembersInjector.injectMyReservationsAdapter(instance, ActivityModule_ProvideMyReservationsAdapterFactory.provideMyReservationsAdapter(activityModule));
      return instance;
    }

    private NewsStoryDetailActivity injectNewsStoryDetailActivity(NewsStoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      NewsStoryDetailActivity_MembersInjector.injectNewsStoryDetailPresenter(instance, provideNewsStoryDetailPresenterProvider.get());
      return instance;
    }

    private SeasonTicketDetailActivity injectSeasonTicketDetailActivity(
        SeasonTicketDetailActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      SeasonTicketDetailActivity_MembersInjector.injectSeasonTicketDetailPresenter(instance, provideSeasonTicketDetailPresenterProvider.get());
      return instance;
    }

    private ContactActivity injectContactActivity(ContactActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      ContactActivity_MembersInjector.injectContactPresenter(instance, provideContactPresenterProvider.get());
      return instance;
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      LaunchActivity_MembersInjector.injectLaunchPresenter(instance, provideLaunchPresenterProvider.get());
      return instance;
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      RegistrationActivity_MembersInjector.injectRegistrationPresenter(instance, provideRegistrationPresenterProvider.get());
      return instance;
    }

    private ResetPasswordEmailFormActivity injectResetPasswordEmailFormActivity(
        ResetPasswordEmailFormActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      ResetPasswordEmailFormActivity_MembersInjector.injectResetPasswordEmailFormPresenter(instance, provideResetPasswordPresenterProvider.get());
      return instance;
    }

    private ResetPasswordFormActivity injectResetPasswordFormActivity(
        ResetPasswordFormActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      ResetPasswordFormActivity_MembersInjector.injectResetPasswordFormPresenter(instance, provideResetPasswordFormPresenterProvider.get());
      return instance;
    }

    private TermsAndConditionsActivity injectTermsAndConditionsActivity(
        TermsAndConditionsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      TermsAndConditionsActivity_MembersInjector.injectTermsAndConditionsPresenter(instance, provideTermsAndConditionsPresenterProvider.get());
      return instance;
    }

    private ActivateAccountActivity injectActivateAccountActivity(
        ActivateAccountActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      ActivateAccountActivity_MembersInjector.injectActivateAccountPresenter(instance, provideActivateAccountPresenterProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      NotificationActivity_MembersInjector.injectNotificationPresenter(instance, provideNotificationPresenterProvider.get());
      return instance;
    }

    private MyNotificationsActivity injectMyNotificationsActivity(MyNotificationsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyNotificationsActivity_MembersInjector.injectMyNotificationsActivityPresenter(instance, provideNotificationsPresenterProvider.get());
      return instance;
    }

    private DepositChargeActivity injectDepositChargeActivity(DepositChargeActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      DepositChargeActivity_MembersInjector.injectDepositChargePresenter(instance, provideDepositChargePresenterProvider.get());
      return instance;
    }

    private PaymentChoiceActivity injectPaymentChoiceActivity(PaymentChoiceActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // Here the adapter is set before the presenter, the reverse of the order used by the other
      // screens that take both.
      PaymentChoiceActivity_MembersInjector.injectPaymentChoiceAdapter(instance, ActivityModule_ProvidePaymentChoiceAdapterFactory.providePaymentChoiceAdapter(activityModule));
      PaymentChoiceActivity_MembersInjector.injectPaymentChoicePresenter(instance, providePaymentChoicePresenterProvider.get());
      return instance;
    }

    private SeasonTicketFormActivity injectSeasonTicketFormActivity(
        SeasonTicketFormActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      SeasonTicketFormActivity_MembersInjector.injectSeasonTicketFormPresenter(instance, provideSeasonTicketFormPresenterProvider.get());
      // Two adapters follow the presenter, each produced by its own module call on every
      // injection.
      SeasonTicketFormActivity_MembersInjector.injectSeasonTicketAdapter(instance, ActivityModule_ProvideSeasonTicketAdapterFactory.provideSeasonTicketAdapter(activityModule));
      SeasonTicketFormActivity_MembersInjector.injectSeasonTicketTypeAdapter(instance, ActivityModule_ProvideSeasonTicketTypeAdapterFactory.provideSeasonTicketTypeAdapter(activityModule));
      return instance;
    }

    private MembershipFormActivity injectMembershipFormActivity(MembershipFormActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MembershipFormActivity_MembersInjector.injectMembershipFormPresenter(instance, provideMembershipFormPresenterProvider.get());
      // Membership and membership-type adapters are each requested from the module separately,
      // after the presenter.
      MembershipFormActivity_MembersInjector.injectMembershipAdapter(instance, ActivityModule_ProvideMembershipAdapterFactory.provideMembershipAdapter(activityModule));
      MembershipFormActivity_MembersInjector.injectMembershipTypesAdapter(instance, ActivityModule_ProvideMembershipTypesAdapterFactory.provideMembershipTypesAdapter(activityModule));
      return instance;
    }

    private EpaymentResultActivity injectEpaymentResultActivity(EpaymentResultActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      EpaymentResultActivity_MembersInjector.injectEpaymentResultPresenter(instance, provideEpaymentResultPresenterProvider.get());
      return instance;
    }

    private QrActivity injectQrActivity(QrActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // Injects the presenter from the QR provider, which was built from the profile, settings, QR
      // access and user providers.
      QrActivity_MembersInjector.injectQrPresenter(instance, provideQRPresenterProvider.get());
      return instance;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      HelpActivity_MembersInjector.injectHelpPresenter(instance, provideHelpPresenterProvider.get());
      return instance;
    }

    private MembersSectionActivity injectMembersSectionActivity(MembersSectionActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MembersSectionActivity_MembersInjector.injectMembersSectionPresenter(instance, provideMembersSectionPresenterProvider.get());
      return instance;
    }

    private PriceListActivity injectPriceListActivity(PriceListActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      PriceListActivity_MembersInjector.injectPriceListPresenter(instance, providePriceListPresenterProvider.get());
      return instance;
    }

    private FAQActivity injectFAQActivity(FAQActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      FAQActivity_MembersInjector.injectFaqPresenter(instance, provideFAQPresenterProvider.get());
      return instance;
    }

    private GDPRActivity injectGDPRActivity(GDPRActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      GDPRActivity_MembersInjector.injectGdprPresenter(instance, provideGDPRPresenterProvider.get());
      return instance;
    }

    private VoucherPriceFormActivity injectVoucherPriceFormActivity(
        VoucherPriceFormActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      VoucherPriceFormActivity_MembersInjector.injectVoucherPriceFormPresenter(instance, provideVoucherPriceFormPresenterProvider.get());
      return instance;
    }

    /**
     * Pass-through Provider: it keeps the ApplicationComponent and calls getUserInteractor() on
     * each get(); nothing is cached in this class.
     */
    private static final class GetUserInteractorProvider implements Provider<UserInteractor> {
      private final ApplicationComponent applicationComponent;

      /**
       * Stores the reference only; the ApplicationComponent is not consulted until get().
       */
      GetUserInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UserInteractor get() {
        // checkNotNullFromComponent throws NullPointerException if the ApplicationComponent
        // returns null, so no consumer receives a null UserInteractor from here.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getUserInteractor());
      }
    }

    /**
     * Same pass-through shape, reading getUserProfileInteractor() for a MyProfileInteractor.
     */
    private static final class GetUserProfileInteractorProvider implements Provider<MyProfileInteractor> {
      private final ApplicationComponent applicationComponent;

      GetUserProfileInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MyProfileInteractor get() {
        // A null profile interactor from the ApplicationComponent throws here instead of reaching
        // a presenter factory.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getUserProfileInteractor());
      }
    }

    /**
     * Pass-through for SettingsInteractor; because one instance of this class feeds 21 presenter
     * factories, each get() on it is a fresh call to the ApplicationComponent.
     */
    private static final class GetSettingsInteractorProvider implements Provider<SettingsInteractor> {
      private final ApplicationComponent applicationComponent;

      GetSettingsInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SettingsInteractor get() {
        // A null from getSettingsInteractor() fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsInteractor());
      }
    }

    /**
     * Pass-through for DayScheduleInteractor, consumed only by the day schedule presenter factory.
     */
    private static final class GetDayScheduleInteractorProvider implements Provider<DayScheduleInteractor> {
      private final ApplicationComponent applicationComponent;

      GetDayScheduleInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public DayScheduleInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDayScheduleInteractor());
      }
    }

    /**
     * Pass-through for TimeService, consumed by both schedule presenter factories.
     */
    private static final class GetTimeServiceProvider implements Provider<TimeService> {
      private final ApplicationComponent applicationComponent;

      GetTimeServiceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public TimeService get() {
        // A null TimeService from the ApplicationComponent throws here.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getTimeService());
      }
    }

    /**
     * Pass-through for ReservationsInteractor, read by four presenter factories.
     */
    private static final class GetReservationsInteractorProvider implements Provider<ReservationsInteractor> {
      private final ApplicationComponent applicationComponent;

      GetReservationsInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ReservationsInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getReservationsInteractor());
      }
    }

    /**
     * Pass-through for InstructorInteractor, read by the reservation and substitute presenter
     * factories.
     */
    private static final class GetInstructorInteractorProvider implements Provider<InstructorInteractor> {
      private final ApplicationComponent applicationComponent;

      GetInstructorInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public InstructorInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getInstructorInteractor());
      }
    }

    /**
     * Pass-through for SubstituteInteractor, read by the substitute presenters and the
     * MyReservations presenter.
     */
    private static final class GetSubstituteInteractorProvider implements Provider<SubstituteInteractor> {
      private final ApplicationComponent applicationComponent;

      GetSubstituteInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SubstituteInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSubstituteInteractor());
      }
    }

    /**
     * Pass-through for ActivitiesInteractor, paired with the tabs provider in the reservables
     * wiring.
     */
    private static final class GetActivitiesInteractorProvider implements Provider<ActivitiesInteractor> {
      private final ApplicationComponent applicationComponent;

      GetActivitiesInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ActivitiesInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getActivitiesInteractor());
      }
    }

    /**
     * Pass-through for TabsInteractor, read only by the reservables presenter factory.
     */
    private static final class GetTabsInteractorProvider implements Provider<TabsInteractor> {
      private final ApplicationComponent applicationComponent;

      GetTabsInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public TabsInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getTabsInteractor());
      }
    }

    /**
     * Pass-through for UserService, the only service-typed binding besides TimeService among these
     * providers.
     */
    private static final class GetUserServiceProvider implements Provider<UserService> {
      private final ApplicationComponent applicationComponent;

      GetUserServiceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UserService get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getUserService());
      }
    }

    /**
     * Pass-through for HomeInteractor, read only by the home presenter factory.
     */
    private static final class GetHomeInteractorProvider implements Provider<HomeInteractor> {
      private final ApplicationComponent applicationComponent;

      GetHomeInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public HomeInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getHomeInteractor());
      }
    }

    /**
     * Pass-through returning NotificationInteractor from getFcmInteractor(); the home presenter
     * factory is its only reader.
     */
    private static final class GetFcmInteractorProvider implements Provider<NotificationInteractor> {
      private final ApplicationComponent applicationComponent;

      GetFcmInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public NotificationInteractor get() {
        // A null from getFcmInteractor() throws NullPointerException here.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getFcmInteractor());
      }
    }

    /**
     * Pass-through for SeasonTicketInteractor, shared by the home, season ticket detail and season
     * ticket form presenter factories.
     */
    private static final class GetSeasonTicketInteractorProvider implements Provider<SeasonTicketInteractor> {
      private final ApplicationComponent applicationComponent;

      GetSeasonTicketInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SeasonTicketInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSeasonTicketInteractor());
      }
    }

    /**
     * Pass-through for MyMembershipsInteractor, read only by the home presenter factory.
     */
    private static final class GetMyMembershipsInteractorProvider implements Provider<MyMembershipsInteractor> {
      private final ApplicationComponent applicationComponent;

      GetMyMembershipsInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MyMembershipsInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMyMembershipsInteractor());
      }
    }

    /**
     * Pass-through for WeekScheduleInteractor.
     */
    private static final class GetWeekScheduleInteractorProvider implements Provider<WeekScheduleInteractor> {
      private final ApplicationComponent applicationComponent;

      GetWeekScheduleInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public WeekScheduleInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getWeekScheduleInteractor());
      }
    }

    /**
     * Pass-through returning NewsStoryDetailInteractor from getNewStoryDetailInteractor().
     */
    private static final class GetNewStoryDetailInteractorProvider implements Provider<NewsStoryDetailInteractor> {
      private final ApplicationComponent applicationComponent;

      GetNewStoryDetailInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public NewsStoryDetailInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getNewStoryDetailInteractor());
      }
    }

    /**
     * Pass-through for ContactInteractor.
     */
    private static final class GetContactInteractorProvider implements Provider<ContactInteractor> {
      private final ApplicationComponent applicationComponent;

      GetContactInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ContactInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getContactInteractor());
      }
    }

    /**
     * Pass-through for RegistrationInteractor.
     */
    private static final class GetRegistrationInteractorProvider implements Provider<RegistrationInteractor> {
      private final ApplicationComponent applicationComponent;

      GetRegistrationInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public RegistrationInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getRegistrationInteractor());
      }
    }

    /**
     * Pass-through returning ResetPasswordEmailFormInteractor from getResetPasswordInteractor().
     */
    private static final class GetResetPasswordInteractorProvider implements Provider<ResetPasswordEmailFormInteractor> {
      private final ApplicationComponent applicationComponent;

      GetResetPasswordInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ResetPasswordEmailFormInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getResetPasswordInteractor());
      }
    }

    /**
     * Pass-through for ResetPasswordFormInteractor, read by the reset-password form presenter
     * factory.
     */
    private static final class GetResetPasswordFormInteractorProvider implements Provider<ResetPasswordFormInteractor> {
      private final ApplicationComponent applicationComponent;

      GetResetPasswordFormInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ResetPasswordFormInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getResetPasswordFormInteractor());
      }
    }

    /**
     * Pass-through for TermsAndConditionsInteractor.
     */
    private static final class GetTermsAndConditionsInteractorProvider implements Provider<TermsAndConditionsInteractor> {
      private final ApplicationComponent applicationComponent;

      GetTermsAndConditionsInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public TermsAndConditionsInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getTermsAndConditionsInteractor());
      }
    }

    /**
     * Pass-through for ActivateAccountInteractor.
     */
    private static final class GetActivateAccountInteractorProvider implements Provider<ActivateAccountInteractor> {
      private final ApplicationComponent applicationComponent;

      GetActivateAccountInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ActivateAccountInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getActivateAccountInteractor());
      }
    }

    /**
     * Pass-through returning MyNotificationsInteractor from getNotificationsInteractor(); both
     * notification presenter factories read it.
     */
    private static final class GetNotificationsInteractorProvider implements Provider<MyNotificationsInteractor> {
      private final ApplicationComponent applicationComponent;

      GetNotificationsInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MyNotificationsInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsInteractor());
      }
    }

    /**
     * Pass-through for PaymentInteractor, shared by the deposit charge and payment choice
     * presenter factories.
     */
    private static final class GetPaymentInteractorProvider implements Provider<PaymentInteractor> {
      private final ApplicationComponent applicationComponent;

      GetPaymentInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PaymentInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPaymentInteractor());
      }
    }

    /**
     * Pass-through for MyDepositInteractor, read only by the payment choice presenter factory.
     */
    private static final class GetMyDepositInteractorProvider implements Provider<MyDepositInteractor> {
      private final ApplicationComponent applicationComponent;

      GetMyDepositInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MyDepositInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMyDepositInteractor());
      }
    }

    /**
     * Pass-through for MembershipInteractor, read by the membership form presenter factory.
     */
    private static final class GetMembershipInteractorProvider implements Provider<MembershipInteractor> {
      private final ApplicationComponent applicationComponent;

      GetMembershipInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MembershipInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipInteractor());
      }
    }

    /**
     * Pass-through for QRAccessInteractor, read only by the QR presenter factory.
     */
    private static final class GetQRAccessInteractorProvider implements Provider<QRAccessInteractor> {
      private final ApplicationComponent applicationComponent;

      GetQRAccessInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public QRAccessInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getQRAccessInteractor());
      }
    }

    /**
     * Pass-through for HelpInteractor.
     */
    private static final class GetHelpInteractorProvider implements Provider<HelpInteractor> {
      private final ApplicationComponent applicationComponent;

      GetHelpInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public HelpInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getHelpInteractor());
      }
    }

    /**
     * Pass-through for MembersSectionInteractor.
     */
    private static final class GetMembersSectionInteractorProvider implements Provider<MembersSectionInteractor> {
      private final ApplicationComponent applicationComponent;

      GetMembersSectionInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MembersSectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMembersSectionInteractor());
      }
    }

    /**
     * Pass-through for PriceListInteractor.
     */
    private static final class GetPriceListInteractorProvider implements Provider<PriceListInteractor> {
      private final ApplicationComponent applicationComponent;

      GetPriceListInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PriceListInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPriceListInteractor());
      }
    }

    /**
     * Pass-through for FAQInteractor.
     */
    private static final class GetFAQInteractorProvider implements Provider<FAQInteractor> {
      private final ApplicationComponent applicationComponent;

      GetFAQInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public FAQInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getFAQInteractor());
      }
    }

    /**
     * Pass-through for GDPRInteractor.
     */
    private static final class GetGDPRInteractorProvider implements Provider<GDPRInteractor> {
      private final ApplicationComponent applicationComponent;

      GetGDPRInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public GDPRInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getGDPRInteractor());
      }
    }

    /**
     * Pass-through for VoucherInteractor, read only by the voucher price form presenter factory.
     */
    private static final class GetVoucherInteractorProvider implements Provider<VoucherInteractor> {
      private final ApplicationComponent applicationComponent;

      GetVoucherInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public VoucherInteractor get() {
        // As in every pass-through here, a null from the ApplicationComponent throws
        // NullPointerException instead of being handed on.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getVoucherInteractor());
      }
    }
  }
}
