/*
 * Supplies an FAQInteractor by passing a ClubService to the module's providesFAQInteractor. get()
 * resolves the service and routes through the static method, so the instance and static paths
 * share the null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.FAQInteractor;
import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesFAQInteractorFactory implements Provider<FAQInteractor> {
  private final InteractorModule module;

  /**
   * Held unresolved until get(), so building the factory creates no service.
   */
  private final Provider<ClubService> clubServiceProvider;

  public InteractorModule_ProvidesFAQInteractorFactory(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    this.module = module;
    this.clubServiceProvider = clubServiceProvider;
  }

  @Override
  public FAQInteractor get() {
    // Resolves the service and calls the module on each call; no result is stored.
    return providesFAQInteractor(module, clubServiceProvider.get());
  }

  public static InteractorModule_ProvidesFAQInteractorFactory create(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    return new InteractorModule_ProvidesFAQInteractorFactory(module, clubServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static FAQInteractor providesFAQInteractor(InteractorModule module,
      ClubService clubService) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesFAQInteractor(clubService));
  }
}
