/*
 * Supplies a ContactInteractor by passing a ClubService to the module's providesContactInteractor.
 * get() resolves the service and routes through the static method, so both paths apply the same
 * null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ContactInteractor;
import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesContactInteractorFactory implements Provider<ContactInteractor> {
  /**
   * The same module object serves every get() for this factory's lifetime.
   */
  private final InteractorModule module;

  private final Provider<ClubService> clubServiceProvider;

  public InteractorModule_ProvidesContactInteractorFactory(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    this.module = module;
    this.clubServiceProvider = clubServiceProvider;
  }

  @Override
  public ContactInteractor get() {
    // The service and the interactor are obtained anew on every call; nothing is cached here.
    return providesContactInteractor(module, clubServiceProvider.get());
  }

  public static InteractorModule_ProvidesContactInteractorFactory create(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    return new InteractorModule_ProvidesContactInteractorFactory(module, clubServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ContactInteractor providesContactInteractor(InteractorModule module,
      ClubService clubService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesContactInteractor(clubService));
  }
}
