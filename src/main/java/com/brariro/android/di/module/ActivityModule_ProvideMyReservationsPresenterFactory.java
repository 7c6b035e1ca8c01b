/*
 * Creates a MyReservationsPresenter from reservations, substitute and settings interactors. get()
 * resolves the three providers in that order and passes the results to the ActivityModule through
 * the static helper, where a null presenter is rejected. The factory stores only its module and
 * providers, so every get() fetches new dependencies and calls the module again.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.presenter.MyReservationsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyReservationsPresenterFactory implements Provider<MyReservationsPresenter> {
  private final ActivityModule module;

  /**
   * The three provider fields follow the module method's parameter order: reservations,
   * substitute, settings.
   */
  private final Provider<ReservationsInteractor> reservationsInteractorProvider;

  /**
   * Resolved second, after the reservations interactor and before settings.
   */
  private final Provider<SubstituteInteractor> substituteInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Saves the references only. No dependency is created during construction.
   */
  public ActivityModule_ProvideMyReservationsPresenterFactory(ActivityModule module,
      Provider<ReservationsInteractor> reservationsInteractorProvider,
      Provider<SubstituteInteractor> substituteInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.reservationsInteractorProvider = reservationsInteractorProvider;
    this.substituteInteractorProvider = substituteInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public MyReservationsPresenter get() {
    // If the reservations or substitute provider throws, the later providers are not queried and
    // no presenter is built.
    return provideMyReservationsPresenter(module, reservationsInteractorProvider.get(), substituteInteractorProvider.get(), settingsInteractorProvider.get());
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static ActivityModule_ProvideMyReservationsPresenterFactory create(ActivityModule module,
      Provider<ReservationsInteractor> reservationsInteractorProvider,
      Provider<SubstituteInteractor> substituteInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ActivityModule_ProvideMyReservationsPresenterFactory(module, reservationsInteractorProvider, substituteInteractorProvider, settingsInteractorProvider);
  }

  /**
   * Static path for callers holding resolved interactors. It keeps the null check that get()
   * relies on.
   */
  public static MyReservationsPresenter provideMyReservationsPresenter(ActivityModule instance,
      ReservationsInteractor reservationsInteractor,
      SubstituteInteractor substituteInteractor, SettingsInteractor settingsInteractor) {
    // A null presenter from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyReservationsPresenter(reservationsInteractor, substituteInteractor, settingsInteractor));
  }
}
