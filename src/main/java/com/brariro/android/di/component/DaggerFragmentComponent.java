/*
 * Builds and wires the objects that screen fragments need, and fills their fields on request. The
 * Builder takes a FragmentModule and an ApplicationComponent, checks that both were supplied, and
 * hands them to FragmentComponentImpl. Its initialize step sets up the provider fields once, and
 * every inject method then reads from them. Presenters, the navigator and some adapters are
 * wrapped in DoubleCheck, so each component instance creates them once and reuses them for every
 * fragment it injects. Other adapters and three presenters are built again on each injection.
 * Interactors are fetched from the ApplicationComponent whenever they are requested, and a null
 * result throws.
 */
package com.brariro.android.di.component;

import android.app.Activity;
import android.content.Context;

import com.brariro.android.di.module.FragmentModule;
import com.brariro.android.di.module.FragmentModule_ProvideActivityContextFactory;
import com.brariro.android.di.module.FragmentModule_ProvideActivityFactory;
import com.brariro.android.di.module.FragmentModule_ProvideDepositHistoryAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideMembershipAdapterAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideMembershipHistoryAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideMembershipPaymentAdapterAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideMyDepositPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideMyMembershipPaymentPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideMyMembershipPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideMySeasonTicketPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideMyVouchersPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideNavigatorFactory;
import com.brariro.android.di.module.FragmentModule_ProvideNoInternetConnectionPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideNotificationDetailPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideNotificationFragmentPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideNotificationsAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideSeasonTicketAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideSeasonTicketDetailPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideSeasonTicketHistoryAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideSeasonTicketStructureAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideTermsAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideTermsPresenterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideVoucherAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideWeekTermsAdapterFactory;
import com.brariro.android.di.module.FragmentModule_ProvideWeekTermsPresenterFactory;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.interactor.MyMembershipsInteractor;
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
import com.brariro.android.ui.adapter.DayTermsAdapter;
import com.brariro.android.ui.adapter.WeekTermsAdapter;
import com.brariro.android.ui.fragment.DayTermsFragment;
import com.brariro.android.ui.fragment.DayTermsFragment_MembersInjector;
import com.brariro.android.ui.fragment.MyDepositFragment;
import com.brariro.android.ui.fragment.MyDepositFragment_MembersInjector;
import com.brariro.android.ui.fragment.MyMembershipFragment;
import com.brariro.android.ui.fragment.MyMembershipFragment_MembersInjector;
import com.brariro.android.ui.fragment.MyMembershipPaymentFragment;
import com.brariro.android.ui.fragment.MyMembershipPaymentFragment_MembersInjector;
import com.brariro.android.ui.fragment.MyNotificationsFragment;
import com.brariro.android.ui.fragment.MyNotificationsFragment_MembersInjector;
import com.brariro.android.ui.fragment.MySeasonTicketFragment;
import com.brariro.android.ui.fragment.MySeasonTicketFragment_MembersInjector;
import com.brariro.android.ui.fragment.MyVoucherFragment;
import com.brariro.android.ui.fragment.MyVoucherFragment_MembersInjector;
import com.brariro.android.ui.fragment.NoInternetConnectionFragment;
import com.brariro.android.ui.fragment.NoInternetConnectionFragment_MembersInjector;
import com.brariro.android.ui.fragment.NotificationDetailFragment;
import com.brariro.android.ui.fragment.NotificationDetailFragment_MembersInjector;
import com.brariro.android.ui.fragment.SeasonTicketDetailFragment;
import com.brariro.android.ui.fragment.SeasonTicketDetailFragment_MembersInjector;
import com.brariro.android.ui.fragment.WeekTermsFragment;
import com.brariro.android.ui.fragment.WeekTermsFragment_MembersInjector;
import com.brariro.android.ui.fragment.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point to the fragment graph. Callers go through builder(), because the implementing class
 * and the Builder constructor are both private.
 */
