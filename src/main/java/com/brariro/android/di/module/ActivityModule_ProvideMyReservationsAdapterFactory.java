/*
 * Lets Dagger obtain a MyReservationsAdapter from ActivityModule: get() passes the module to the
 * static proxy, which invokes provideMyReservationsAdapter and null-checks the adapter before
 * returning it.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.MyReservationsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the my-reservations list adapter; each get() asks the module for a new one.
 */
public final class ActivityModule_ProvideMyReservationsAdapterFactory implements Provider<MyReservationsAdapter> {
  /**
   * This is the only state; it is final and set once, so one factory always asks the same module
   * instance.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideMyReservationsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MyReservationsAdapter get() {
    return provideMyReservationsAdapter(module);
  }

  public static ActivityModule_ProvideMyReservationsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMyReservationsAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideMyReservationsAdapter()}. */
  public static MyReservationsAdapter provideMyReservationsAdapter(ActivityModule instance) {
    // A null from the module becomes a NullPointerException here rather than a later failure where
    // the adapter is used.
    return Preconditions.checkNotNullFromProvides(instance.provideMyReservationsAdapter());
  }
}
