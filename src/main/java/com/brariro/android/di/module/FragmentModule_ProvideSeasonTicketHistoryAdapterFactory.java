/*
 * Bridges Dagger's Provider interface to FragmentModule for SeasonTicketHistoryAdapter: get()
 * hands the held module to the static proxy, which invokes the module's provides method and
 * null-checks the result.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.SeasonTicketHistoryAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the season ticket usage history adapter. Each get() returns a separate adapter.
 */
public final class FragmentModule_ProvideSeasonTicketHistoryAdapterFactory implements Provider<SeasonTicketHistoryAdapter> {
    private final FragmentModule module;

    public FragmentModule_ProvideSeasonTicketHistoryAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideSeasonTicketHistoryAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideSeasonTicketHistoryAdapterFactory(module);
    }

    /**
     * Callable without a factory instance; a null adapter from the module raises
     * NullPointerException here rather than at the injection site.
     */
    public static SeasonTicketHistoryAdapter provideSeasonTicketHistoryAdapter(FragmentModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSeasonTicketHistoryAdapter());
    }

    @Override
    public SeasonTicketHistoryAdapter get() {
        return provideSeasonTicketHistoryAdapter(this.module);
    }
}
