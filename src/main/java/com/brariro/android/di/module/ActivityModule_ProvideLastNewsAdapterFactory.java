/*
 * Bridges Dagger's Provider interface to ActivityModule for the LastNewsPagerAdapter; get() and
 * the static provideLastNewsAdapter share one path, a module call followed by a null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.pager.LastNewsPagerAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the last-news pager adapter; each get() asks the module for a new one.
 */
public final class ActivityModule_ProvideLastNewsAdapterFactory implements Provider<LastNewsPagerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideLastNewsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LastNewsPagerAdapter get() {
    return provideLastNewsAdapter(module);
  }

  /**
   * Gives the same result as calling the constructor; a null module is not rejected here but fails
   * with NullPointerException on the first get().
   */
  public static ActivityModule_ProvideLastNewsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLastNewsAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideLastNewsAdapter()}. */
  public static LastNewsPagerAdapter provideLastNewsAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLastNewsAdapter());
  }
}
