/*
 * Hands out a DayTermsFragmentPagerAdapter on request: get() forwards the held ActivityModule to
 * the static proxy, which asks the module for the adapter and rejects a null result.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.pager.fragment.DayTermsFragmentPagerAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the day terms pager adapter, bound to the activity's fragment manager by the module.
 */
public final class ActivityModule_ProvideDayTermsPagerAdapterFactory implements Provider<DayTermsFragmentPagerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideDayTermsPagerAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DayTermsFragmentPagerAdapter get() {
    return provideDayTermsPagerAdapter(module);
  }

  public static ActivityModule_ProvideDayTermsPagerAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDayTermsPagerAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideDayTermsPagerAdapter()}. */
  public static DayTermsFragmentPagerAdapter provideDayTermsPagerAdapter(ActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's @Provides method
    // returns null, so a null adapter is never returned from here.
    return Preconditions.checkNotNullFromProvides(instance.provideDayTermsPagerAdapter());
  }
}
