/*
 * Wraps FragmentModule's Context binding as a Provider. Each get() asks the module again, so the
 * Context reflects the fragment's current Activity.
 */
package com.brariro.android.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideActivityContextFactory implements Provider {
    private final FragmentModule module;

    public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
        return new FragmentModule_ProvideActivityContextFactory(module);
    }

    public static Context provideActivityContext(FragmentModule module) {
        // A null from getActivity() on a detached fragment surfaces here as a NullPointerException
        // rather than an injected null.
        return Preconditions.checkNotNullFromProvides(module.provideActivityContext());
    }

    @Override
    public Context get() {
        return provideActivityContext(this.module);
    }
}
