/*
 * Supplies MySeasonTicketsAdapter by asking FragmentModule on every get(); the static proxy calls
 * the module's provideSeasonTicketAdapter and throws NullPointerException if it returned null.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.MySeasonTicketsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the adapter of the user's season tickets. Each get() returns a separate adapter.
 */
public final class FragmentModule_ProvideSeasonTicketAdapterFactory implements Provider<MySeasonTicketsAdapter> {
    /**
     * The sole state of the factory; it is final, so the factory stays tied to one module for its
     * lifetime.
     */
    private final FragmentModule module;

    public FragmentModule_ProvideSeasonTicketAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideSeasonTicketAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideSeasonTicketAdapterFactory(module);
    }

    public static MySeasonTicketsAdapter provideSeasonTicketAdapter(FragmentModule module) {
        // Returns the module's adapter unchanged when it is non-null.
        return Preconditions.checkNotNullFromProvides(module.provideSeasonTicketAdapter());
    }

    @Override
    public MySeasonTicketsAdapter get() {
        return provideSeasonTicketAdapter(this.module);
    }
}
