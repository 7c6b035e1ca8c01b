/*
 * Supplies a HelpInteractor by passing a ClubService to the module's providesHelpInteractor. get()
 * resolves the service and delegates to the static method, so both paths apply the same null
 * check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.HelpInteractor;
import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesHelpInteractorFactory implements Provider<HelpInteractor> {
  private final InteractorModule module;

  /**
   * Held unresolved; the club service is first requested inside get().
   */
  private final Provider<ClubService> clubServiceProvider;

  public InteractorModule_ProvidesHelpInteractorFactory(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    this.module = module;
    this.clubServiceProvider = clubServiceProvider;
  }

  @Override
  public HelpInteractor get() {
    // Each call resolves the service and asks the module again; no result is kept.
    return providesHelpInteractor(module, clubServiceProvider.get());
  }

  public static InteractorModule_ProvidesHelpInteractorFactory create(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    return new InteractorModule_ProvidesHelpInteractorFactory(module, clubServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static HelpInteractor providesHelpInteractor(InteractorModule module,
      ClubService clubService) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesHelpInteractor(clubService));
  }
}
