/*
 * Supplies a PriceListInteractor built by the module from a ClubService. The instance get() and
 * the static providePriceListInteractor share one path: resolve the service, call the module,
 * reject a null result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.PriceListInteractor;
import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidePriceListInteractorFactory implements Provider<PriceListInteractor> {
  /**
   * Kept for the factory's lifetime; every get() calls the same module object.
   */
  private final InteractorModule module;

  private final Provider<ClubService> clubServiceProvider;

  public InteractorModule_ProvidePriceListInteractorFactory(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    this.module = module;
    this.clubServiceProvider = clubServiceProvider;
  }

  @Override
  public PriceListInteractor get() {
    // No caching: two calls give whatever the module returns on two separate invocations.
    return providePriceListInteractor(module, clubServiceProvider.get());
  }

  public static InteractorModule_ProvidePriceListInteractorFactory create(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    return new InteractorModule_ProvidePriceListInteractorFactory(module, clubServiceProvider);
  }

  /**
   * Lets the value be built without a factory. The module's result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static PriceListInteractor providePriceListInteractor(InteractorModule module,
      ClubService clubService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePriceListInteractor(clubService));
  }
}
