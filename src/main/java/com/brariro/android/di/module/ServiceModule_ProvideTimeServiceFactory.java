/*
 * Supplies a TimeService taken straight from ServiceModule.provideTimeService, which takes no
 * arguments. The factory therefore holds only the module and needs no Retrofit provider.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.time.TimeService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTimeServiceFactory implements Provider<TimeService> {
  private final ServiceModule module;

  public ServiceModule_ProvideTimeServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_ProvideTimeServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideTimeServiceFactory(module);
  }

  public static TimeService provideTimeService(ServiceModule instance) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeService());
  }

  @Override
  public TimeService get() {
    // Each call goes back to the module, so whether instances are shared is decided by
    // provideTimeService.
    return provideTimeService(module);
  }
}
