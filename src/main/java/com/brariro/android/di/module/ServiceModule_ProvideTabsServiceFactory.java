/*
 * Exposes ServiceModule.provideTabsService as a Provider of TabsService. get() requests a Retrofit
 * from retrofitProvider on every call and passes it, with the stored module, to the static
 * provideTabsService. The module's result is returned as is, apart from the null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.TabsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideTabsServiceFactory implements Provider<TabsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTabsServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideTabsServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTabsServiceFactory(module, retrofitProvider);
  }

  public static TabsService provideTabsService(ServiceModule instance, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTabsService(retrofit));
  }

  @Override
  public TabsService get() {
    // Nothing is cached, so each call repeats both the Retrofit lookup and the module call.
    return provideTabsService(module, retrofitProvider.get());
  }
}
