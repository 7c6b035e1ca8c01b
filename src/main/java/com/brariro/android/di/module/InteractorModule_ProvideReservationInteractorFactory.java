/*
 * Supplies a ReservationsInteractor that the module builds from a ReservableFormService and a
 * ReservationsService. The two services come from separate providers held in fields; get()
 * resolves both and passes them to the static provideReservationInteractor, which calls the module
 * and rejects a null result. Nothing is cached, so each get() builds through the module again.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.repository.api.ReservableFormService;
import com.brariro.android.repository.api.ReservationsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideReservationInteractorFactory implements Provider<ReservationsInteractor> {
  private final InteractorModule module;

  /**
   * Kept unresolved; constructing the factory creates neither service.
   */
  private final Provider<ReservableFormService> reservableFormServiceProvider;

  private final Provider<ReservationsService> reservationsServiceProvider;

  public InteractorModule_ProvideReservationInteractorFactory(InteractorModule module,
      Provider<ReservableFormService> reservableFormServiceProvider,
      Provider<ReservationsService> reservationsServiceProvider) {
    this.module = module;
    this.reservableFormServiceProvider = reservableFormServiceProvider;
    this.reservationsServiceProvider = reservationsServiceProvider;
  }

  @Override
  public ReservationsInteractor get() {
    // Java evaluates arguments left to right, so the form service provider is always asked before
    // the reservations service provider; a failure in the first skips the second.
    return provideReservationInteractor(module, reservableFormServiceProvider.get(), reservationsServiceProvider.get());
  }

  public static InteractorModule_ProvideReservationInteractorFactory create(
      InteractorModule module,
      Provider<ReservableFormService> reservableFormServiceProvider,
      Provider<ReservationsService> reservationsServiceProvider) {
    return new InteractorModule_ProvideReservationInteractorFactory(module, reservableFormServiceProvider, reservationsServiceProvider);
  }

  /**
   * Parameter order must match the module method's signature. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ReservationsInteractor provideReservationInteractor(InteractorModule module,
      ReservableFormService reservableFormService, ReservationsService reservationsService) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideReservationInteractor(reservableFormService, reservationsService));
  }
}
