/*
 * Supplies a GDPRInteractor by passing a ClubService to the module's providesGDPRInteractor. get()
 * resolves the service and routes through the static method, so both paths share the same null
 * check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.GDPRInteractor;
import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGDPRInteractorFactory implements Provider<GDPRInteractor> {
  /**
   * The same module object serves every get() of this factory.
   */
  private final InteractorModule module;

  private final Provider<ClubService> clubServiceProvider;

  public InteractorModule_ProvidesGDPRInteractorFactory(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    this.module = module;
    this.clubServiceProvider = clubServiceProvider;
  }

  @Override
  public GDPRInteractor get() {
    // Resolves the service and calls the module on every call; nothing is cached.
    return providesGDPRInteractor(module, clubServiceProvider.get());
  }

  public static InteractorModule_ProvidesGDPRInteractorFactory create(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    return new InteractorModule_ProvidesGDPRInteractorFactory(module, clubServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static GDPRInteractor providesGDPRInteractor(InteractorModule module,
      ClubService clubService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesGDPRInteractor(clubService));
  }
}
