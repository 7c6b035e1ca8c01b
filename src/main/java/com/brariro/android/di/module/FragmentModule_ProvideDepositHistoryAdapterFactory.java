/*
 * Links Dagger's Provider interface to FragmentModule for DepositHistoryAdapter; get() forwards
 * the stored module to the static proxy, which calls its provides method and passes the result
 * through Dagger's null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.DepositHistoryAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the deposit history adapter, built on the host activity's context. Each get()
 * returns a separate adapter.
 */
public final class FragmentModule_ProvideDepositHistoryAdapterFactory implements Provider<DepositHistoryAdapter> {
    private final FragmentModule module;

    public FragmentModule_ProvideDepositHistoryAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideDepositHistoryAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideDepositHistoryAdapterFactory(module);
    }

    /**
     * Usable without a factory instance; throws NullPointerException when the module returns null,
     * so callers never receive a null adapter.
     */
    public static DepositHistoryAdapter provideDepositHistoryAdapter(FragmentModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDepositHistoryAdapter());
    }

    @Override
    public DepositHistoryAdapter get() {
        return provideDepositHistoryAdapter(this.module);
    }
}
