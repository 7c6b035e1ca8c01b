/*
 * Exposes FragmentModule's Navigator binding as a Provider. Each get() asks the module, which
 * builds a new Navigator around the fragment's current Activity.
 */
package com.brariro.android.di.module;

import com.brariro.android.navigation.Navigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideNavigatorFactory implements Provider {
    private final FragmentModule module;

    public FragmentModule_ProvideNavigatorFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideNavigatorFactory create(FragmentModule module) {
        return new FragmentModule_ProvideNavigatorFactory(module);
    }

    public static Navigator provideNavigator(FragmentModule module) {
        // The non-null check applies to the Navigator itself, not to the Activity inside it.
        return Preconditions.checkNotNullFromProvides(module.provideNavigator());
    }

    @Override
    public Navigator get() {
        return provideNavigator(this.module);
    }
}
