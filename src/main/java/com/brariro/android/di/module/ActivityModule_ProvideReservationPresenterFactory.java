/*
 * Builds a ReservationPresenter from reservations, instructor and settings interactors, each held
 * as a provider until get() resolves them. get() forwards them, with the stored ActivityModule, to
 * the static provideReservationPresenter, which calls the module and returns the null-checked
 * result. The three types appear in one fixed order across the fields, constructor, create, get
 * and the static method.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.ReservationPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideReservationPresenterFactory implements Provider<ReservationPresenter> {
  private final ActivityModule module;

  /**
   * First argument to the module method; resolved only inside get().
   */
  private final Provider<ReservationsInteractor> reservationsInteractorProvider;

  private final Provider<InstructorInteractor> instructorInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Keeps the providers themselves, so building this factory does not create any interactor.
   */
  public ActivityModule_ProvideReservationPresenterFactory(ActivityModule module,
      Provider<ReservationsInteractor> reservationsInteractorProvider,
      Provider<InstructorInteractor> instructorInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.reservationsInteractorProvider = reservationsInteractorProvider;
    this.instructorInteractorProvider = instructorInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public ReservationPresenter get() {
    // Left-to-right evaluation resolves reservations, then instructor, then settings. A failure in
    // an earlier provider skips the later ones and the module call.
    return provideReservationPresenter(module, reservationsInteractorProvider.get(), instructorInteractorProvider.get(), settingsInteractorProvider.get());
  }

  public static ActivityModule_ProvideReservationPresenterFactory create(ActivityModule module,
      Provider<ReservationsInteractor> reservationsInteractorProvider,
      Provider<InstructorInteractor> instructorInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    // Adds nothing beyond calling the constructor with the same arguments.
    return new ActivityModule_ProvideReservationPresenterFactory(module, reservationsInteractorProvider, instructorInteractorProvider, settingsInteractorProvider);
  }

  /**
   * Static form for ready interactors, matching the module method's parameter order. The result is
   * wrapped by Preconditions.checkNotNullFromProvides.
   */
  public static ReservationPresenter provideReservationPresenter(ActivityModule instance,
      ReservationsInteractor reservationsInteractor, InstructorInteractor instructorInteractor,
      SettingsInteractor settingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideReservationPresenter(reservationsInteractor, instructorInteractor, settingsInteractor));
  }
}