public final class DaggerFragmentComponent {
  /**
   * Returns a new Builder on every call, so separate builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(). They can be called in any order, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects null right away with a NullPointerException, so a bad argument fails here and not
      // later inside build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Supplies the interactors that fragment presenters and adapters depend on. Null is rejected
     * with a NullPointerException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Creates a graph from the module and application component set so far.
     */
    public FragmentComponent build() {
      // Throws IllegalStateException naming FragmentModule if fragmentModule(...) was never
      // called.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each call makes a new, independent graph with its own cached instances, even when the same
      // module object is reused. For example, calling build() twice gives two different
      // navigators.
      return new FragmentComponentImpl(fragmentModule, applicationComponent);
    }
  }

  /**
   * Holds the wiring for one component instance. Every scoped object lives as long as this
   * instance, and injected fragments share those objects.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Cached after the first get(), so getActivityContext returns the same Context for the life of
     * this component.
     */
    private Provider<Context> provideActivityContextProvider;

    private Provider<Activity> provideActivityProvider;

    /**
     * Read by every inject method. All fragments injected by one component receive the same
     * Navigator.
     */
    private Provider<Navigator> provideNavigatorProvider;

    /**
     * Cached, so each DayTermsFragment injected by this component gets the same presenter.
     */
    private Provider<DayTermsPresenter> provideTermsPresenterProvider;

    /**
     * Cached like the presenter. Unlike the deposit or voucher adapters, this adapter is shared
     * across injections.
     */
    private Provider<DayTermsAdapter> provideTermsAdapterProvider;

    private Provider<MyDepositPresenter> provideMyDepositPresenterProvider;

    /**
     * Not cached here: each get() calls the ApplicationComponent getter again. Whether it returns
     * a single instance is decided there.
     */
    private Provider<MyDepositInteractor> getMyDepositInteractorProvider;

    /**
     * Used by five scoped factories: MyDeposit, WeekTerms, MyMembership, MySeasonTicket and
     * MyVouchers.
     */
    private Provider<SettingsInteractor> getSettingsInteractorProvider;

    private Provider<WeekTermsPresenter> provideWeekTermsPresenterProvider;

    /**
     * Cached, and built from both the instructor and the settings interactor providers.
     */
    private Provider<WeekTermsAdapter> provideWeekTermsAdapterProvider;

    private Provider<InstructorInteractor> getInstructorInteractorProvider;

    private Provider<MyMembershipPresenter> provideMyMembershipPresenterProvider;

    private Provider<MyMembershipsInteractor> getMyMembershipsInteractorProvider;

    private Provider<MySeasonTicketPresenter> provideMySeasonTicketPresenterProvider;

    private Provider<SeasonTicketInteractor> getSeasonTicketInteractorProvider;

    private Provider<MyMembershipPaymentPresenter> provideMyMembershipPaymentPresenterProvider;

    private Provider<SeasonTicketDetailPresenter> provideSeasonTicketDetailPresenterProvider;

    private Provider<MyVouchersPresenter> provideMyVouchersPresenterProvider;

    private Provider<MyVouchersInteractor> getMyVouchersInteractorProvider;

    /**
     * Used directly by the three presenter methods that bypass the provider fields. Those methods
     * read interactors at injection time.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Used by the adapter and presenter factories called on each injection, outside initialize.
     */
    private final FragmentModule fragmentModule;

    /**
     * Stores both references before initialize runs, because the unscoped helper methods read
     * these fields later.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.fragmentModule = fragmentModuleParam;
      initialize(fragmentModuleParam, applicationComponentParam);
    }

    /**
     * Order matters: each interactor provider is assigned before any factory that takes it.
     * create(...) captures the field's current value, so moving a factory above its interactor
     * line would pass it null. For example, settings is set up before MyDeposit, and instructor
     * before the WeekTerms adapter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // DoubleCheck.provider wraps the module factory. The first get() calls the module method and
      // every later get() returns that same result.
      this.provideActivityContextProvider = DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(fragmentModuleParam));
      this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
      this.provideNavigatorProvider = DoubleCheck.provider(FragmentModule_ProvideNavigatorFactory.create(fragmentModuleParam));
      this.provideTermsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideTermsPresenterFactory.create(fragmentModuleParam));
      this.provideTermsAdapterProvider = DoubleCheck.provider(FragmentModule_ProvideTermsAdapterFactory.create(fragmentModuleParam));
      // Interactor providers are plain adapters over the ApplicationComponent. They are not
      // wrapped, so nothing is cached at this level.
      this.getMyDepositInteractorProvider = new GetMyDepositInteractorProvider(applicationComponentParam);
      this.getSettingsInteractorProvider = new GetSettingsInteractorProvider(applicationComponentParam);
      // The factory receives providers, not interactor instances, so interactors are fetched only
      // when the presenter is first requested. Because the presenter is cached, each interactor is
      // fetched once for it per component.
      this.provideMyDepositPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideMyDepositPresenterFactory.create(fragmentModuleParam, getMyDepositInteractorProvider, getSettingsInteractorProvider));
      this.provideWeekTermsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideWeekTermsPresenterFactory.create(fragmentModuleParam, getSettingsInteractorProvider));
      this.getInstructorInteractorProvider = new GetInstructorInteractorProvider(applicationComponentParam);
      // Takes the instructor provider created on the line above, plus the settings provider
      // created earlier.
      this.provideWeekTermsAdapterProvider = DoubleCheck.provider(FragmentModule_ProvideWeekTermsAdapterFactory.create(fragmentModuleParam, getInstructorInteractorProvider, getSettingsInteractorProvider));
      this.getMyMembershipsInteractorProvider = new GetMyMembershipsInteractorProvider(applicationComponentParam);
      this.provideMyMembershipPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideMyMembershipPresenterFactory.create(fragmentModuleParam, getMyMembershipsInteractorProvider, getSettingsInteractorProvider));
      this.getSeasonTicketInteractorProvider = new GetSeasonTicketInteractorProvider(applicationComponentParam);
      this.provideMySeasonTicketPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideMySeasonTicketPresenterFactory.create(fragmentModuleParam, getSeasonTicketInteractorProvider, getSettingsInteractorProvider));
      // Depends on the module alone; no interactor is passed.
      this.provideMyMembershipPaymentPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideMyMembershipPaymentPresenterFactory.create(fragmentModuleParam));
      // Takes only the season ticket interactor provider, which is shared with the MySeasonTicket
      // presenter factory.
      this.provideSeasonTicketDetailPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideSeasonTicketDetailPresenterFactory.create(fragmentModuleParam, getSeasonTicketInteractorProvider));
      this.getMyVouchersInteractorProvider = new GetMyVouchersInteractorProvider(applicationComponentParam);
      this.provideMyVouchersPresenterProvider = DoubleCheck.provider(FragmentModule_ProvideMyVouchersPresenterFactory.create(fragmentModuleParam, getMyVouchersInteractorProvider, getSettingsInteractorProvider));
    }

    /**
     * Sets the navigator from the base fragment first, then the presenter and adapter. All three
     * come from cached providers, so a second DayTermsFragment gets the same objects.
     */
    private DayTermsFragment injectDayTermsFragment(DayTermsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      DayTermsFragment_MembersInjector.injectDayTermsPresenter(instance, provideTermsPresenterProvider.get());
      DayTermsFragment_MembersInjector.injectDayTermsAdapter(instance, provideTermsAdapterProvider.get());
      return instance;
    }

    /**
     * The presenter is cached, but the history adapter comes from a direct module call on every
     * injection.
     */
    private MyDepositFragment injectMyDepositFragment(MyDepositFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyDepositFragment_MembersInjector.injectMyDepositPresenter(instance, provideMyDepositPresenterProvider.get());
      // Calls the module method each time instead of going through a cached provider, so this
      // adapter is not shared through this component.
      MyDepositFragment_MembersInjector.injectDepositHistoryAdapter(instance, FragmentModule_ProvideDepositHistoryAdapterFactory.provideDepositHistoryAdapter(fragmentModule));
      return instance;
    }

    /**
     * All three values come from cached providers. The adapter's interactors are fetched only on
     * the first get() of the adapter provider.
     */
    private WeekTermsFragment injectWeekTermsFragment(WeekTermsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      WeekTermsFragment_MembersInjector.injectWeekTermsPresenter(instance, provideWeekTermsPresenterProvider.get());
      WeekTermsFragment_MembersInjector.injectWeekTermsAdapter(instance, provideWeekTermsAdapterProvider.get());
      return instance;
    }

    /**
     * Injects one cached presenter plus two adapters, each taken from a direct module call on
     * every injection.
     */
    private MyMembershipFragment injectMyMembershipFragment(MyMembershipFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyMembershipFragment_MembersInjector.injectMyMembershipPresenter(instance, provideMyMembershipPresenterProvider.get());
      MyMembershipFragment_MembersInjector.injectMyMembershipAdapter(instance, FragmentModule_ProvideMembershipAdapterAdapterFactory.provideMembershipAdapterAdapter(fragmentModule));
      MyMembershipFragment_MembersInjector.injectMyMembershipHistoryAdapter(instance, FragmentModule_ProvideMembershipHistoryAdapterFactory.provideMembershipHistoryAdapter(fragmentModule));
      return instance;
    }

    /**
     * The presenter is shared per component, and the season ticket adapter is obtained fresh from
     * the module on each call.
     */
    private MySeasonTicketFragment injectMySeasonTicketFragment(MySeasonTicketFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MySeasonTicketFragment_MembersInjector.injectMySeasonTicketPresenter(instance, provideMySeasonTicketPresenterProvider.get());
      MySeasonTicketFragment_MembersInjector.injectSeasonTicketAdapter(instance, FragmentModule_ProvideSeasonTicketAdapterFactory.provideSeasonTicketAdapter(fragmentModule));
      return instance;
    }

    /**
     * The payment presenter is cached, while its adapter comes from the module on each injection.
     */
    private MyMembershipPaymentFragment injectMyMembershipPaymentFragment(
        MyMembershipPaymentFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyMembershipPaymentFragment_MembersInjector.injectMyMembershipPaymentPresenter(instance, provideMyMembershipPaymentPresenterProvider.get());
      MyMembershipPaymentFragment_MembersInjector.injectMyMembershipPaymentAdapter(instance, FragmentModule_ProvideMembershipPaymentAdapterAdapterFactory.provideMembershipPaymentAdapterAdapter(fragmentModule));
      return instance;
    }

    /**
     * The detail presenter is cached, and both the structure and history adapters come from direct
     * module calls on each injection.
     */
    private SeasonTicketDetailFragment injectSeasonTicketDetailFragment(
        SeasonTicketDetailFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      SeasonTicketDetailFragment_MembersInjector.injectSeasonTicketDetailPresenter(instance, provideSeasonTicketDetailPresenterProvider.get());
      SeasonTicketDetailFragment_MembersInjector.injectSeasonTicketStructureAdapter(instance, FragmentModule_ProvideSeasonTicketStructureAdapterFactory.provideSeasonTicketStructureAdapter(fragmentModule));
      SeasonTicketDetailFragment_MembersInjector.injectSeasonTicketHistoryAdapter(instance, FragmentModule_ProvideSeasonTicketHistoryAdapterFactory.provideSeasonTicketHistoryAdapter(fragmentModule));
      return instance;
    }

    /**
     * The presenter here is built on every injection by noInternetConnectionPresenter(), not taken
     * from a cached field.
     */
    private NoInternetConnectionFragment injectNoInternetConnectionFragment(
        NoInternetConnectionFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      NoInternetConnectionFragment_MembersInjector.injectNoInternetConnectionPresenter(instance, noInternetConnectionPresenter());
      return instance;
    }

    /**
     * Like the no-connection screen, this presenter is created anew per injection from the
     * notifications interactor.
     */
    private NotificationDetailFragment injectNotificationDetailFragment(
        NotificationDetailFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      NotificationDetailFragment_MembersInjector.injectMyNotificationDetailPresenter(instance, myNotificationDetailPresenter());
      return instance;
    }

    /**
     * Both the presenter and the adapter are obtained fresh on each call. The presenter reads the
     * notifications interactor straight from the application component.
     */
    private MyNotificationsFragment injectMyNotificationsFragment(MyNotificationsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyNotificationsFragment_MembersInjector.injectNotificationsPresenter(instance, myNotificationsFragmentPresenter());
      MyNotificationsFragment_MembersInjector.injectNotificationsAdapter(instance, FragmentModule_ProvideNotificationsAdapterFactory.provideNotificationsAdapter(fragmentModule));
      return instance;
    }

    /**
     * The voucher presenter is cached, and the voucher adapter comes from a direct module call
     * each time.
     */
    private MyVoucherFragment injectMyVoucherFragment(MyVoucherFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      MyVoucherFragment_MembersInjector.injectMyVoucherPresenter(instance, provideMyVouchersPresenterProvider.get());
      MyVoucherFragment_MembersInjector.injectMyVouchersAdapter(instance, FragmentModule_ProvideVoucherAdapterFactory.provideVoucherAdapter(fragmentModule));
      return instance;
    }

    private MyNotificationDetailPresenter myNotificationDetailPresenter() {
      // checkNotNullFromComponent throws NullPointerException if the ApplicationComponent getter
      // returns null. Otherwise it passes the interactor through unchanged.
      return FragmentModule_ProvideNotificationDetailPresenterFactory.provideNotificationDetailPresenter(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsInteractor()));
    }

    /**
     * Same path as the detail presenter: the notifications interactor is read at call time, and
     * nothing is cached in this class.
     */
    private MyNotificationsFragmentPresenter myNotificationsFragmentPresenter() {
      return FragmentModule_ProvideNotificationFragmentPresenterFactory.provideNotificationFragmentPresenter(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsInteractor()));
    }

    /**
     * Reads the settings interactor directly instead of using getSettingsInteractorProvider, with
     * the same null check.
     */
    private NoInternetConnectionPresenter noInternetConnectionPresenter() {
      return FragmentModule_ProvideNoInternetConnectionPresenterFactory.provideNoInternetConnectionPresenter(fragmentModule, Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsInteractor()));
    }

    /**
     * Returns the cached Context. The first call triggers the module's context method.
     */
    @Override
    public Context getActivityContext() {
      return provideActivityContextProvider.get();
    }

    /**
     * Fills the fragment's fields in place. The instance returned by the helper is discarded
     * because the caller already holds it.
     */
    @Override
    public void inject(DayTermsFragment dayTermsFragment) {
      injectDayTermsFragment(dayTermsFragment);
    }

    @Override
    public void inject(MyDepositFragment myDepositFragment) {
      injectMyDepositFragment(myDepositFragment);
    }

    @Override
    public void inject(WeekTermsFragment weekTermsFragment) {
      injectWeekTermsFragment(weekTermsFragment);
    }

    @Override
    public void inject(MyMembershipFragment myMembershipFragment) {
      injectMyMembershipFragment(myMembershipFragment);
    }

    @Override
    public void inject(MySeasonTicketFragment mySeasonTicketFragment) {
      injectMySeasonTicketFragment(mySeasonTicketFragment);
    }

    @Override
    public void inject(MyMembershipPaymentFragment myMembershipPaymentFragment) {
      injectMyMembershipPaymentFragment(myMembershipPaymentFragment);
    }

    @Override
    public void inject(SeasonTicketDetailFragment seasonTicketDetailFragment) {
      injectSeasonTicketDetailFragment(seasonTicketDetailFragment);
    }

    @Override
    public void inject(NoInternetConnectionFragment noInternetConnectionFragment) {
      injectNoInternetConnectionFragment(noInternetConnectionFragment);
    }

    @Override
    public void inject(NotificationDetailFragment notificationDetailFragment) {
      injectNotificationDetailFragment(notificationDetailFragment);
    }

    @Override
    public void inject(MyNotificationsFragment myNotificationsFragment) {
      injectMyNotificationsFragment(myNotificationsFragment);
    }

    @Override
    public void inject(MyVoucherFragment myVoucherFragment) {
      injectMyVoucherFragment(myVoucherFragment);
    }

    /**
     * Bridges the ApplicationComponent getter to a Provider, so module factories can take it as a
     * dependency.
     */
    private static final class GetSettingsInteractorProvider implements Provider<SettingsInteractor> {
      private final ApplicationComponent applicationComponent;

      GetSettingsInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SettingsInteractor get() {
        // Calls the getter on every get(), then throws NullPointerException if it returns null.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsInteractor());
      }
    }

    /**
     * Provider used only by the MyVouchers presenter factory. It fetches the interactor on each
     * get().
     */
    private static final class GetMyVouchersInteractorProvider implements Provider<MyVouchersInteractor> {
      private final ApplicationComponent applicationComponent;

      GetMyVouchersInteractorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MyVouchersInteractor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMyVouchersInteractor());
      }
    }

    /**
     * Provider used only by the MyMembership presenter factory. The interactor is fetched on every
     * get() and null-checked.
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
     * Provider used only by the WeekTerms adapter factory. The interactor is requested from the
     * application component each time.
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
     * Provider shared by the MySeasonTicket and SeasonTicketDetail presenter factories. Each get()
     * is a new call to the application component.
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
     * Provider used only by the MyDeposit presenter factory, with the same null check on each
     * get().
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
  }
}
