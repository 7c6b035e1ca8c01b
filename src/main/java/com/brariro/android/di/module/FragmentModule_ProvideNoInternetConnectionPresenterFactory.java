/*
 * Supplies a NoInternetConnectionPresenter whose only dependency is a SettingsInteractor, taken
 * from a provider at each get() and handed to FragmentModule. The static method takes the
 * interactor directly, so the component can bypass the provider. Its result is checked for null.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.NoInternetConnectionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideNoInternetConnectionPresenterFactory implements Provider {
    private final FragmentModule module;
    /**
     * Resolved lazily: the factory holds the provider, not an interactor.
     */
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public FragmentModule_ProvideNoInternetConnectionPresenterFactory(FragmentModule module, Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    public static FragmentModule_ProvideNoInternetConnectionPresenterFactory create(FragmentModule module, Provider<SettingsInteractor> settingsInteractorProvider) {
        return new FragmentModule_ProvideNoInternetConnectionPresenterFactory(module, settingsInteractorProvider);
    }

    public static NoInternetConnectionPresenter provideNoInternetConnectionPresenter(FragmentModule module, SettingsInteractor settingsInteractor) {
        return Preconditions.checkNotNullFromProvides(module.provideNoInternetConnectionPresenter(settingsInteractor));
    }

    @Override
    public NoInternetConnectionPresenter get() {
        // Each call builds a new presenter around the freshly resolved interactor.
        return provideNoInternetConnectionPresenter(this.module, this.settingsInteractorProvider.get());
    }
}
