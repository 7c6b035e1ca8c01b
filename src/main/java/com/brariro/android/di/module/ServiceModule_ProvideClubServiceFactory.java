/*
 * Produces ClubService objects. get() fetches a Retrofit from retrofitProvider, passes it to
 * ServiceModule.provideClubService for interface proxying, and rejects null. create is the static
 * twin of the constructor, and provideClubService can be called directly with a module and
 * Retrofit.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideClubServiceFactory implements Provider<ClubService> {
  private final ServiceModule module;

  /**
   * Read once per get() call; the factory stores no ClubService of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideClubServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClubService get() {
    return provideClubService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideClubServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideClubServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException via Dagger's check when the module yields null.
   */
  public static ClubService provideClubService(ServiceModule instance, Retrofit retrofit) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideClubService(retrofit));
  }
}
