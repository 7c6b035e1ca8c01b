/*
 * Adapts ActivityModule's ReservationPagerAdapter provision to the Provider interface: get()
 * delegates to the static provideMyReservationAdapter, which calls the module and throws
 * NullPointerException if it returned null.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.pager.ReservationPagerAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the next-reservations pager adapter shown on the home screen.
 */
public final class ActivityModule_ProvideMyReservationAdapterFactory implements Provider<ReservationPagerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMyReservationAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ReservationPagerAdapter get() {
    return provideMyReservationAdapter(module);
  }

  /**
   * A static alternative to the constructor; both bind the factory to the given module and do
   * nothing else.
   */
  public static ActivityModule_ProvideMyReservationAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMyReservationAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideMyReservationAdapter()}. */
  public static ReservationPagerAdapter provideMyReservationAdapter(ActivityModule instance) {
    // Dagger's checkNotNullFromProvides returns its argument unchanged when it is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyReservationAdapter());
  }
}
