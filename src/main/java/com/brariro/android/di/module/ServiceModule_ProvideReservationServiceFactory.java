/*
 * Hands out a ReservationsService whenever get() is called. At that moment it fetches a Retrofit
 * from retrofitProvider and passes it, with the stored ServiceModule, to the static
 * provideReservationService. That static method can also be called directly with any module and
 * Retrofit. If the module returns null, Preconditions.checkNotNullFromProvides throws a
 * NullPointerException instead of passing the null on.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.ReservationsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideReservationServiceFactory implements Provider<ReservationsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideReservationServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideReservationServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideReservationServiceFactory(module, retrofitProvider);
  }

  public static ReservationsService provideReservationService(ServiceModule instance,
      Retrofit retrofit) {
    // The Retrofit argument goes to the module untouched; this class never configures it.
    return Preconditions.checkNotNullFromProvides(instance.provideReservationService(retrofit));
  }

  @Override
  public ReservationsService get() {
    return provideReservationService(module, retrofitProvider.get());
  }
}
