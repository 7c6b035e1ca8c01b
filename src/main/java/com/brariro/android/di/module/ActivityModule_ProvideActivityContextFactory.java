/*
 * Exposes ActivityModule.provideActivityContext as a Provider<Context>. Each get() returns the
 * module's stored activity typed as Context, after a null check.
 */
package com.brariro.android.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityContextFactory implements Provider<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Returns the same object on every call. If the module was built with a null activity, the
    // check throws NullPointerException here.
    return provideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivityContext()}. */
  public static Context provideActivityContext(ActivityModule instance) {
    // The result of provideActivityContext goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
