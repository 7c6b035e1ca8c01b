/*
 * Produces a VoucherService whenever get() is called. The stored ServiceModule receives a Retrofit
 * fetched from retrofitProvider at that moment, through the static provideVoucherService, which
 * can also be called without building this provider. The module and provider references are final.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.VoucherService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideVoucherServiceFactory implements Provider<VoucherService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideVoucherServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideVoucherServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideVoucherServiceFactory(module, retrofitProvider);
  }

  public static VoucherService provideVoucherService(ServiceModule instance, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherService(retrofit));
  }

  @Override
  public VoucherService get() {
    // The Retrofit lookup happens on each call, never once in the constructor.
    return provideVoucherService(module, retrofitProvider.get());
  }
}
