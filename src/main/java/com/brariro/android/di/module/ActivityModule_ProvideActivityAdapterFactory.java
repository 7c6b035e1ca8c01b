/*
 * Supplies a ReservablesAdapter to Dagger by delegating to the ActivityModule: get() passes the
 * stored module to the static proxy, which calls the module's provides method and null-checks its
 * result.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.ReservablesAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the reservables list adapter; the module builds a new adapter on every get().
 */
public final class ActivityModule_ProvideActivityAdapterFactory implements Provider<ReservablesAdapter> {
  /**
   * Never replaced after construction; the factory keeps no adapter of its own, so every get()
   * goes back to the module.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideActivityAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ReservablesAdapter get() {
    return provideActivityAdapter(module);
  }

  public static ActivityModule_ProvideActivityAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivityAdapter()}. */
  public static ReservablesAdapter provideActivityAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityAdapter());
  }
}
