/*
 * Supplies an ActivateAccountInteractor by passing a UserApiService to the module's
 * providesActivateAccountInteractor. get() resolves the service through its provider and delegates
 * to the static method, which can also be called directly with a ready service and module.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ActivateAccountInteractor;
import com.brariro.android.repository.api.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesActivateAccountInteractorFactory implements Provider<ActivateAccountInteractor> {
  private final InteractorModule module;

  private final Provider<UserApiService> userApiServiceProvider;

  public InteractorModule_ProvidesActivateAccountInteractorFactory(InteractorModule module,
      Provider<UserApiService> userApiServiceProvider) {
    this.module = module;
    // The provider is stored unresolved; the service is first requested inside get().
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public ActivateAccountInteractor get() {
    // Each call resolves the service and asks the module again; this factory stores no result.
    return providesActivateAccountInteractor(module, userApiServiceProvider.get());
  }

  public static InteractorModule_ProvidesActivateAccountInteractorFactory create(
      InteractorModule module, Provider<UserApiService> userApiServiceProvider) {
    return new InteractorModule_ProvidesActivateAccountInteractorFactory(module, userApiServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ActivateAccountInteractor providesActivateAccountInteractor(
      InteractorModule module, UserApiService userApiService) {
    // A null return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesActivateAccountInteractor(userApiService));
  }
}
