/*
 * Provides a SeasonTicketService on demand. get() obtains a Retrofit from the injected provider
 * and calls the static provideSeasonTicketService, which delegates to the ServiceModule. A null
 * result triggers a NullPointerException from Preconditions.checkNotNullFromProvides.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.SeasonTicketService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideSeasonTicketServiceFactory implements Provider<SeasonTicketService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSeasonTicketServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideSeasonTicketServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSeasonTicketServiceFactory(module, retrofitProvider);
  }

  public static SeasonTicketService provideSeasonTicketService(ServiceModule instance,
      Retrofit retrofit) {
    // The returned service is exactly what the module built; nothing is wrapped or cached here.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonTicketService(retrofit));
  }

  @Override
  public SeasonTicketService get() {
    return provideSeasonTicketService(module, retrofitProvider.get());
  }
}
