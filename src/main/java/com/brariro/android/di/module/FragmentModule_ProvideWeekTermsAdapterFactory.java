/*
 * Builds a WeekTermsAdapter from an instructor interactor and a settings interactor, each resolved
 * from its own provider and passed to FragmentModule. get() resolves them, while the static method
 * accepts instances the component already holds. Both routes finish with a non-null check on the
 * module's result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.ui.adapter.WeekTermsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideWeekTermsAdapterFactory implements Provider {
    private final FragmentModule module;
    /**
     * These are providers, so both interactors are obtained anew at every get() call rather than
     * captured at construction.
     */
    private final Provider<InstructorInteractor> instructorInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public FragmentModule_ProvideWeekTermsAdapterFactory(FragmentModule module, Provider<InstructorInteractor> instructorInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.instructorInteractorProvider = instructorInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    public static FragmentModule_ProvideWeekTermsAdapterFactory create(FragmentModule module, Provider<InstructorInteractor> instructorInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        return new FragmentModule_ProvideWeekTermsAdapterFactory(module, instructorInteractorProvider, settingsInteractorProvider);
    }

    public static WeekTermsAdapter provideWeekTermsAdapter(FragmentModule module, InstructorInteractor instructorInteractor, SettingsInteractor settingsInteractor) {
        return Preconditions.checkNotNullFromProvides(module.provideWeekTermsAdapter(instructorInteractor, settingsInteractor));
    }

    @Override
    public WeekTermsAdapter get() {
        // Passes the instructor interactor first and settings second, matching the module's
        // parameters. A new adapter comes back each time.
        return provideWeekTermsAdapter(this.module, this.instructorInteractorProvider.get(), this.settingsInteractorProvider.get());
    }
}
