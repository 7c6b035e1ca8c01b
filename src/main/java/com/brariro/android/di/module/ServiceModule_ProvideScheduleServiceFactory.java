/*
 * Turns ServiceModule.provideScheduleService into a Provider of ScheduleService. get() pairs the
 * stored module with a Retrofit taken fresh from retrofitProvider. The static
 * provideScheduleService does the module call and the null check, so direct callers and get()
 * share one path.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.ScheduleService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideScheduleServiceFactory implements Provider<ScheduleService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideScheduleServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideScheduleServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideScheduleServiceFactory(module, retrofitProvider);
  }

  public static ScheduleService provideScheduleService(ServiceModule instance, Retrofit retrofit) {
    // Whatever the module returns is passed through Preconditions.checkNotNullFromProvides before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleService(retrofit));
  }

  @Override
  public ScheduleService get() {
    // retrofitProvider.get() runs first, so an exception from building the Retrofit instance is
    // thrown before the module method is reached.
    return provideScheduleService(module, retrofitProvider.get());
  }
}
