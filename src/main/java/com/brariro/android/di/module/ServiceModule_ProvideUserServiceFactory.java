/*
 * Exposes ServiceModule.provideUserService, which takes no parameters, as a Provider of
 * UserService. The only state is the module reference given at construction.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final ServiceModule module;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_ProvideUserServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(ServiceModule instance) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }

  @Override
  public UserService get() {
    // Delegates on every call; no UserService is stored in this class.
    return provideUserService(module);
  }
}
