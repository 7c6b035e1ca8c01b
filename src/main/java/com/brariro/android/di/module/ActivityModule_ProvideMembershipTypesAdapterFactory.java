/*
 * Provides MembershipTypesAdapter for injection by asking the stored ActivityModule each time
 * get() runs; the static proxy wraps the module call in Dagger's null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.MembershipTypesAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the membership types spinner adapter, built on the module's activity context.
 */
public final class ActivityModule_ProvideMembershipTypesAdapterFactory implements Provider<MembershipTypesAdapter> {
  private final ActivityModule module;

  /**
   * Takes the module as is, without a null check; it must be non-null before get() is called,
   * since get() dereferences it.
   */
  public ActivityModule_ProvideMembershipTypesAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MembershipTypesAdapter get() {
    return provideMembershipTypesAdapter(module);
  }

  public static ActivityModule_ProvideMembershipTypesAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMembershipTypesAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideMembershipTypesAdapter()}. */
  public static MembershipTypesAdapter provideMembershipTypesAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipTypesAdapter());
  }
}
