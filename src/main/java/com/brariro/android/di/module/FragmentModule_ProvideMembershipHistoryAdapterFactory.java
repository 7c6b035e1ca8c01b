/*
 * Serves MyMembershipHistoryAdapter to Dagger by delegating to FragmentModule: get() calls the
 * static proxy with the held module, and the proxy wraps the module call in
 * checkNotNullFromProvides.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.MyMembershipHistoryAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the membership history adapter. Each get() returns a separate adapter.
 */
public final class FragmentModule_ProvideMembershipHistoryAdapterFactory implements Provider<MyMembershipHistoryAdapter> {
    private final FragmentModule module;

    public FragmentModule_ProvideMembershipHistoryAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideMembershipHistoryAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideMembershipHistoryAdapterFactory(module);
    }

    public static MyMembershipHistoryAdapter provideMembershipHistoryAdapter(FragmentModule module) {
        // A null from the module's provides method throws NullPointerException here instead of
        // reaching the injection site as a null adapter.
        return Preconditions.checkNotNullFromProvides(module.provideMembershipHistoryAdapter());
    }

    @Override
    public MyMembershipHistoryAdapter get() {
        return provideMembershipHistoryAdapter(this.module);
    }
}
