/*
 * Builds a HomeInteractor for Dagger from six services, each held behind its own Provider. get()
 * asks every provider for one service, in constructor order, and passes all six to the static
 * provideHomeInteractor. That method forwards them to InteractorModule.provideHomeInteractor and
 * checks the result for null. The static create method and the constructor take the same
 * arguments, so either can build the factory.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.HomeInteractor;
import com.brariro.android.repository.api.ClubService;
import com.brariro.android.repository.api.MyAccountService;
import com.brariro.android.repository.api.NotificationService;
import com.brariro.android.repository.api.ReservationsService;
import com.brariro.android.repository.api.SubstituteService;
import com.brariro.android.repository.api.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideHomeInteractorFactory implements Provider {
  private final InteractorModule module;

  /**
   * The six providers are stored unresolved, and no service is requested until get() runs, so
   * building the factory does not build any service.
   */
  private final Provider<ReservationsService> reservationsServiceProvider;

  private final Provider<SubstituteService> substituteServiceProvider;

  private final Provider<ClubService> clubServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<MyAccountService> myAccountServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public InteractorModule_ProvideHomeInteractorFactory(InteractorModule module,
      Provider<ReservationsService> reservationsServiceProvider,
      Provider<SubstituteService> substituteServiceProvider,
      Provider<ClubService> clubServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<MyAccountService> myAccountServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.reservationsServiceProvider = reservationsServiceProvider;
    this.substituteServiceProvider = substituteServiceProvider;
    this.clubServiceProvider = clubServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.myAccountServiceProvider = myAccountServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static InteractorModule_ProvideHomeInteractorFactory create(InteractorModule module,
      Provider<ReservationsService> reservationsServiceProvider,
      Provider<SubstituteService> substituteServiceProvider,
      Provider<ClubService> clubServiceProvider, Provider<UserApiService> userApiServiceProvider,
      Provider<MyAccountService> myAccountServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new InteractorModule_ProvideHomeInteractorFactory(module, reservationsServiceProvider, substituteServiceProvider, clubServiceProvider, userApiServiceProvider, myAccountServiceProvider, notificationServiceProvider);
  }

  public static HomeInteractor provideHomeInteractor(InteractorModule module,
      ReservationsService reservationsService, SubstituteService substituteService,
      ClubService clubService, UserApiService userApiService,
      MyAccountService myAccountService, NotificationService notificationService) {
    // The argument order must match the module method's parameter list; all six are distinct
    // types, so a swapped pair would not compile.
    return Preconditions.checkNotNullFromProvides(module.provideHomeInteractor(reservationsService, substituteService, clubService, userApiService, myAccountService, notificationService));
  }

  @Override
  public HomeInteractor get() {
    // Java evaluates arguments left to right, so services are requested in the order reservations,
    // substitute, club, user API, my account, notification; if one provider throws, the later ones
    // are never called and no interactor is built.
    return provideHomeInteractor(module, reservationsServiceProvider.get(), substituteServiceProvider.get(), clubServiceProvider.get(), userApiServiceProvider.get(), myAccountServiceProvider.get(), notificationServiceProvider.get());
  }
}
