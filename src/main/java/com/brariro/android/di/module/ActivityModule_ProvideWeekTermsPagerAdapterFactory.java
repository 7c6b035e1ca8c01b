/*
 * Hands out a WeekTermsFragmentPagerAdapter through Dagger's Provider interface by delegating each
 * get() to the static proxy, which queries the stored ActivityModule and null-checks the answer.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.pager.fragment.WeekTermsFragmentPagerAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the week terms pager adapter, bound to the activity's fragment manager by the module.
 */
public final class ActivityModule_ProvideWeekTermsPagerAdapterFactory implements Provider<WeekTermsFragmentPagerAdapter> {
  /**
   * Final and never null-checked; passing null to the constructor or to create() only fails later,
   * with NullPointerException inside the proxy.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideWeekTermsPagerAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WeekTermsFragmentPagerAdapter get() {
    return provideWeekTermsPagerAdapter(module);
  }

  public static ActivityModule_ProvideWeekTermsPagerAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideWeekTermsPagerAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideWeekTermsPagerAdapter()}. */
  public static WeekTermsFragmentPagerAdapter provideWeekTermsPagerAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeekTermsPagerAdapter());
  }
}
