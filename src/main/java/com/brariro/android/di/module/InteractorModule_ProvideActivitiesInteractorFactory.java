/*
 * Hands Dagger an ActivitiesInteractor: get() draws an ActivitiesService from its provider and
 * passes it with the module to the static provideActivitiesInteractor, which calls
 * InteractorModule.provideActivitiesInteractor and rejects a null result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ActivitiesInteractor;
import com.brariro.android.repository.api.ActivitiesService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideActivitiesInteractorFactory implements Provider {
  private final InteractorModule module;

  private final Provider<ActivitiesService> activitiesServiceProvider;

  public InteractorModule_ProvideActivitiesInteractorFactory(InteractorModule module,
      Provider<ActivitiesService> activitiesServiceProvider) {
    this.module = module;
    this.activitiesServiceProvider = activitiesServiceProvider;
  }

  public static InteractorModule_ProvideActivitiesInteractorFactory create(InteractorModule module,
      Provider<ActivitiesService> activitiesServiceProvider) {
    return new InteractorModule_ProvideActivitiesInteractorFactory(module, activitiesServiceProvider);
  }

  public static ActivitiesInteractor provideActivitiesInteractor(InteractorModule module,
      ActivitiesService activitiesService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null and
    // otherwise returns that same object; since the module method runs new
    // ActivitiesInteractorImpl, each call yields a new interactor.
    return Preconditions.checkNotNullFromProvides(module.provideActivitiesInteractor(activitiesService));
  }

  @Override
  public ActivitiesInteractor get() {
    return provideActivitiesInteractor(module, activitiesServiceProvider.get());
  }
}
