/*
 * Builds the application's dependency graph: a Builder collects an ApiModule plus optional
 * ServiceModule and InteractorModule, and build() hands them to a private implementation that
 * wires every provider once in initialize() and then answers the ApplicationComponent getters.
 * Data moves in layers: ApiModule supplies Gson, a cache, two OkHttp clients and two Retrofits.
 * ServiceModule turns the main Retrofit into API services and also makes the access token, user
 * and time services. InteractorModule methods combine those services into the objects the getters
 * return. The provider fields are written only during construction, in dependency order, and are
 * read afterwards. The memoized DoubleCheck values are the only state shared between getter calls.
 */
package com.brariro.android.di.component;

import com.brariro.android.di.module.ApiModule;
import com.brariro.android.di.module.ApiModule_ProvideCacheFactory;
import com.brariro.android.di.module.ApiModule_ProvideGsonFactory;
import com.brariro.android.di.module.ApiModule_ProvideOauthTokenRetrofitFactory;
import com.brariro.android.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.brariro.android.di.module.ApiModule_ProvideRetrofitFactory;
import com.brariro.android.di.module.ApiModule_ProvideTokenOkHttpClientFactory;
import com.brariro.android.di.module.ApplicationModule;
import com.brariro.android.di.module.InteractorModule;
import com.brariro.android.di.module.InteractorModule_ProvideActivitiesInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideHomeInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideInstructorInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideMembersSectionInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideMembershipInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideMyDepositInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideMyMembershipsInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideMyVouchersInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideNewStoryDetailInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidePriceListInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideQRAccessInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideReservationInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideSeasonTicketInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideSubstituteInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideTabsInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideUserInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideUserProfileInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideWeekScheduleInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesActivateAccountInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesContactInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesDayScheduleInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesFAQInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesFcmInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesGDPRInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesHelpInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesNotificationsInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesPaymentInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesRegistrationInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesResetPasswordFormInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesResetPasswordInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesSettingsInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesTermsAndConditionsInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesVoucherInteractorFactory;
import com.brariro.android.di.module.ServiceModule;
import com.brariro.android.di.module.ServiceModule_ProvideAccessTokenServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideActivityServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideClubServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideFcmServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideMembershipServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideMyAccountServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideOauthTokenServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvidePaymentServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideQRAccessServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideReservableFormServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideReservationServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideScheduleServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideSeasonTicketServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideSettingsServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideSubstituteServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideTabsServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideTimeServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideUserServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideUsersServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideVoucherServiceFactory;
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
import com.brariro.android.repository.api.ActivitiesService;
import com.brariro.android.repository.api.ClubService;
import com.brariro.android.repository.api.MembershipService;
import com.brariro.android.repository.api.MyAccountService;
import com.brariro.android.repository.api.NotificationService;
import com.brariro.android.repository.api.OauthTokenService;
import com.brariro.android.repository.api.PaymentService;
import com.brariro.android.repository.api.QRAccessService;
import com.brariro.android.repository.api.ReservableFormService;
import com.brariro.android.repository.api.ReservationsService;
import com.brariro.android.repository.api.ScheduleService;
import com.brariro.android.repository.api.SeasonTicketService;
import com.brariro.android.repository.api.SettingsService;
import com.brariro.android.repository.api.SubstituteService;
import com.brariro.android.repository.api.TabsService;
import com.brariro.android.repository.api.UserApiService;
import com.brariro.android.repository.api.VoucherService;
import com.brariro.android.repository.time.TimeService;
import com.brariro.android.repository.user.AccessTokenService;
import com.brariro.android.repository.user.UserService;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for building the application-wide dependency graph. Obtain a Builder from builder(),
 * supply the ApiModule (it needs a Context), optionally the other modules, then call build(). The
 * App builds one instance at start and every activity and fragment component reads from it.
 */
