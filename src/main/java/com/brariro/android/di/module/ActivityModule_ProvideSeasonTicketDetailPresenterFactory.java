/*
 * Provides a SeasonTicketDetailPresenter. get() resolves a SeasonTicketInteractor and hands it,
 * with the stored ActivityModule, to the static provideSeasonTicketDetailPresenter, which calls
 * the module method and returns the null-checked result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.presenter.SeasonTicketDetailPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSeasonTicketDetailPresenterFactory implements Provider<SeasonTicketDetailPresenter> {
  private final ActivityModule module;

  /**
   * Kept as a provider so no interactor is created when the factory itself is built.
   */
  private final Provider<SeasonTicketInteractor> seasonTicketInteractorProvider;

  public ActivityModule_ProvideSeasonTicketDetailPresenterFactory(ActivityModule module,
      Provider<SeasonTicketInteractor> seasonTicketInteractorProvider) {
    this.module = module;
    this.seasonTicketInteractorProvider = seasonTicketInteractorProvider;
  }

  @Override
  public SeasonTicketDetailPresenter get() {
    // The interactor is looked up again on every call, and this class keeps no presenter between
    // calls.
    return provideSeasonTicketDetailPresenter(module, seasonTicketInteractorProvider.get());
  }

  public static ActivityModule_ProvideSeasonTicketDetailPresenterFactory create(ActivityModule module,
      Provider<SeasonTicketInteractor> seasonTicketInteractorProvider) {
    return new ActivityModule_ProvideSeasonTicketDetailPresenterFactory(module, seasonTicketInteractorProvider);
  }

  /**
   * Static form for callers that already hold the interactor. The module's result is returned
   * through Preconditions.checkNotNullFromProvides.
   */
  public static SeasonTicketDetailPresenter provideSeasonTicketDetailPresenter(ActivityModule instance,
      SeasonTicketInteractor seasonTicketInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonTicketDetailPresenter(seasonTicketInteractor));
  }
}
