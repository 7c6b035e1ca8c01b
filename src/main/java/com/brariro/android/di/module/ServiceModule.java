/*
 * Builds the service objects that the factories in this package hand out. Seventeen of its twenty
 * methods turn a Retrofit instance into an implementation of an API interface through
 * retrofit.create. The other three, for AccessTokenService, TimeService and UserService, take no
 * arguments and construct a concrete implementation directly. The class keeps no fields, so
 * nothing is cached here, and any sharing of instances depends on how the callers scope them.
 */
package com.brariro.android.di.module;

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
import com.brariro.android.repository.time.impl.TimeServiceImpl;
import com.brariro.android.repository.user.AccessTokenService;
import com.brariro.android.repository.user.UserService;
import com.brariro.android.repository.user.impl.AccessTokenServiceImpl;
import com.brariro.android.repository.user.impl.UserServiceImpl;

import retrofit2.Retrofit;

/**
 * Methods are package-private, which is enough for the factory classes in this package to call
 * them through a ServiceModule instance.
 */
public class ServiceModule {

    /**
     * retrofit.create builds a proxy whose interface methods are executed as HTTP calls using the
     * Retrofit's base URL and converters. Retrofit throws IllegalArgumentException if the class is
     * not a valid interface.
     */
    ActivitiesService provideActivityService(Retrofit retrofit) {
        return retrofit.create(ActivitiesService.class);
    }

    /**
     * Needs no Retrofit; a new AccessTokenServiceImpl is created on every call.
     */
    AccessTokenService provideAccessTokenService() {
        return new AccessTokenServiceImpl();
    }

    ClubService provideClubService(Retrofit retrofit) {
        return retrofit.create(ClubService.class);
    }

    MyAccountService provideMyAccountService(Retrofit retrofit) {
        return retrofit.create(MyAccountService.class);
    }

    OauthTokenService provideOauthTokenService(Retrofit retrofit) {
        return retrofit.create(OauthTokenService.class);
    }

    PaymentService providePaymentService(Retrofit retrofit) {
        return retrofit.create(PaymentService.class);
    }

    QRAccessService provideQRAccessService(Retrofit retrofit) {
        return retrofit.create(QRAccessService.class);
    }

    ReservableFormService provideReservableFormService(Retrofit retrofit) {
        return retrofit.create(ReservableFormService.class);
    }

    ReservationsService provideReservationService(Retrofit retrofit) {
        return retrofit.create(ReservationsService.class);
    }

    ScheduleService provideScheduleService(Retrofit retrofit) {
        return retrofit.create(ScheduleService.class);
    }

    SeasonTicketService provideSeasonTicketService(Retrofit retrofit) {
        return retrofit.create(SeasonTicketService.class);
    }

    SettingsService provideSettingsService(Retrofit retrofit) {
        return retrofit.create(SettingsService.class);
    }

    SubstituteService provideSubstituteService(Retrofit retrofit) {
        return retrofit.create(SubstituteService.class);
    }

    TabsService provideTabsService(Retrofit retrofit) {
        return retrofit.create(TabsService.class);
    }

    /**
     * Like the user and access-token services, this uses a plain constructor, so each call returns
     * a fresh object.
     */
    TimeService provideTimeService() {
        return new TimeServiceImpl();
    }

    UserService provideUserService() {
        return new UserServiceImpl();
    }

    /**
     * Returns UserApiService, the type the registration and reset-password interactor factories
     * depend on.
     */
    UserApiService provideUsersService(Retrofit retrofit) {
        return retrofit.create(UserApiService.class);
    }

    MembershipService provideMembershipService(Retrofit retrofit) {
        return retrofit.create(MembershipService.class);
    }

    /**
     * Despite the method name, the return type is NotificationService, which the notifications
     * interactor factory consumes.
     */
    NotificationService provideFcmService(Retrofit retrofit) {
        return retrofit.create(NotificationService.class);
    }

    VoucherService provideVoucherService(Retrofit retrofit) {
        return retrofit.create(VoucherService.class);
    }
}
