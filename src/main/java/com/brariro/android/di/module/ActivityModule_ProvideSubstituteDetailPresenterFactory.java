/*
 * Produces a SubstituteDetailPresenter for dependency injection from a SubstituteInteractor, an
 * InstructorInteractor and a SettingsInteractor. get() pulls each one from its stored provider and
 * hands them to the static provideSubstituteDetailPresenter. That method calls
 * ActivityModule.provideSubstituteDetailPresenter and null-checks the result, and it can also be
 * called on its own when the interactors are already at hand.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.presenter.SubstituteDetailPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSubstituteDetailPresenterFactory implements Provider {
    /**
     * The module does the construction, and this factory only wires arguments into it.
     */
    private final ActivityModule module;
    /**
     * The three providers are asked again on every get(). Whether two presenters share an
     * interactor depends on what each provider returns, not on this class.
     */
    private final Provider<SubstituteInteractor> substituteInteractorProvider;
    private final Provider<InstructorInteractor> instructorInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public ActivityModule_ProvideSubstituteDetailPresenterFactory(
            ActivityModule module,
            Provider<SubstituteInteractor> substituteInteractorProvider,
            Provider<InstructorInteractor> instructorInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.substituteInteractorProvider = substituteInteractorProvider;
        this.instructorInteractorProvider = instructorInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    @Override
    public SubstituteDetailPresenter get() {
        // Arguments are evaluated left to right: substitute, then instructor, then settings. An
        // exception from one provider stops the later ones from being called, and the module is
        // never reached.
        return provideSubstituteDetailPresenter(
                module,
                substituteInteractorProvider.get(),
                instructorInteractorProvider.get(),
                settingsInteractorProvider.get());
    }

    public static ActivityModule_ProvideSubstituteDetailPresenterFactory create(
            ActivityModule module,
            Provider<SubstituteInteractor> substituteInteractorProvider,
            Provider<InstructorInteractor> instructorInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider) {
        // Has the same effect as calling the constructor directly, with identical argument order.
        return new ActivityModule_ProvideSubstituteDetailPresenterFactory(
                module,
                substituteInteractorProvider,
                instructorInteractorProvider,
                settingsInteractorProvider);
    }

    /**
     * The arguments go to the module unchanged. Its return value passes through Preconditions.checkNotNullFromProvides,
     * so the caller gets exactly what that call yields.
     */
    public static SubstituteDetailPresenter provideSubstituteDetailPresenter(
            ActivityModule module,
            SubstituteInteractor substituteInteractor,
            InstructorInteractor instructorInteractor,
            SettingsInteractor settingsInteractor) {
        // The three interactor types are distinct, so passing them to the module in the wrong
        // order fails at compile time rather than at run time.
        return Preconditions.checkNotNullFromProvides(
                module.provideSubstituteDetailPresenter(
                        substituteInteractor,
                        instructorInteractor,
                        settingsInteractor));
    }
}
