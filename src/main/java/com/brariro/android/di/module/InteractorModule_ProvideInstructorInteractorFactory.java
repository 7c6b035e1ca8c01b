/*
 * Supplies an InstructorInteractor for Dagger by taking an AccessTokenService from its provider
 * and passing it, with the module, through InteractorModule.provideInstructorInteractor.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.repository.user.AccessTokenService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideInstructorInteractorFactory implements Provider {
  private final InteractorModule module;

  private final Provider<AccessTokenService> accessTokenServiceProvider;

  public InteractorModule_ProvideInstructorInteractorFactory(InteractorModule module,
      Provider<AccessTokenService> accessTokenServiceProvider) {
    this.module = module;
    this.accessTokenServiceProvider = accessTokenServiceProvider;
  }

  /**
   * Equivalent to calling the constructor; create only wraps new with the same two arguments.
   */
  public static InteractorModule_ProvideInstructorInteractorFactory create(
      InteractorModule module, Provider<AccessTokenService> accessTokenServiceProvider) {
    return new InteractorModule_ProvideInstructorInteractorFactory(module, accessTokenServiceProvider);
  }

  public static InstructorInteractor provideInstructorInteractor(InteractorModule module,
      AccessTokenService accessTokenService) {
    // Passes the module result through Preconditions.checkNotNullFromProvides before returning it, as the other factories
    // in this package do.
    return Preconditions.checkNotNullFromProvides(module.provideInstructorInteractor(accessTokenService));
  }

  @Override
  public InstructorInteractor get() {
    // Each get() makes a new AccessTokenService request, and the module method constructs a new
    // InstructorInteractorImpl every time, so this factory never hands out a shared interactor.
    return provideInstructorInteractor(module, accessTokenServiceProvider.get());
  }
}
