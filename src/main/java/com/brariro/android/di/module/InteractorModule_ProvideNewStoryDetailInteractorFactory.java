/*
 * Supplies a NewsStoryDetailInteractor by passing a ClubService to the module's
 * provideNewStoryDetailInteractor. get() resolves the service and routes through the static
 * method, so both paths share one null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.NewsStoryDetailInteractor;
import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideNewStoryDetailInteractorFactory implements Provider<NewsStoryDetailInteractor> {
  /**
   * The same module object serves every get() for the factory's lifetime.
   */
  private final InteractorModule module;

  private final Provider<ClubService> clubServiceProvider;

  public InteractorModule_ProvideNewStoryDetailInteractorFactory(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    this.module = module;
    this.clubServiceProvider = clubServiceProvider;
  }

  @Override
  public NewsStoryDetailInteractor get() {
    // Each call fetches the service anew and asks the module again; no result is kept in this
    // factory.
    return provideNewStoryDetailInteractor(module, clubServiceProvider.get());
  }

  public static InteractorModule_ProvideNewStoryDetailInteractorFactory create(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    return new InteractorModule_ProvideNewStoryDetailInteractorFactory(module, clubServiceProvider);
  }

  /**
   * Static entry point for building the value without a factory instance. The module's result is
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static NewsStoryDetailInteractor provideNewStoryDetailInteractor(InteractorModule module,
      ClubService clubService) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(module.provideNewStoryDetailInteractor(clubService));
  }
}
