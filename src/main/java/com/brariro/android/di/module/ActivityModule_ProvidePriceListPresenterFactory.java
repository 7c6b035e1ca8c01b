/*
 * Provides a PriceListPresenter. get() resolves a PriceListInteractor and hands it to
 * ActivityModule.providePriceListPresenter through the static helper, which null-checks the
 * module's result before returning it.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.PriceListInteractor;
import com.brariro.android.presenter.PriceListPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePriceListPresenterFactory implements Provider<PriceListPresenter> {
  private final ActivityModule module;

  /**
   * Kept as a provider so the interactor is looked up only when a presenter is requested.
   */
  private final Provider<PriceListInteractor> priceListInteractorProvider;

  public ActivityModule_ProvidePriceListPresenterFactory(ActivityModule module,
      Provider<PriceListInteractor> priceListInteractorProvider) {
    this.module = module;
    this.priceListInteractorProvider = priceListInteractorProvider;
  }

  @Override
  public PriceListPresenter get() {
    // Each get() does a new lookup and a new module call; this class caches nothing.
    return providePriceListPresenter(module, priceListInteractorProvider.get());
  }

  public static ActivityModule_ProvidePriceListPresenterFactory create(ActivityModule module,
      Provider<PriceListInteractor> priceListInteractorProvider) {
    return new ActivityModule_ProvidePriceListPresenterFactory(module, priceListInteractorProvider);
  }

  /**
   * Static form taking a ready interactor. The module's return value passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PriceListPresenter providePriceListPresenter(ActivityModule instance,
      PriceListInteractor priceListInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceListPresenter(priceListInteractor));
  }
}