public final class DaggerApplicationComponent {
  /**
   * Private, so this outer class is never instantiated; a graph is obtained only through builder()
   * and the nested Builder.
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so modules set on one builder never reach a graph
   * built from another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules. ServiceModule and InteractorModule have no constructor arguments, so
   * build() creates them when they were not given; ApiModule must be given.
   */
  public static final class Builder {
    /**
     * Required: build() rejects a Builder whose apiModule is still null, before any default is
     * filled in.
     */
    private ApiModule apiModule;

    /**
     * Optional: build() stores a new ServiceModule here when none was set, so a second build() on
     * the same Builder reuses that module.
     */
    private ServiceModule serviceModule;

    /**
     * Optional, defaulted the same way as serviceModule; the implementation keeps this module
     * because its getters pass it to the interactor factory methods on every call.
     */
    private InteractorModule interactorModule;

    /**
     * Private so that instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * No binding of this component reads the application Context (ApiModule gets its own through
     * its constructor), so the module is checked and then not kept.
     *
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Mandatory setter; without it build() throws.
     */
    public Builder apiModule(ApiModule apiModule) {
      // checkNotNull returns its argument, so a null module throws at this call rather than at
      // build(). A later call on the same Builder replaces the module stored here.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Overrides the default ServiceModule that build() would otherwise create.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Overrides the default InteractorModule. The stored instance is the one every interactor
     * getter of the built graph hands to the factory methods.
     */
    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * Each call creates a separate ApplicationComponentImpl with its own DoubleCheck providers.
     * Calling build() twice on one Builder therefore yields two graphs that share module objects
     * but hold two independent sets of singletons, for example two OkHttpClients and two
     * UserServices.
     */
    public ApplicationComponent build() {
      // Runs before the defaults are filled in, so a Builder that lacks only the ApiModule fails
      // here and gets no default ServiceModule or InteractorModule stored in it.
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      // Only a missing module is replaced. A module passed to serviceModule() is kept as given.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      // The modules are passed by reference. The only module the implementation keeps as a field
      // is interactorModule; the other two are captured by the factories built in initialize().
      return new ApplicationComponentImpl(apiModule, serviceModule, interactorModule);
    }
  }

  /**
   * Application-wide graph. The HTTP stack (Gson, cache, both clients, both Retrofits) and every
   * service are singletons of this component, each behind a DoubleCheck provider; the interactors
   * are unscoped and built anew on every getter call from those shared services.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Stored because every interactor getter calls a static factory method with it. The ApiModule
     * and ServiceModule are not stored; only the factories created in initialize() hold them.
     */
    private final InteractorModule interactorModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * One Gson, passed to both the OAuth token Retrofit and the main Retrofit, so both parse JSON
     * the same way.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Client for the token Retrofit only. It is built without the user interactor, so fetching a
     * token never needs the main client.
     */
    private Provider<OkHttpClient> provideTokenOkHttpClientProvider;

    /**
     * Retrofit on the token client; its only consumer here is the OAuth token service.
     */
    private Provider<Retrofit> provideOauthTokenRetrofitProvider;

    /**
     * Shared OAuth token service. It reaches both interactors that take it, UserInteractor and
     * MyProfileInteractor.
     */
    private Provider<OauthTokenService> provideOauthTokenServiceProvider;

    /**
     * Built by ServiceModule without any Retrofit. Asking for it alone, as
     * getInstructorInteractor() does, creates no HTTP objects.
     */
    private Provider<AccessTokenService> provideAccessTokenServiceProvider;

    /**
     * Also built without Retrofit; getUserService() and every UserInteractor receive this same
     * instance.
     */
    private Provider<UserService> provideUserServiceProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() on it builds a new UserInteractor. The main client
     * factory is given this provider, not a fixed instance.
     */
    private Provider<UserInteractor> provideUserInteractorProvider;

    /**
     * Memoized HTTP cache, consumed only by the main OkHttpClient.
     */
    private Provider<Cache> provideCacheProvider;

