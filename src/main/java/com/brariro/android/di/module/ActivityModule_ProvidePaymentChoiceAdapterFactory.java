/*
 * Connects Dagger's Provider interface to ActivityModule for PaymentChoiceAdapter: each get()
 * calls the module's provides method through the static proxy, with Dagger's null check on the way
 * out.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.PaymentChoiceAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the payment choice list adapter; each get() asks the module for a new one.
 */
public final class ActivityModule_ProvidePaymentChoiceAdapterFactory implements Provider<PaymentChoiceAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidePaymentChoiceAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PaymentChoiceAdapter get() {
    // Routing through the static method keeps one code path, so the null check applies whether the
    // adapter is requested via get() or through the static proxy.
    return providePaymentChoiceAdapter(module);
  }

  public static ActivityModule_ProvidePaymentChoiceAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePaymentChoiceAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#providePaymentChoiceAdapter()}. */
  public static PaymentChoiceAdapter providePaymentChoiceAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentChoiceAdapter());
  }
}
