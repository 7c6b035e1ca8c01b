/*
 * Supplies a MySeasonTicketPresenter by combining a season-ticket interactor and a settings
 * interactor through FragmentModule, each taken from its own provider. The component can call
 * get(), which resolves both first, or the static method with instances it already has. Either way
 * the result passes Dagger's non-null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MySeasonTicketPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideMySeasonTicketPresenterFactory implements Provider {
    private final FragmentModule module;
    /**
     * These are providers rather than instances, so nothing is resolved until get() runs.
     */
    private final Provider<SeasonTicketInteractor> seasonTicketInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public FragmentModule_ProvideMySeasonTicketPresenterFactory(FragmentModule module, Provider<SeasonTicketInteractor> seasonTicketInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.seasonTicketInteractorProvider = seasonTicketInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    public static FragmentModule_ProvideMySeasonTicketPresenterFactory create(FragmentModule module, Provider<SeasonTicketInteractor> seasonTicketInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        return new FragmentModule_ProvideMySeasonTicketPresenterFactory(module, seasonTicketInteractorProvider, settingsInteractorProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null; otherwise returns the module's new
     * presenter unchanged.
     */
    public static MySeasonTicketPresenter provideMySeasonTicketPresenter(FragmentModule module, SeasonTicketInteractor interactor, SettingsInteractor settingsInteractor) {
        return Preconditions.checkNotNullFromProvides(module.provideMySeasonTicketPresenter(interactor, settingsInteractor));
    }

    @Override
    public MySeasonTicketPresenter get() {
        // Arguments go in the module's order: season-ticket interactor, then settings interactor.
        return provideMySeasonTicketPresenter(this.module, this.seasonTicketInteractorProvider.get(), this.settingsInteractorProvider.get());
    }
}
