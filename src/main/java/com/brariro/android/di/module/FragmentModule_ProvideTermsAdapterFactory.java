/*
 * Exposes FragmentModule's DayTermsAdapter binding as a Provider. The adapter needs no
 * dependencies, so only the module reference is kept.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.DayTermsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideTermsAdapterFactory implements Provider {
    private final FragmentModule module;

    public FragmentModule_ProvideTermsAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideTermsAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideTermsAdapterFactory(module);
    }

    public static DayTermsAdapter provideTermsAdapter(FragmentModule module) {
        // Returns a new adapter per call. A null return from the module raises a
        // NullPointerException here instead of reaching the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideTermsAdapter());
    }

    @Override
    public DayTermsAdapter get() {
        return provideTermsAdapter(this.module);
    }
}
