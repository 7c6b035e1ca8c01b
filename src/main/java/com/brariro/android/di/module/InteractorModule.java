/*
 * Binds each interactor interface to its Impl class for Dagger, building every interactor by
 * passing the repository services it needs straight into the Impl constructor. Dagger matches
 * these methods by return type, so the services come from whatever other module binds them. Each
 * interactor reaches its users through a matching factory class, such as
 * InteractorModule_ProvideActivitiesInteractorFactory, which calls the method here by name. No
 * method carries a scope annotation and each one runs new, so every request for an interactor
 * yields a fresh instance, while the services passed in may be shared.
 */
package com.brariro.android.di.module;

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
import com.brariro.android.interactor.impl.ActivateAccountInteractorImpl;
import com.brariro.android.interactor.impl.ActivitiesInteractorImpl;
import com.brariro.android.interactor.impl.ContactInteractorImpl;
import com.brariro.android.interactor.impl.DayScheduleInteractorImpl;
import com.brariro.android.interactor.impl.FAQInteractorImpl;
import com.brariro.android.interactor.impl.GDPRInteractorImpl;
import com.brariro.android.interactor.impl.HelpInteractorImpl;
import com.brariro.android.interactor.impl.HomeInteractorImpl;
import com.brariro.android.interactor.impl.InstructorInteractorImpl;
import com.brariro.android.interactor.impl.MembersSectionInteractorImpl;
import com.brariro.android.interactor.impl.MembershipInteractorImpl;
import com.brariro.android.interactor.impl.MyDepositInteractorImpl;
import com.brariro.android.interactor.impl.MyMembershipsInteractorImpl;
import com.brariro.android.interactor.impl.MyNotificationsInteractorImpl;
import com.brariro.android.interactor.impl.MyProfileInteractorImpl;
import com.brariro.android.interactor.impl.MyVouchersInteractorImpl;
import com.brariro.android.interactor.impl.NewsStoryDetailInteractorImpl;
import com.brariro.android.interactor.impl.NotificationInteractorImpl;
import com.brariro.android.interactor.impl.PaymentInteractorImpl;
import com.brariro.android.interactor.impl.PriceListInteractorImpl;
import com.brariro.android.interactor.impl.QRAccessInteractorImpl;
import com.brariro.android.interactor.impl.RegistrationInteractorImpl;
import com.brariro.android.interactor.impl.ReservationsInteractorImpl;
import com.brariro.android.interactor.impl.ResetPasswordEmailFormInteractorImpl;
import com.brariro.android.interactor.impl.ResetPasswordFormInteractorImpl;
import com.brariro.android.interactor.impl.SeasonTicketInteractorImpl;
import com.brariro.android.interactor.impl.SettingsInteractorImpl;
import com.brariro.android.interactor.impl.SubstituteInteractorImpl;
import com.brariro.android.interactor.impl.TabsInteractorImpl;
import com.brariro.android.interactor.impl.TermsAndConditionsInteractorImpl;
import com.brariro.android.interactor.impl.UserInteractorImpl;
import com.brariro.android.interactor.impl.VoucherInteractorImpl;
import com.brariro.android.interactor.impl.WeekScheduleInteractorImpl;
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
import com.brariro.android.repository.user.AccessTokenService;
import com.brariro.android.repository.user.UserService;

import dagger.Module;
import dagger.Provides;

/**
 * Several services feed many bindings: ClubService goes to nine interactors, UserApiService to six
 * and MyAccountService to five, so a change to one of those service interfaces reaches all of
 * those Impl constructors at once.
 */
@SuppressWarnings("unused")
@Module
public class InteractorModule {

    /**
     * Method names differ from the types they bind (provides versus provide, and other wording)
     * without effect on the graph, because Dagger keys on the return type; renaming a method still
     * breaks the factory class that calls it by name.
     */
    @Provides
    ActivateAccountInteractor providesActivateAccountInteractor(UserApiService userApiService) {
        return new ActivateAccountInteractorImpl(userApiService);
    }

