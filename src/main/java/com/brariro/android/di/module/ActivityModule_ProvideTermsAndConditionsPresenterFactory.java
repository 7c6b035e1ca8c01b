/*
 * Produces a TermsAndConditionsPresenter for dependency injection from a single
 * TermsAndConditionsInteractor. get() resolves the interactor from its provider and passes it
 * through the static provideTermsAndConditionsPresenter to ActivityModule. The presenter is
 * null-checked on the way out.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.TermsAndConditionsInteractor;
import com.brariro.android.presenter.TermsAndConditionsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTermsAndConditionsPresenterFactory implements Provider {
    private final ActivityModule module;
    /**
     * Queried on each get(), so the factory itself never caches the interactor or the presenter.
     */
    private final Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;

    public ActivityModule_ProvideTermsAndConditionsPresenterFactory(
            ActivityModule module,
            Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider) {
        this.module = module;
        this.termsAndConditionsInteractorProvider = termsAndConditionsInteractorProvider;
    }

    @Override
    public TermsAndConditionsPresenter get() {
        // The provider is resolved before the module runs. If it throws, no presenter is
        // requested.
        return provideTermsAndConditionsPresenter(module, termsAndConditionsInteractorProvider.get());
    }

    public static ActivityModule_ProvideTermsAndConditionsPresenterFactory create(
            ActivityModule module, Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider) {
        // Has the same effect as the constructor.
        return new ActivityModule_ProvideTermsAndConditionsPresenterFactory(
                module, termsAndConditionsInteractorProvider);
    }

    /**
     * Passes the interactor to the module and returns the result after Preconditions.checkNotNullFromProvides.
     */
    public static TermsAndConditionsPresenter provideTermsAndConditionsPresenter(
            ActivityModule module, TermsAndConditionsInteractor termsAndConditionsInteractor) {
        // A null from the module becomes a NullPointerException here rather than a null presenter.
        return Preconditions.checkNotNullFromProvides(
                module.provideTermsAndConditionsPresenter(termsAndConditionsInteractor));
    }
}
