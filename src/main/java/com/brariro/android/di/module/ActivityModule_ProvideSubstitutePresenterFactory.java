/*
 * Produces a SubstitutePresenter for dependency injection from four interactors: substitute,
 * instructor, settings and user. The factory is built through create or the constructor. get()
 * then resolves all four providers and calls the static provideSubstitutePresenter, which forwards
 * to ActivityModule.provideSubstitutePresenter and returns its null-checked result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.SubstitutePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSubstitutePresenterFactory implements Provider {
    /**
     * The factory owns no presenter, so each get() triggers a fresh call to this module's method.
     */
    private final ActivityModule module;
    private final Provider<SubstituteInteractor> substituteInteractorProvider;
    private final Provider<InstructorInteractor> instructorInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;
    /**
     * This provider is resolved last in get(). Any new dependency has to be threaded through the
     * constructor, create, get and the static method in the same position.
     */
    private final Provider<UserInteractor> userInteractorProvider;

    public ActivityModule_ProvideSubstitutePresenterFactory(
            ActivityModule module,
            Provider<SubstituteInteractor> substituteInteractorProvider,
            Provider<InstructorInteractor> instructorInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<UserInteractor> userInteractorProvider) {
        this.module = module;
        this.substituteInteractorProvider = substituteInteractorProvider;
        this.instructorInteractorProvider = instructorInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public SubstitutePresenter get() {
        // Providers are called left to right in parameter order. If the user interactor provider
        // fails, the three interactors before it have already been resolved, but no presenter is
        // built.
        return provideSubstitutePresenter(
                module,
                substituteInteractorProvider.get(),
                instructorInteractorProvider.get(),
                settingsInteractorProvider.get(),
                userInteractorProvider.get());
    }

    public static ActivityModule_ProvideSubstitutePresenterFactory create(
            ActivityModule module,
            Provider<SubstituteInteractor> substituteInteractorProvider,
            Provider<InstructorInteractor> instructorInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<UserInteractor> userInteractorProvider) {
        // A thin wrapper over the constructor with the same five arguments in the same order.
        return new ActivityModule_ProvideSubstitutePresenterFactory(
                module,
                substituteInteractorProvider,
                instructorInteractorProvider,
                settingsInteractorProvider,
                userInteractorProvider);
    }

    /**
     * Static entry that takes resolved interactors. The argument order must match
     * ActivityModule.provideSubstitutePresenter, and the result goes through Preconditions.checkNotNullFromProvides.
     */
    public static SubstitutePresenter provideSubstitutePresenter(
            ActivityModule module,
            SubstituteInteractor substituteInteractor,
            InstructorInteractor instructorInteractor,
            SettingsInteractor settingsInteractor,
            UserInteractor userInteractor) {
        // When the module returns null, checkNotNullFromProvides throws a NullPointerException
        // here instead of passing null on to whoever requested the presenter.
        return Preconditions.checkNotNullFromProvides(
                module.provideSubstitutePresenter(
                        substituteInteractor,
                        instructorInteractor,
                        settingsInteractor,
                        userInteractor));
    }
}
