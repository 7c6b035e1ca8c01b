/*
 * Supplies VoucherInteractor instances by resolving a VoucherService through
 * voucherServiceProvider and passing it to InteractorModule.providesVoucherInteractor, then
 * rejecting a null result. create does the same as the constructor, and the static provides method
 * lets the module be invoked directly when the service is already available.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.VoucherInteractor;
import com.brariro.android.repository.api.VoucherService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesVoucherInteractorFactory implements Provider<VoucherInteractor> {
  private final InteractorModule module;

  private final Provider<VoucherService> voucherServiceProvider;

  public InteractorModule_ProvidesVoucherInteractorFactory(InteractorModule module,
      Provider<VoucherService> voucherServiceProvider) {
    this.module = module;
    this.voucherServiceProvider = voucherServiceProvider;
  }

  /**
   * No instance is cached, so every call re-resolves the service and re-runs the module method.
   */
  @Override
  public VoucherInteractor get() {
    return providesVoucherInteractor(module, voucherServiceProvider.get());
  }

  public static InteractorModule_ProvidesVoucherInteractorFactory create(InteractorModule module,
      Provider<VoucherService> voucherServiceProvider) {
    return new InteractorModule_ProvidesVoucherInteractorFactory(module, voucherServiceProvider);
  }

  /**
   * A null module result makes Dagger's check throw NullPointerException.
   */
  public static VoucherInteractor providesVoucherInteractor(InteractorModule instance,
      VoucherService voucherService) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesVoucherInteractor(voucherService));
  }
}
