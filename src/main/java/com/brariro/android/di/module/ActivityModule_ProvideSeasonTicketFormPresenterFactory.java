/*
 * Produces a SeasonTicketFormPresenter for dependency injection. It resolves a
 * SeasonTicketInteractor and a SettingsInteractor from their providers and passes both to
 * ActivityModule.provideSeasonTicketFormPresenter. Callers get the factory through create or the
 * constructor and then call get, which forwards to the static provideSeasonTicketFormPresenter.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.SeasonTicketFormPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSeasonTicketFormPresenterFactory implements Provider {
    /**
     * The module builds the presenter. The factory stores no presenter of its own, so each get()
     * asks the module again.
     */
    private final ActivityModule module;
    /**
     * Both providers are kept unresolved and asked on every get(), so the factory never holds an
     * interactor between calls.
     */
    private final Provider<SeasonTicketInteractor> seasonTicketInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public ActivityModule_ProvideSeasonTicketFormPresenterFactory(
            ActivityModule module,
            Provider<SeasonTicketInteractor> seasonTicketInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.seasonTicketInteractorProvider = seasonTicketInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    @Override
    public SeasonTicketFormPresenter get() {
        // Java evaluates arguments left to right, so the season ticket interactor is fetched
        // before the settings interactor. If either provider throws, the module method is never
        // reached.
        return provideSeasonTicketFormPresenter(
                module, seasonTicketInteractorProvider.get(), settingsInteractorProvider.get());
    }

    public static ActivityModule_ProvideSeasonTicketFormPresenterFactory create(
            ActivityModule module,
            Provider<SeasonTicketInteractor> seasonTicketInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider) {
        // Does nothing beyond the constructor and takes the same three arguments in the same
        // order.
        return new ActivityModule_ProvideSeasonTicketFormPresenterFactory(
                module, seasonTicketInteractorProvider, settingsInteractorProvider);
    }

    /**
     * Static form lets callers with ready instances skip the providers. The result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SeasonTicketFormPresenter provideSeasonTicketFormPresenter(
            ActivityModule module,
            SeasonTicketInteractor seasonTicketInteractor,
            SettingsInteractor settingsInteractor) {
        return Preconditions.checkNotNullFromProvides(
                module.provideSeasonTicketFormPresenter(seasonTicketInteractor, settingsInteractor));
    }
}
