/*
 * Supplies a SeasonTicketDetailPresenter built from a single SeasonTicketInteractor, which get()
 * resolves from its provider before delegating to FragmentModule. The static entry point accepts
 * an interactor directly. Like get(), it throws a NullPointerException if the module returns null.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.presenter.SeasonTicketDetailPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideSeasonTicketDetailPresenterFactory implements Provider {
    private final FragmentModule module;
    /**
     * Unlike the season-ticket list factory, this one holds no settings interactor.
     */
    private final Provider<SeasonTicketInteractor> seasonTicketInteractorProvider;

    public FragmentModule_ProvideSeasonTicketDetailPresenterFactory(FragmentModule module, Provider<SeasonTicketInteractor> seasonTicketInteractorProvider) {
        this.module = module;
        this.seasonTicketInteractorProvider = seasonTicketInteractorProvider;
    }

    public static FragmentModule_ProvideSeasonTicketDetailPresenterFactory create(FragmentModule module, Provider<SeasonTicketInteractor> seasonTicketInteractorProvider) {
        return new FragmentModule_ProvideSeasonTicketDetailPresenterFactory(module, seasonTicketInteractorProvider);
    }

    public static SeasonTicketDetailPresenter provideSeasonTicketDetailPresenter(FragmentModule module, SeasonTicketInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(module.provideSeasonTicketDetailPresenter(interactor));
    }

    @Override
    public SeasonTicketDetailPresenter get() {
        // Returns a new presenter per call, wrapping whatever instance the provider returns at
        // that moment.
        return provideSeasonTicketDetailPresenter(this.module, this.seasonTicketInteractorProvider.get());
    }
}
