/*
 * Wraps ServiceModule.provideSettingsService as a Provider of SettingsService. Each get() fetches
 * a Retrofit from retrofitProvider and routes it through the static provideSettingsService, the
 * one place where the module is called. The module and the Retrofit provider are fixed at
 * construction.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.SettingsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideSettingsServiceFactory implements Provider<SettingsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSettingsServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as calling the constructor directly. Both arguments are kept without validation, so a
   * null module fails only later, on the first get().
   */
  public static ServiceModule_ProvideSettingsServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSettingsServiceFactory(module, retrofitProvider);
  }

  public static SettingsService provideSettingsService(ServiceModule instance, Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsService(retrofit));
  }

  @Override
  public SettingsService get() {
    return provideSettingsService(module, retrofitProvider.get());
  }
}
