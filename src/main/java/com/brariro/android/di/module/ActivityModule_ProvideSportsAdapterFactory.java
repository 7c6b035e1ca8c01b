package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.SportsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the sports spinner adapter of the reservable forms, built on the module's activity
 * context.
 */
public final class ActivityModule_ProvideSportsAdapterFactory implements Provider<SportsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSportsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SportsAdapter get() {
    // Nothing is cached here; each get() goes through to the module.
    return provideSportsAdapter(module);
  }

  public static ActivityModule_ProvideSportsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSportsAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSportsAdapter()}. */
  public static SportsAdapter provideSportsAdapter(ActivityModule instance) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSportsAdapter());
  }
}
