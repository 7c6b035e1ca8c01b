/*
 * Adapts ActivityModule.provideActivateAccountPresenter to the javax.inject Provider interface.
 * The factory holds the module and a provider for the interactor. Each get() pulls an interactor
 * from that provider and hands it to the module method, whose result is null-checked. The module
 * method constructs a new presenter, so every get() returns a new object.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ActivateAccountInteractor;
import com.brariro.android.presenter.ActivateAccountPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivateAccountPresenterFactory
    implements Provider<ActivateAccountPresenter> {
  private final ActivityModule module;

  private final Provider<ActivateAccountInteractor> activateAccountInteractorProvider;

  public ActivityModule_ProvideActivateAccountPresenterFactory(
      ActivityModule module,
      Provider<ActivateAccountInteractor> activateAccountInteractorProvider) {
    this.module = module;
    this.activateAccountInteractorProvider = activateAccountInteractorProvider;
  }

  @Override
  public ActivateAccountPresenter get() {
    // The interactor provider is queried on every call. Whether successive presenters share one
    // interactor therefore depends on how that provider is bound.
    return provideActivateAccountPresenter(module, activateAccountInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor: both only store their arguments, so no dependency is resolved
   * until get() is called.
   */
  public static ActivityModule_ProvideActivateAccountPresenterFactory create(
      ActivityModule module,
      Provider<ActivateAccountInteractor> activateAccountInteractorProvider) {
    return new ActivityModule_ProvideActivateAccountPresenterFactory(
        module, activateAccountInteractorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideActivateAccountPresenter(ActivateAccountInteractor)}.
   */
  public static ActivateAccountPresenter provideActivateAccountPresenter(
      ActivityModule instance, ActivateAccountInteractor activateAccountInteractor) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateAccountPresenter(activateAccountInteractor));
  }
}
