/*
 * Provides OauthTokenService objects. get() resolves a Retrofit from retrofitProvider, delegates
 * to ServiceModule.provideOauthTokenService to create the interface proxy, and null-checks the
 * result. The static create and provideOauthTokenService methods give the same result without
 * going through an instance.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.OauthTokenService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideOauthTokenServiceFactory implements Provider<OauthTokenService> {
  private final ServiceModule module;

  /**
   * Fetched on each get(), so repeated calls build repeated proxies unless the caller caches the
   * service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideOauthTokenServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OauthTokenService get() {
    return provideOauthTokenService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideOauthTokenServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideOauthTokenServiceFactory(module, retrofitProvider);
  }

  /**
   * A null module result makes Dagger's check throw NullPointerException.
   */
  public static OauthTokenService provideOauthTokenService(ServiceModule instance, Retrofit retrofit) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthTokenService(retrofit));
  }
}
