/*
 * Supplies a MyDepositInteractor to Dagger: get() obtains a MyAccountService from its provider and
 * routes it through the static provideMyDepositInteractor to
 * InteractorModule.provideMyDepositInteractor.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.repository.api.MyAccountService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMyDepositInteractorFactory implements Provider {
  private final InteractorModule module;

  private final Provider<MyAccountService> myAccountServiceProvider;

  public InteractorModule_ProvideMyDepositInteractorFactory(InteractorModule module,
      Provider<MyAccountService> myAccountServiceProvider) {
    this.module = module;
    this.myAccountServiceProvider = myAccountServiceProvider;
  }

  public static InteractorModule_ProvideMyDepositInteractorFactory create(InteractorModule module,
      Provider<MyAccountService> myAccountServiceProvider) {
    return new InteractorModule_ProvideMyDepositInteractorFactory(module, myAccountServiceProvider);
  }

  public static MyDepositInteractor provideMyDepositInteractor(InteractorModule module,
      MyAccountService myAccountService) {
    // Throws a NullPointerException on a null module result and otherwise returns the interactor
    // unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideMyDepositInteractor(myAccountService));
  }

  @Override
  public MyDepositInteractor get() {
    // MyAccountService is requested again on each call, so how many deposit interactors share one
    // service depends on that provider.
    return provideMyDepositInteractor(module, myAccountServiceProvider.get());
  }
}