    /**
     * Main client. Its factory takes the user interactor and the cache, so building it also pulls
     * in the whole OAuth token chain.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Main Retrofit on the shared Gson and the main client. All service providers from
     * provideActivityServiceProvider to provideVoucherServiceProvider are built on it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ActivitiesService> provideActivityServiceProvider;

    private Provider<ClubService> provideClubServiceProvider;

    /**
     * Holds the NotificationService; getFcmInteractor(), getNotificationsInteractor() and
     * getHomeInteractor() all receive this same instance.
     */
    private Provider<NotificationService> provideFcmServiceProvider;

    private Provider<MembershipService> provideMembershipServiceProvider;

    /**
     * MyAccountService is read by the home, memberships, season ticket, deposit and vouchers
     * interactors, which therefore all share one instance.
     */
    private Provider<MyAccountService> provideMyAccountServiceProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<QRAccessService> provideQRAccessServiceProvider;

    /**
     * Shared by the reservations and substitute interactors, each of which pairs it with its own
     * second service.
     */
    private Provider<ReservableFormService> provideReservableFormServiceProvider;

    private Provider<ReservationsService> provideReservationServiceProvider;

    private Provider<ScheduleService> provideScheduleServiceProvider;

    private Provider<SeasonTicketService> provideSeasonTicketServiceProvider;

    private Provider<SettingsService> provideSettingsServiceProvider;

    private Provider<SubstituteService> provideSubstituteServiceProvider;

    private Provider<TabsService> provideTabsServiceProvider;

    /**
     * UserApiService, distinct from UserService. It is read by the home, profile,
     * activate-account, both reset-password and registration interactors.
     */
    private Provider<UserApiService> provideUsersServiceProvider;

    private Provider<VoucherService> provideVoucherServiceProvider;

    /**
     * Created without Retrofit; only getTimeService() reads it.
     */
    private Provider<TimeService> provideTimeServiceProvider;

    /**
     * Private and called only from Builder.build(), so the three modules are always non-null here:
     * build() has checked ApiModule and filled the other two.
     */
    private ApplicationComponentImpl(ApiModule apiModuleParam, ServiceModule serviceModuleParam,
        InteractorModule interactorModuleParam) {
      // Assigned before initialize() runs.
      this.interactorModule = interactorModuleParam;
      // Every provider field is null until this call returns. Because the constructor finishes it
      // before build() returns, no getter can observe a null provider.
      initialize(apiModuleParam, serviceModuleParam, interactorModuleParam);
    }

