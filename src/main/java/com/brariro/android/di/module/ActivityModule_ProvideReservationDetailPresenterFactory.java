/*
 * Produces a ReservationDetailPresenter from a ReservationsInteractor, an InstructorInteractor and
 * a SettingsInteractor. Each is kept as a provider. get() resolves the three in that order and
 * hands them, with the stored ActivityModule, to the static provideReservationDetailPresenter,
 * which calls the module and null-checks the result. It takes the same three dependency types, in
 * the same order, as the ReservationPresenter factory, but calls a different module method.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.ReservationDetailPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideReservationDetailPresenterFactory implements Provider<ReservationDetailPresenter> {
  private final ActivityModule module;

  /**
   * Provides the ReservationsInteractor that becomes the first module argument.
   */
  private final Provider<ReservationsInteractor> reservationDetailInteractorProvider;

  private final Provider<InstructorInteractor> instructorInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public ActivityModule_ProvideReservationDetailPresenterFactory(ActivityModule module,
      Provider<ReservationsInteractor> reservationDetailInteractorProvider,
      Provider<InstructorInteractor> instructorInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    // Only stores references; create passes its arguments straight through to here.
    this.module = module;
    this.reservationDetailInteractorProvider = reservationDetailInteractorProvider;
    this.instructorInteractorProvider = instructorInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public ReservationDetailPresenter get() {
    // Providers are asked left to right, and if any throws, the module method is never reached.
    // Each call repeats all three lookups.
    return provideReservationDetailPresenter(module, reservationDetailInteractorProvider.get(), instructorInteractorProvider.get(), settingsInteractorProvider.get());
  }

  public static ActivityModule_ProvideReservationDetailPresenterFactory create(ActivityModule module,
      Provider<ReservationsInteractor> reservationDetailInteractorProvider,
      Provider<InstructorInteractor> instructorInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ActivityModule_ProvideReservationDetailPresenterFactory(module, reservationDetailInteractorProvider, instructorInteractorProvider, settingsInteractorProvider);
  }

  /**
   * The argument order must match ActivityModule.provideReservationDetailPresenter. The module
   * result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ReservationDetailPresenter provideReservationDetailPresenter(ActivityModule instance,
      ReservationsInteractor reservationDetailInteractor, InstructorInteractor instructorInteractor,
      SettingsInteractor settingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideReservationDetailPresenter(reservationDetailInteractor, instructorInteractor, settingsInteractor));
  }
}
