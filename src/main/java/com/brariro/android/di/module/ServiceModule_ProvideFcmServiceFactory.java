/*
 * Yields NotificationService instances through ServiceModule.provideFcmService. get() resolves a
 * Retrofit from retrofitProvider, lets the module build the interface proxy, and refuses a null
 * result. Static create and provideFcmService duplicate the constructor and get() path for callers
 * without an instance.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.NotificationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideFcmServiceFactory implements Provider<NotificationService> {
  private final ServiceModule module;

  /**
   * Asked for a Retrofit on each get(), so the factory holds no service between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFcmServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return provideFcmService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFcmServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFcmServiceFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, Dagger's check raises NullPointerException.
   */
  public static NotificationService provideFcmService(ServiceModule instance, Retrofit retrofit) {
    // Result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmService(retrofit));
  }
}
