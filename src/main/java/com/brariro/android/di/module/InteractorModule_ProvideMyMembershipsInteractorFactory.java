/*
 * Builds a MyMembershipsInteractor for Dagger: get() asks its provider for a MyAccountService and
 * passes it through the static provideMyMembershipsInteractor to
 * InteractorModule.provideMyMembershipsInteractor.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.repository.api.MyAccountService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMyMembershipsInteractorFactory implements Provider {
  private final InteractorModule module;

  /**
   * Same service type as the deposit and vouchers factories use, each held as a separate Provider
   * field.
   */
  private final Provider<MyAccountService> myAccountServiceProvider;

  public InteractorModule_ProvideMyMembershipsInteractorFactory(InteractorModule module,
      Provider<MyAccountService> myAccountServiceProvider) {
    this.module = module;
    this.myAccountServiceProvider = myAccountServiceProvider;
  }

  public static InteractorModule_ProvideMyMembershipsInteractorFactory create(
      InteractorModule module, Provider<MyAccountService> myAccountServiceProvider) {
    return new InteractorModule_ProvideMyMembershipsInteractorFactory(module, myAccountServiceProvider);
  }

  public static MyMembershipsInteractor provideMyMembershipsInteractor(InteractorModule module,
      MyAccountService myAccountService) {
    // The module result is returned through Preconditions.checkNotNullFromProvides, matching the sibling factories.
    return Preconditions.checkNotNullFromProvides(module.provideMyMembershipsInteractor(myAccountService));
  }

  @Override
  public MyMembershipsInteractor get() {
    // If the module returns null, the call fails with a NullPointerException; otherwise every call
    // yields a new MyMembershipsInteractorImpl built around the service fetched here.
    return provideMyMembershipsInteractor(module, myAccountServiceProvider.get());
  }
}
