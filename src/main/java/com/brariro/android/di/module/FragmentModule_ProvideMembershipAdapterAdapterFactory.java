/*
 * Provides MyMembershipAdapter from FragmentModule for injection: get() delegates to
 * provideMembershipAdapterAdapter, which calls the module method of the same name and null-checks
 * its return value.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.MyMembershipAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the adapter of the current memberships. Each get() returns a separate adapter.
 */
public final class FragmentModule_ProvideMembershipAdapterAdapterFactory implements Provider<MyMembershipAdapter> {
    /**
     * Final and set once; this factory caches nothing, so each get() goes back to this same
     * module.
     */
    private final FragmentModule module;

    public FragmentModule_ProvideMembershipAdapterAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    /**
     * Equivalent to the constructor.
     */
    public static FragmentModule_ProvideMembershipAdapterAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideMembershipAdapterAdapterFactory(module);
    }

    public static MyMembershipAdapter provideMembershipAdapterAdapter(FragmentModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMembershipAdapterAdapter());
    }

    @Override
    public MyMembershipAdapter get() {
        return provideMembershipAdapterAdapter(this.module);
    }
}
