/*
 * Creates ResetPasswordFormInteractor instances. get() obtains a UserApiService from
 * userApiServiceProvider and passes it to InteractorModule.providesResetPasswordFormInteractor,
 * and a null result is refused. The static create and provides methods let the factory be built,
 * or the module method be called with an existing service, without going through get().
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ResetPasswordFormInteractor;
import com.brariro.android.repository.api.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesResetPasswordFormInteractorFactory implements Provider<ResetPasswordFormInteractor> {
  private final InteractorModule module;

  /**
   * Read lazily: the service is not fetched at construction but at every get() call.
   */
  private final Provider<UserApiService> userApiServiceProvider;

  public InteractorModule_ProvidesResetPasswordFormInteractorFactory(InteractorModule module,
      Provider<UserApiService> userApiServiceProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public ResetPasswordFormInteractor get() {
    return providesResetPasswordFormInteractor(module, userApiServiceProvider.get());
  }

  public static InteractorModule_ProvidesResetPasswordFormInteractorFactory create(
      InteractorModule module, Provider<UserApiService> userApiServiceProvider) {
    return new InteractorModule_ProvidesResetPasswordFormInteractorFactory(module, userApiServiceProvider);
  }

  /**
   * When the module hands back null, Dagger's check raises NullPointerException instead of
   * returning it.
   */
  public static ResetPasswordFormInteractor providesResetPasswordFormInteractor(
      InteractorModule instance, UserApiService userApiService) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordFormInteractor(userApiService));
  }
}
