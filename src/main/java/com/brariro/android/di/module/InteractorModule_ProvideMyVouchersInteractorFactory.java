/*
 * Provides Dagger a MyVouchersInteractor: get() fetches a MyAccountService from its provider and
 * hands it to the static provideMyVouchersInteractor, which builds the interactor via
 * InteractorModule.provideMyVouchersInteractor.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyVouchersInteractor;
import com.brariro.android.repository.api.MyAccountService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMyVouchersInteractorFactory implements Provider {
  private final InteractorModule module;

  private final Provider<MyAccountService> myAccountServiceProvider;

  public InteractorModule_ProvideMyVouchersInteractorFactory(InteractorModule module,
      Provider<MyAccountService> myAccountServiceProvider) {
    this.module = module;
    this.myAccountServiceProvider = myAccountServiceProvider;
  }

  public static InteractorModule_ProvideMyVouchersInteractorFactory create(
      InteractorModule module, Provider<MyAccountService> myAccountServiceProvider) {
    return new InteractorModule_ProvideMyVouchersInteractorFactory(module, myAccountServiceProvider);
  }

  public static MyVouchersInteractor provideMyVouchersInteractor(InteractorModule module,
      MyAccountService myAccountService) {
    // checkNotNullFromProvides throws a NullPointerException for a null module result; otherwise
    // it passes the new MyVouchersInteractorImpl through unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideMyVouchersInteractor(myAccountService));
  }

  @Override
  public MyVouchersInteractor get() {
    // The service is fetched at call time, so a provider that fails makes get() fail before the
    // module is reached.
    return provideMyVouchersInteractor(module, myAccountServiceProvider.get());
  }
}
