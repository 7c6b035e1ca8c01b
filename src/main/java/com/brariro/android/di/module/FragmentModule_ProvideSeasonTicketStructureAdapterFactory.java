/*
 * Provides SeasonTicketStructureAdapter through FragmentModule: each get() routes the stored
 * module through the static proxy, which calls provideSeasonTicketStructureAdapter and rejects a
 * null return with NullPointerException.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.SeasonTicketStructureAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the season ticket value structure adapter. Each get() returns a separate adapter.
 */
public final class FragmentModule_ProvideSeasonTicketStructureAdapterFactory implements Provider<SeasonTicketStructureAdapter> {
    /**
     * Final and not null-checked at construction; a null module only shows up as
     * NullPointerException when get() first calls into it.
     */
    private final FragmentModule module;

    public FragmentModule_ProvideSeasonTicketStructureAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    /**
     * A static equivalent of the constructor.
     */
    public static FragmentModule_ProvideSeasonTicketStructureAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideSeasonTicketStructureAdapterFactory(module);
    }

    public static SeasonTicketStructureAdapter provideSeasonTicketStructureAdapter(FragmentModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSeasonTicketStructureAdapter());
    }

    @Override
    public SeasonTicketStructureAdapter get() {
        return provideSeasonTicketStructureAdapter(this.module);
    }
}
