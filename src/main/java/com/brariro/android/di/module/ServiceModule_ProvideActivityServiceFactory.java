/*
 * Provides ActivitiesService. get() pulls a Retrofit from retrofitProvider, hands it to
 * ServiceModule.provideActivityService, which calls retrofit.create, and null-checks the outcome.
 * The static create and provides methods let callers build the factory or skip the Provider when a
 * Retrofit is already in hand.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.ActivitiesService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideActivityServiceFactory implements Provider<ActivitiesService> {
  private final ServiceModule module;

  /**
   * Resolved at every get(), so a new Retrofit proxy is requested each time unless callers cache
   * the result.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideActivityServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivitiesService get() {
    return provideActivityService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideActivityServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideActivityServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module triggers a NullPointerException from Dagger's check.
   */
  public static ActivitiesService provideActivityService(ServiceModule instance,
      Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityService(retrofit));
  }
}