    @Provides
    NewsStoryDetailInteractor provideNewStoryDetailInteractor(ClubService clubService) {
        return new NewsStoryDetailInteractorImpl(clubService);
    }

    /**
     * WeekScheduleInteractor and DayScheduleInteractor further down both read through
     * ScheduleService, each wrapped in its own Impl.
     */
    @Provides
    WeekScheduleInteractor provideWeekScheduleInteractor(ScheduleService scheduleService) {
        return new WeekScheduleInteractorImpl(scheduleService);
    }

    @Provides
    MembersSectionInteractor provideMembersSectionInteractor(ClubService clubService) {
        return new MembersSectionInteractorImpl(clubService);
    }

    @Provides
    TermsAndConditionsInteractor providesTermsAndConditionsInteractor(ClubService clubService) {
        return new TermsAndConditionsInteractorImpl(clubService);
    }

    @Provides
    GDPRInteractor providesGDPRInteractor(ClubService clubService) {
        return new GDPRInteractorImpl(clubService);
    }

    /**
     * Registered under MyProfileInteractor whatever the method is called; the three services
     * arrive in the order the Impl constructor lists them, and all three must be bound elsewhere
     * or the graph fails to build.
     */
    @Provides
    MyProfileInteractor provideUserProfileInteractor(UserApiService userApiService, OauthTokenService oauthTokenService, AccessTokenService accessTokenService) {
        return new MyProfileInteractorImpl(userApiService, oauthTokenService, accessTokenService);
    }

    @Provides
    ActivitiesInteractor provideActivitiesInteractor(ActivitiesService activitiesService) {
        return new ActivitiesInteractorImpl(activitiesService);
    }

    @Provides
    DayScheduleInteractor providesDayScheduleInteractor(ScheduleService scheduleService) {
        return new DayScheduleInteractorImpl(scheduleService);
    }

    /**
     * VoucherInteractor draws on VoucherService while MyVouchersInteractor below draws on
     * MyAccountService; they are separate bindings and one cannot stand in for the other.
     */
    @Provides
    VoucherInteractor providesVoucherInteractor(VoucherService voucherService) {
        return new VoucherInteractorImpl(voucherService);
    }

    @Provides
    MyVouchersInteractor provideMyVouchersInteractor(MyAccountService myAccountService) {
        return new MyVouchersInteractorImpl(myAccountService);
    }

    @Provides
    MembershipInteractor provideMembershipInteractor(MembershipService membershipService) {
        return new MembershipInteractorImpl(membershipService);
    }

    @Provides
    MyMembershipsInteractor provideMyMembershipsInteractor(MyAccountService myAccountService) {
        return new MyMembershipsInteractorImpl(myAccountService);
    }

    /**
     * The only binding here that pairs MyAccountService with SeasonTicketService, so it needs both
     * bound before the component can be built.
     */
    @Provides
    SeasonTicketInteractor provideSeasonTicketInteractor(MyAccountService myAccountService, SeasonTicketService seasonTicketService) {
        return new SeasonTicketInteractorImpl(myAccountService, seasonTicketService);
    }

    @Provides
    MyDepositInteractor provideMyDepositInteractor(MyAccountService myAccountService) {
        return new MyDepositInteractorImpl(myAccountService);
    }

    /**
     * ResetPasswordFormInteractor and the ResetPasswordEmailFormInteractor binding below are
     * distinct types that both wrap UserApiService; the second is registered under its return type
     * despite its shorter method name.
     */
    @Provides
    ResetPasswordFormInteractor providesResetPasswordFormInteractor(UserApiService userApiService) {
        return new ResetPasswordFormInteractorImpl(userApiService);
    }

    @Provides
    RegistrationInteractor providesRegistrationInteractor(UserApiService userApiService) {
        return new RegistrationInteractorImpl(userApiService);
    }

