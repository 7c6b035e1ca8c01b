/*
 * Provides a UserApiService through ServiceModule.provideUsersService. get() takes a Retrofit from
 * retrofitProvider at call time and passes it to the static provideUsersService together with the
 * stored module. A null result is turned into a NullPointerException.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideUsersServiceFactory implements Provider<UserApiService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUsersServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideUsersServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUsersServiceFactory(module, retrofitProvider);
  }

  public static UserApiService provideUsersService(ServiceModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides throws if the module returned null and otherwise
    // returns the same instance.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersService(retrofit));
  }

  @Override
  public UserApiService get() {
    return provideUsersService(module, retrofitProvider.get());
  }
}
