/*
 * Delivers ResetPasswordEmailFormInteractor instances, the type this factory implements Provider
 * for. get() pulls a UserApiService from userApiServiceProvider and passes it to
 * InteractorModule.providesResetPasswordInteractor, and the result must be non-null. The static
 * create and provides methods offer the same construction without an instance call.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ResetPasswordEmailFormInteractor;
import com.brariro.android.repository.api.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesResetPasswordInteractorFactory implements Provider<ResetPasswordEmailFormInteractor> {
  private final InteractorModule module;

  private final Provider<UserApiService> userApiServiceProvider;

  public InteractorModule_ProvidesResetPasswordInteractorFactory(InteractorModule module,
      Provider<UserApiService> userApiServiceProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  /**
   * Each call resolves the service again and invokes the module again, with no caching in this
   * class.
   */
  @Override
  public ResetPasswordEmailFormInteractor get() {
    return providesResetPasswordInteractor(module, userApiServiceProvider.get());
  }

  public static InteractorModule_ProvidesResetPasswordInteractorFactory create(
      InteractorModule module, Provider<UserApiService> userApiServiceProvider) {
    return new InteractorModule_ProvidesResetPasswordInteractorFactory(module, userApiServiceProvider);
  }

  /**
   * Dagger's check turns a null module result into a NullPointerException.
   */
  public static ResetPasswordEmailFormInteractor providesResetPasswordInteractor(
      InteractorModule instance, UserApiService userApiService) {
    // Result of the module method goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordInteractor(userApiService));
  }
}
