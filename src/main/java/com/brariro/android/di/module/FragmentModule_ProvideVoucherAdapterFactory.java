/*
 * Exposes FragmentModule's MyVoucherAdapter as a Provider: get() passes the held module to the
 * static provideVoucherAdapter, which calls the module and null-checks the adapter it gets back.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.MyVoucherAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the voucher list adapter. Each get() returns a separate adapter.
 */
public final class FragmentModule_ProvideVoucherAdapterFactory implements Provider<MyVoucherAdapter> {
    private final FragmentModule module;

    public FragmentModule_ProvideVoucherAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideVoucherAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideVoucherAdapterFactory(module);
    }

    public static MyVoucherAdapter provideVoucherAdapter(FragmentModule module) {
        // Dagger's check throws NullPointerException on a null result.
        return Preconditions.checkNotNullFromProvides(module.provideVoucherAdapter());
    }

    @Override
    public MyVoucherAdapter get() {
        // Holds nothing between calls, so the module decides what each call returns.
        return provideVoucherAdapter(this.module);
    }
}