    /**
     * Assignment order matters: each factory receives the provider fields assigned above it. The
     * token chain comes first because the main client needs the user interactor, which needs the
     * OAuth token service. That service is built on the token Retrofit and its plain client (no
     * authenticator, no user headers), so the main client does not depend on itself.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam, final ServiceModule serviceModuleParam,
        final InteractorModule interactorModuleParam) {
      // DoubleCheck defers the factory until the first get() and then returns that same object on
      // every call. Gson comes first because both Retrofit factories below take its provider.
      this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModuleParam));
      // Listed before the token Retrofit, whose factory needs this provider.
      this.provideTokenOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideTokenOkHttpClientFactory.create(apiModuleParam));
      // Built from the two providers assigned just above. If this line moved above them, it would
      // capture null fields.
      this.provideOauthTokenRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideOauthTokenRetrofitFactory.create(apiModuleParam, provideGsonProvider, provideTokenOkHttpClientProvider));
      // Wraps the token Retrofit; this provider must exist before the user interactor provider
      // that takes it.
      this.provideOauthTokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvideOauthTokenServiceFactory.create(serviceModuleParam, provideOauthTokenRetrofitProvider));
      // The access token and user services keep the session in memory, so they must be shared.
      this.provideAccessTokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAccessTokenServiceFactory.create(serviceModuleParam));
      // Memoized, so the UserInteractors made at different times all see one UserService.
      this.provideUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUserServiceFactory.create(serviceModuleParam));
      // This plain factory provider makes every get() return a new UserInteractor, each holding
      // the three shared services above.
      this.provideUserInteractorProvider = InteractorModule_ProvideUserInteractorFactory.create(interactorModuleParam, provideOauthTokenServiceProvider, provideAccessTokenServiceProvider, provideUserServiceProvider);
      // Independent of the token chain, but it must precede the main client factory that takes it.
      this.provideCacheProvider = DoubleCheck.provider(ApiModule_ProvideCacheFactory.create(apiModuleParam));
      // Needs both the user interactor provider and the cache provider assigned above. That is why
      // the whole token chain is wired before this line.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, provideUserInteractorProvider, provideCacheProvider));
      // The main Retrofit reuses the Gson provider from the top of the method together with the
      // main client. Every API service below depends on it.
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      // Every other API service is built on the main Retrofit.
      this.provideActivityServiceProvider = DoubleCheck.provider(ServiceModule_ProvideActivityServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideClubServiceProvider = DoubleCheck.provider(ServiceModule_ProvideClubServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideFcmServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFcmServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideMembershipServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMembershipServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideMyAccountServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMyAccountServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.providePaymentServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePaymentServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideQRAccessServiceProvider = DoubleCheck.provider(ServiceModule_ProvideQRAccessServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideReservableFormServiceProvider = DoubleCheck.provider(ServiceModule_ProvideReservableFormServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideReservationServiceProvider = DoubleCheck.provider(ServiceModule_ProvideReservationServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideScheduleServiceProvider = DoubleCheck.provider(ServiceModule_ProvideScheduleServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideSeasonTicketServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSeasonTicketServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideSettingsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSettingsServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideSubstituteServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSubstituteServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideTabsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTabsServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideUsersServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUsersServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      this.provideVoucherServiceProvider = DoubleCheck.provider(ServiceModule_ProvideVoucherServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
      // Takes only the module, so it can be assigned in any position.
      this.provideTimeServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTimeServiceFactory.create(serviceModuleParam));
    }

    @Override
    public UserService getUserService() {
      // Returns the memoized instance, the same one passed into every UserInteractor.
      return provideUserServiceProvider.get();
    }

    @Override
    public TimeService getTimeService() {
      // Same TimeService on every call.
      return provideTimeServiceProvider.get();
    }

    @Override
    public TermsAndConditionsInteractor getTermsAndConditionsInteractor() {
      // A new interactor on every call, holding the one shared ClubService. A first call can
      // trigger creation of the main HTTP stack.
      return InteractorModule_ProvidesTermsAndConditionsInteractorFactory.providesTermsAndConditionsInteractor(interactorModule, provideClubServiceProvider.get());
    }

    @Override
    public GDPRInteractor getGDPRInteractor() {
      // Like the other club-based getters, it builds a fresh interactor around the shared
      // ClubService.
      return InteractorModule_ProvidesGDPRInteractorFactory.providesGDPRInteractor(interactorModule, provideClubServiceProvider.get());
    }

    @Override
    public NotificationInteractor getFcmInteractor() {
      // The NotificationService passed here is the same instance that getNotificationsInteractor()
      // and getHomeInteractor() pass on.
      return InteractorModule_ProvidesFcmInteractorFactory.providesFcmInteractor(interactorModule, provideFcmServiceProvider.get());
    }

    @Override
    public HomeInteractor getHomeInteractor() {
      // Needs six services. The first call creates whichever of them do not exist yet, and all six
      // come from the main Retrofit.
      return InteractorModule_ProvideHomeInteractorFactory.provideHomeInteractor(interactorModule, provideReservationServiceProvider.get(), provideSubstituteServiceProvider.get(), provideClubServiceProvider.get(), provideUsersServiceProvider.get(), provideMyAccountServiceProvider.get(), provideFcmServiceProvider.get());
    }

    @Override
    public HelpInteractor getHelpInteractor() {
      return InteractorModule_ProvidesHelpInteractorFactory.providesHelpInteractor(interactorModule, provideClubServiceProvider.get());
    }

    @Override
    public DayScheduleInteractor getDayScheduleInteractor() {
      // The day and week schedule interactors share one ScheduleService but are separate objects.
      return InteractorModule_ProvidesDayScheduleInteractorFactory.providesDayScheduleInteractor(interactorModule, provideScheduleServiceProvider.get());
    }

    @Override
    public WeekScheduleInteractor getWeekScheduleInteractor() {
      return InteractorModule_ProvideWeekScheduleInteractorFactory.provideWeekScheduleInteractor(interactorModule, provideScheduleServiceProvider.get());
    }

    @Override
    public MyMembershipsInteractor getMyMembershipsInteractor() {
      return InteractorModule_ProvideMyMembershipsInteractorFactory.provideMyMembershipsInteractor(interactorModule, provideMyAccountServiceProvider.get());
    }

    @Override
    public MembershipInteractor getMembershipInteractor() {
      return InteractorModule_ProvideMembershipInteractorFactory.provideMembershipInteractor(interactorModule, provideMembershipServiceProvider.get());
    }

    @Override
    public ReservationsInteractor getReservationsInteractor() {
      // Combines the reservable form service with the reservation service. Argument order follows
      // the factory method's parameters.
      return InteractorModule_ProvideReservationInteractorFactory.provideReservationInteractor(interactorModule, provideReservableFormServiceProvider.get(), provideReservationServiceProvider.get());
    }

    @Override
    public SeasonTicketInteractor getSeasonTicketInteractor() {
      // Pairs MyAccountService with the SeasonTicketService.
      return InteractorModule_ProvideSeasonTicketInteractorFactory.provideSeasonTicketInteractor(interactorModule, provideMyAccountServiceProvider.get(), provideSeasonTicketServiceProvider.get());
    }

    @Override
    public PaymentInteractor getPaymentInteractor() {
      return InteractorModule_ProvidesPaymentInteractorFactory.providesPaymentInteractor(interactorModule, providePaymentServiceProvider.get());
    }

    @Override
    public InstructorInteractor getInstructorInteractor() {
      // Takes only the AccessTokenService, so calling this alone creates no Gson, client or
      // Retrofit.
      return InteractorModule_ProvideInstructorInteractorFactory.provideInstructorInteractor(interactorModule, provideAccessTokenServiceProvider.get());
    }

    @Override
    public MyProfileInteractor getUserProfileInteractor() {
      // Mixes the main-API UserApiService with the OAuth token service from the token stack, so
      // both HTTP stacks may be built on first call.
      return InteractorModule_ProvideUserProfileInteractorFactory.provideUserProfileInteractor(interactorModule, provideUsersServiceProvider.get(), provideOauthTokenServiceProvider.get(), provideAccessTokenServiceProvider.get());
    }

    @Override
    public FAQInteractor getFAQInteractor() {
      return InteractorModule_ProvidesFAQInteractorFactory.providesFAQInteractor(interactorModule, provideClubServiceProvider.get());
    }

    @Override
    public ContactInteractor getContactInteractor() {
      return InteractorModule_ProvidesContactInteractorFactory.providesContactInteractor(interactorModule, provideClubServiceProvider.get());
    }

    @Override
    public PriceListInteractor getPriceListInteractor() {
      return InteractorModule_ProvidePriceListInteractorFactory.providePriceListInteractor(interactorModule, provideClubServiceProvider.get());
    }

    @Override
    public MyDepositInteractor getMyDepositInteractor() {
      return InteractorModule_ProvideMyDepositInteractorFactory.provideMyDepositInteractor(interactorModule, provideMyAccountServiceProvider.get());
    }

    @Override
    public SubstituteInteractor getSubstituteInteractor() {
      // Same reservable form service as getReservationsInteractor(), paired with the substitute
      // service.
      return InteractorModule_ProvideSubstituteInteractorFactory.provideSubstituteInteractor(interactorModule, provideReservableFormServiceProvider.get(), provideSubstituteServiceProvider.get());
    }

    @Override
    public ActivateAccountInteractor getActivateAccountInteractor() {
      return InteractorModule_ProvidesActivateAccountInteractorFactory.providesActivateAccountInteractor(interactorModule, provideUsersServiceProvider.get());
    }

    @Override
    public NewsStoryDetailInteractor getNewStoryDetailInteractor() {
      return InteractorModule_ProvideNewStoryDetailInteractorFactory.provideNewStoryDetailInteractor(interactorModule, provideClubServiceProvider.get());
    }

    @Override
    public ResetPasswordEmailFormInteractor getResetPasswordInteractor() {
      // The two reset-password getters and getRegistrationInteractor() all draw on the one
      // UserApiService.
      return InteractorModule_ProvidesResetPasswordInteractorFactory.providesResetPasswordInteractor(interactorModule, provideUsersServiceProvider.get());
    }

    @Override
    public ResetPasswordFormInteractor getResetPasswordFormInteractor() {
      return InteractorModule_ProvidesResetPasswordFormInteractorFactory.providesResetPasswordFormInteractor(interactorModule, provideUsersServiceProvider.get());
    }

    @Override
    public RegistrationInteractor getRegistrationInteractor() {
      return InteractorModule_ProvidesRegistrationInteractorFactory.providesRegistrationInteractor(interactorModule, provideUsersServiceProvider.get());
    }

    @Override
    public TabsInteractor getTabsInteractor() {
      return InteractorModule_ProvideTabsInteractorFactory.provideTabsInteractor(interactorModule, provideTabsServiceProvider.get());
    }

    @Override
    public UserInteractor getUserInteractor() {
      // Calls the same factory method as provideUserInteractorProvider, but directly, with already
      // resolved services. The result is a new UserInteractor on each call, never the instance the
      // main client received.
      return InteractorModule_ProvideUserInteractorFactory.provideUserInteractor(interactorModule, provideOauthTokenServiceProvider.get(), provideAccessTokenServiceProvider.get(), provideUserServiceProvider.get());
    }

    @Override
    public VoucherInteractor getVoucherInteractor() {
      return InteractorModule_ProvidesVoucherInteractorFactory.providesVoucherInteractor(interactorModule, provideVoucherServiceProvider.get());
    }

    @Override
    public MyVouchersInteractor getMyVouchersInteractor() {
      // The vouchers list uses MyAccountService, while getVoucherInteractor() uses VoucherService.
      return InteractorModule_ProvideMyVouchersInteractorFactory.provideMyVouchersInteractor(interactorModule, provideMyAccountServiceProvider.get());
    }

    @Override
    public ActivitiesInteractor getActivitiesInteractor() {
      return InteractorModule_ProvideActivitiesInteractorFactory.provideActivitiesInteractor(interactorModule, provideActivityServiceProvider.get());
    }

    @Override
    public MembersSectionInteractor getMembersSectionInteractor() {
      return InteractorModule_ProvideMembersSectionInteractorFactory.provideMembersSectionInteractor(interactorModule, provideClubServiceProvider.get());
    }

    @Override
    public QRAccessInteractor getQRAccessInteractor() {
      return InteractorModule_ProvideQRAccessInteractorFactory.provideQRAccessInteractor(interactorModule, provideQRAccessServiceProvider.get());
    }

    @Override
    public MyNotificationsInteractor getNotificationsInteractor() {
      // Shares the NotificationService with getFcmInteractor(), yet returns a different interactor
      // type, MyNotificationsInteractor.
      return InteractorModule_ProvidesNotificationsInteractorFactory.providesNotificationsInteractor(interactorModule, provideFcmServiceProvider.get());
    }

    @Override
    public SettingsInteractor getSettingsInteractor() {
      // A fresh SettingsInteractor on every call, holding the shared SettingsService.
      return InteractorModule_ProvidesSettingsInteractorFactory.providesSettingsInteractor(interactorModule, provideSettingsServiceProvider.get());
    }
  }
}
