/*
 * Exposes ActivityModule.provideActivity as a Provider<Activity>. Each get() returns the module's
 * single stored activity after a null check.
 */
package com.brariro.android.di.module;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityFactory implements Provider<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // No new object is created: the call reads the module's field, and a null activity throws
    // NullPointerException.
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivity()}. */
  public static Activity provideActivity(ActivityModule instance) {
    // The result of provideActivity goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
