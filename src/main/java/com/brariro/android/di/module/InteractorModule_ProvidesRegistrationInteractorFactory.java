/*
 * Builds RegistrationInteractor instances. get() resolves a UserApiService through
 * userApiServiceProvider, delegates to InteractorModule.providesRegistrationInteractor, and checks
 * the result for null. create mirrors the constructor, and the static provides method skips the
 * Provider when a service is already at hand.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.RegistrationInteractor;
import com.brariro.android.repository.api.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesRegistrationInteractorFactory implements Provider<RegistrationInteractor> {
  private final InteractorModule module;

  private final Provider<UserApiService> userApiServiceProvider;

  public InteractorModule_ProvidesRegistrationInteractorFactory(InteractorModule module,
      Provider<UserApiService> userApiServiceProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  /**
   * Nothing is memoized here, so two get() calls run the module method twice and may yield two
   * interactors.
   */
  @Override
  public RegistrationInteractor get() {
    return providesRegistrationInteractor(module, userApiServiceProvider.get());
  }

  public static InteractorModule_ProvidesRegistrationInteractorFactory create(
      InteractorModule module, Provider<UserApiService> userApiServiceProvider) {
    return new InteractorModule_ProvidesRegistrationInteractorFactory(module, userApiServiceProvider);
  }

  /**
   * Throws NullPointerException through Dagger's check if the module returns null.
   */
  public static RegistrationInteractor providesRegistrationInteractor(InteractorModule instance,
      UserApiService userApiService) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides first.
    return Preconditions.checkNotNullFromProvides(instance.providesRegistrationInteractor(userApiService));
  }
}