    @Provides
    ResetPasswordEmailFormInteractor providesResetPasswordInteractor(UserApiService userApiService) {
        return new ResetPasswordEmailFormInteractorImpl(userApiService);
    }

    @Provides
    FAQInteractor providesFAQInteractor(ClubService clubService) {
        return new FAQInteractorImpl(clubService);
    }

    @Provides
    HelpInteractor providesHelpInteractor(ClubService clubService) {
        return new HelpInteractorImpl(clubService);
    }

    @Provides
    SettingsInteractor providesSettingsInteractor(SettingsService settingsService) {
        return new SettingsInteractorImpl(settingsService);
    }

    /**
     * UserInteractor takes UserService from the repository.user package together with the two
     * token services, and does not depend on UserApiService.
     */
    @Provides
    UserInteractor provideUserInteractor(OauthTokenService oauthTokenService,
                                         AccessTokenService accessTokenService,
                                         UserService userService) {
        return new UserInteractorImpl(oauthTokenService, accessTokenService,
                userService);
    }

    /**
     * Registers NotificationInteractor under a method named for Fcm; it and
     * MyNotificationsInteractor below both wrap NotificationService, yet each request still gets
     * its own Impl.
     */
    @Provides
    NotificationInteractor providesFcmInteractor(NotificationService notificationService) {
        return new NotificationInteractorImpl(notificationService);
    }

    @Provides
    MyNotificationsInteractor providesNotificationsInteractor(NotificationService notificationService) {
        return new MyNotificationsInteractorImpl(notificationService);
    }

    /**
     * ReservationsInteractor and SubstituteInteractor below both need ReservableFormService, each
     * paired with its own booking service, in that argument order.
     */
    @Provides
    ReservationsInteractor provideReservationInteractor(ReservableFormService reservableFormService,
                                                        ReservationsService reservationsService) {
        return new ReservationsInteractorImpl(reservableFormService, reservationsService);
    }

    @Provides
    SubstituteInteractor provideSubstituteInteractor(ReservableFormService reservableFormService,
                                                     SubstituteService substituteService) {
        return new SubstituteInteractorImpl(reservableFormService, substituteService);
    }

    /**
     * HomeInteractor has the widest fan-in in the module, taking six services in the same order as
     * its parameters; InteractorModule_ProvideHomeInteractorFactory fetches them in that order, so
     * adding a service here means adding a provider there too.
     */
    @Provides
    HomeInteractor provideHomeInteractor(ReservationsService reservationsService, SubstituteService substituteService,
                                         ClubService clubService, UserApiService userApiService, MyAccountService myAccountService,
                                         NotificationService notificationService) {
        return new HomeInteractorImpl(reservationsService, substituteService, clubService, userApiService,
                myAccountService, notificationService);
    }

    /**
     * Depends only on AccessTokenService and on no service from the repository.api package.
     */
    @Provides
    InstructorInteractor provideInstructorInteractor(AccessTokenService accessTokenService) {
        return new InstructorInteractorImpl(accessTokenService);
    }

    /**
     * The payment, tabs and QR access bindings each wrap a service that no other interactor in
     * this module uses.
     */
    @Provides
    PaymentInteractor providesPaymentInteractor(PaymentService paymentService) {
        return new PaymentInteractorImpl(paymentService);
    }

    @Provides
    TabsInteractor provideTabsInteractor(TabsService tabsService) {
        return new TabsInteractorImpl(tabsService);
    }

    @Provides
    QRAccessInteractor provideQRAccessInteractor(QRAccessService qrAccessService) {
        return new QRAccessInteractorImpl(qrAccessService);
    }

    /**
     * Contact and price list complete the ClubService-backed bindings; like the rest, each request
     * constructs a new Impl.
     */
    @Provides
    ContactInteractor providesContactInteractor(ClubService clubService) {
        return new ContactInteractorImpl(clubService);
    }

    @Provides
    PriceListInteractor providePriceListInteractor(ClubService clubService) {
        return new PriceListInteractorImpl(clubService);
    }

}
