/*
 * Builds a MyDepositPresenter for the component by taking its two interactors from their own
 * providers and handing them to FragmentModule. The static method lets the component call the
 * module directly when it already holds the dependencies, while get() resolves them first. Both
 * paths end in the same non-null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyDepositPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideMyDepositPresenterFactory implements Provider {
    private final FragmentModule module;
    /**
     * Dependencies are held as providers, not instances, so each get() resolves them afresh
     * through the bindings the component supplies.
     */
    private final Provider<MyDepositInteractor> myDepositInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public FragmentModule_ProvideMyDepositPresenterFactory(FragmentModule module, Provider<MyDepositInteractor> myDepositInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.myDepositInteractorProvider = myDepositInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    public static FragmentModule_ProvideMyDepositPresenterFactory create(FragmentModule module, Provider<MyDepositInteractor> myDepositInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        return new FragmentModule_ProvideMyDepositPresenterFactory(module, myDepositInteractorProvider, settingsInteractorProvider);
    }

    public static MyDepositPresenter provideMyDepositPresenter(FragmentModule module, MyDepositInteractor interactor, SettingsInteractor settingsInteractor) {
        return Preconditions.checkNotNullFromProvides(module.provideMyDepositPresenter(interactor, settingsInteractor));
    }

    @Override
    public MyDepositPresenter get() {
        // Interactors are fetched in the module's argument order, deposit then settings, and
        // passed into one module call. Each get() yields a new presenter.
        return provideMyDepositPresenter(this.module, this.myDepositInteractorProvider.get(), this.settingsInteractorProvider.get());
    }
}
