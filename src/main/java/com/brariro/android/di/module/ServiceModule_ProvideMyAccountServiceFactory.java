/*
 * Supplies MyAccountService. get() pulls a Retrofit from retrofitProvider, has
 * ServiceModule.provideMyAccountService build the proxy, and rejects null. create mirrors the
 * constructor, and the static provideMyAccountService serves code that already holds both the
 * module and a Retrofit.
 */
package com.brariro.android.di.module;

import com.brariro.android.repository.api.MyAccountService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMyAccountServiceFactory implements Provider<MyAccountService> {
  private final ServiceModule module;

  /**
   * Resolved lazily at every get() instead of at construction time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMyAccountServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAccountService get() {
    return provideMyAccountService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMyAccountServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMyAccountServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException through Dagger's check if the module yields null.
   */
  public static MyAccountService provideMyAccountService(ServiceModule instance, Retrofit retrofit) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAccountService(retrofit));
  }
}
