/*
 * Exposes FragmentModule's DayTermsPresenter binding as a Provider. The presenter takes no
 * dependencies, so the factory stores just the module, and each get() yields a new presenter.
 */
package com.brariro.android.di.module;

import com.brariro.android.presenter.DayTermsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideTermsPresenterFactory implements Provider {
    private final FragmentModule module;

    public FragmentModule_ProvideTermsPresenterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideTermsPresenterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideTermsPresenterFactory(module);
    }

    public static DayTermsPresenter provideTermsPresenter(FragmentModule module) {
        // Guards the module's result with Dagger's non-null check before it reaches an injection
        // site.
        return Preconditions.checkNotNullFromProvides(module.provideTermsPresenter());
    }

    @Override
    public DayTermsPresenter get() {
        return provideTermsPresenter(this.module);
    }
}
