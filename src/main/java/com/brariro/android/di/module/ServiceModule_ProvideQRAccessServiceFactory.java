/*
 * Produces QRAccessService instances. get() takes a Retrofit from retrofitProvider, hands it to
 * ServiceModule.provideQRAccessService, where retrofit.create builds the proxy, and checks the
 * result for null. The static create and provideQRAccessService offer the same construction for
 * callers working without a Provider.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.QRAccessService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideQRAccessServiceFactory implements Provider<QRAccessService> {
  private final ServiceModule module;

  /**
   * Resolved again on every get(), so this factory itself never reuses a service instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideQRAccessServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QRAccessService get() {
    return provideQRAccessService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideQRAccessServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideQRAccessServiceFactory(module, retrofitProvider);
  }

  /**
   * Dagger's check throws NullPointerException when the module returns null.
   */
  public static QRAccessService provideQRAccessService(ServiceModule instance, Retrofit retrofit) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideQRAccessService(retrofit));
  }
}
