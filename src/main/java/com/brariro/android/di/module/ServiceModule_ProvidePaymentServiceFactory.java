/*
 * Creates PaymentService instances, the dependency the payment interactor factory consumes. get()
 * pulls a Retrofit from retrofitProvider, passes it to ServiceModule.providePaymentService, and
 * rejects a null outcome. create and the static providePaymentService repeat that path without an
 * instance.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.PaymentService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidePaymentServiceFactory implements Provider<PaymentService> {
  private final ServiceModule module;

  /**
   * Queried on each get(); no service instance is retained in the factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePaymentServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return providePaymentService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePaymentServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePaymentServiceFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, Dagger's check throws NullPointerException.
   */
  public static PaymentService providePaymentService(ServiceModule instance, Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
  }
}
