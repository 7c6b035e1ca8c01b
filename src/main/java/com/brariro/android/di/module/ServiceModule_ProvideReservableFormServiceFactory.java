/*
 * Supplies a ReservableFormService through the standard Provider interface. Each get() call asks
 * the injected Retrofit provider for an instance and passes it, with the stored ServiceModule, to
 * the static helper, which calls the module and returns its result. This class keeps no instance
 * between calls, so any reuse of the service depends on the module or on whoever holds this
 * provider.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.ReservableFormService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideReservableFormServiceFactory implements Provider<ReservableFormService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideReservableFormServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static shortcut for the constructor. It stores both references as given and checks neither for
   * null.
   */
  public static ServiceModule_ProvideReservableFormServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideReservableFormServiceFactory(module, retrofitProvider);
  }

  public static ReservableFormService provideReservableFormService(ServiceModule instance,
      Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so changing
    // what the module returns also changes what this check sees.
    return Preconditions.checkNotNullFromProvides(instance.provideReservableFormService(retrofit));
  }

  @Override
  public ReservableFormService get() {
    return provideReservableFormService(module, retrofitProvider.get());
  }
}
