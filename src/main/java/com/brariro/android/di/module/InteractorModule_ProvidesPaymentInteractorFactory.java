/*
 * Produces PaymentInteractor objects by fetching a PaymentService from paymentServiceProvider and
 * passing it to InteractorModule.providesPaymentInteractor, with a non-null check on the result.
 * The factory is built through the public constructor or through create, which does the same
 * thing. The static providesPaymentInteractor serves callers that already hold a PaymentService.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.PaymentInteractor;
import com.brariro.android.repository.api.PaymentService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesPaymentInteractorFactory implements Provider<PaymentInteractor> {
  private final InteractorModule module;

  /**
   * Resolved on each get(), so which service instance is used depends on how this provider is
   * scoped.
   */
  private final Provider<PaymentService> paymentServiceProvider;

  public InteractorModule_ProvidesPaymentInteractorFactory(InteractorModule module,
      Provider<PaymentService> paymentServiceProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentInteractor get() {
    return providesPaymentInteractor(module, paymentServiceProvider.get());
  }

  public static InteractorModule_ProvidesPaymentInteractorFactory create(InteractorModule module,
      Provider<PaymentService> paymentServiceProvider) {
    return new InteractorModule_ProvidesPaymentInteractorFactory(module, paymentServiceProvider);
  }

  /**
   * A null from the module makes Dagger's check throw NullPointerException.
   */
  public static PaymentInteractor providesPaymentInteractor(InteractorModule instance,
      PaymentService paymentService) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentInteractor(paymentService));
  }
}
