/*
 * Supplies a QRAccessInteractor by handing a QRAccessService to the module's
 * provideQRAccessInteractor. get() pulls the service from its provider each time and delegates to
 * the static method, which is also callable directly with an already built service.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.QRAccessInteractor;
import com.brariro.android.repository.api.QRAccessService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideQRAccessInteractorFactory implements Provider<QRAccessInteractor> {
  private final InteractorModule module;

  private final Provider<QRAccessService> qrAccessServiceProvider;

  public InteractorModule_ProvideQRAccessInteractorFactory(InteractorModule module,
      Provider<QRAccessService> qrAccessServiceProvider) {
    this.module = module;
    this.qrAccessServiceProvider = qrAccessServiceProvider;
  }

  @Override
  public QRAccessInteractor get() {
    // The service is resolved on every call rather than once at construction, so each interactor
    // gets whatever the provider hands out at that moment.
    return provideQRAccessInteractor(module, qrAccessServiceProvider.get());
  }

  public static InteractorModule_ProvideQRAccessInteractorFactory create(InteractorModule module,
      Provider<QRAccessService> qrAccessServiceProvider) {
    return new InteractorModule_ProvideQRAccessInteractorFactory(module, qrAccessServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static QRAccessInteractor provideQRAccessInteractor(InteractorModule module,
      QRAccessService qrAccessService) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideQRAccessInteractor(qrAccessService));
  }
}
