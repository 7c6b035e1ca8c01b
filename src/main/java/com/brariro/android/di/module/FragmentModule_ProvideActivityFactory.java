/*
 * Wraps FragmentModule's Activity binding as a Provider, re-reading the fragment's Activity on
 * every get().
 */
package com.brariro.android.di.module;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideActivityFactory implements Provider {
    private final FragmentModule module;

    public FragmentModule_ProvideActivityFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
        return new FragmentModule_ProvideActivityFactory(module);
    }

    public static Activity provideActivity(FragmentModule module) {
        // Throws a NullPointerException when the module returns null, as happens when the fragment
        // is not attached to an Activity.
        return Preconditions.checkNotNullFromProvides(module.provideActivity());
    }

    @Override
    public Activity get() {
        return provideActivity(this.module);
    }
}
