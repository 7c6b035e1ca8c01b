/*
 * Yields a SubstituteService per get() call. It combines the stored ServiceModule with a Retrofit
 * just taken from retrofitProvider and hands both to the static provideSubstituteService. That
 * method calls the module and rejects a null through Preconditions.checkNotNullFromProvides.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.SubstituteService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideSubstituteServiceFactory implements Provider<SubstituteService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSubstituteServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideSubstituteServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSubstituteServiceFactory(module, retrofitProvider);
  }

  public static SubstituteService provideSubstituteService(ServiceModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here rather than reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideSubstituteService(retrofit));
  }

  @Override
  public SubstituteService get() {
    return provideSubstituteService(module, retrofitProvider.get());
  }
}
