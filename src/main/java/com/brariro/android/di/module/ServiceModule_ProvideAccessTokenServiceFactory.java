/*
 * Supplies AccessTokenService by calling ServiceModule.provideAccessTokenService and checking the
 * result for null. Unlike the other service factories it takes no Retrofit provider, because the
 * module method needs no arguments. create and the static provides method mirror the constructor
 * and get().
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.user.AccessTokenService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAccessTokenServiceFactory implements Provider<AccessTokenService> {
  private final ServiceModule module;

  public ServiceModule_ProvideAccessTokenServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method again, with no instance kept in this class.
   */
  @Override
  public AccessTokenService get() {
    return provideAccessTokenService(module);
  }

  public static ServiceModule_ProvideAccessTokenServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideAccessTokenServiceFactory(module);
  }

  /**
   * Dagger's check throws NullPointerException if the module returns null.
   */
  public static AccessTokenService provideAccessTokenService(ServiceModule instance) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenService());
  }
}
