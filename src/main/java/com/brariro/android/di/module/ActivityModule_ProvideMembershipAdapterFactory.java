/*
 * Serves MembershipAdapter instances through Dagger's Provider contract: get() routes through the
 * static proxy, so both injected callers and direct callers of provideMembershipAdapter receive
 * the same null-checked module result.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.MembershipAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the membership spinner adapter, built on the module's activity context.
 */
public final class ActivityModule_ProvideMembershipAdapterFactory implements Provider<MembershipAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMembershipAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MembershipAdapter get() {
    // No caching happens here: each call reaches the module's provideMembershipAdapter again, so
    // the module decides whether two calls share an adapter.
    return provideMembershipAdapter(module);
  }

  public static ActivityModule_ProvideMembershipAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMembershipAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideMembershipAdapter()}. */
  public static MembershipAdapter provideMembershipAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipAdapter());
  }
}
