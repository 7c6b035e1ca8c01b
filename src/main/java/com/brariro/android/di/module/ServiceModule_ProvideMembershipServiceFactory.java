/*
 * Builds MembershipService instances. get() obtains a Retrofit from retrofitProvider, passes it to
 * ServiceModule.provideMembershipService, where retrofit.create produces the proxy, and then
 * checks for null. The static create and provideMembershipService offer the same steps without
 * calling get().
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.MembershipService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMembershipServiceFactory implements Provider<MembershipService> {
  private final ServiceModule module;

  /**
   * Queried at each get(), so how this provider is scoped decides which Retrofit configuration
   * backs the service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMembershipServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipService get() {
    return provideMembershipService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMembershipServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMembershipServiceFactory(module, retrofitProvider);
  }

  /**
   * Dagger's check turns a null return into a NullPointerException.
   */
  public static MembershipService provideMembershipService(ServiceModule instance,
      Retrofit retrofit) {
    // The module result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipService(retrofit));
  }
}
