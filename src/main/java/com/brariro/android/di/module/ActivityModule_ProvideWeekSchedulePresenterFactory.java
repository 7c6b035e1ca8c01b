/*
 * Produces a WeekSchedulePresenter for dependency injection from a WeekScheduleInteractor, a
 * TimeService and a SettingsInteractor. get() resolves the three providers and routes them through
 * the static provideWeekSchedulePresenter into ActivityModule.provideWeekSchedulePresenter, whose
 * result is null-checked. One dependency is a TimeService from the repository layer rather than an
 * interactor.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.WeekScheduleInteractor;
import com.brariro.android.presenter.WeekSchedulePresenter;
import com.brariro.android.repository.time.TimeService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWeekSchedulePresenterFactory implements Provider {
    private final ActivityModule module;
    private final Provider<WeekScheduleInteractor> weekScheduleInteractorProvider;
    /**
     * Held like the interactor providers and asked once per get().
     */
    private final Provider<TimeService> timeServiceProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public ActivityModule_ProvideWeekSchedulePresenterFactory(
            ActivityModule module,
            Provider<WeekScheduleInteractor> weekScheduleInteractorProvider,
            Provider<TimeService> timeServiceProvider,
            Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.weekScheduleInteractorProvider = weekScheduleInteractorProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    @Override
    public WeekSchedulePresenter get() {
        // Evaluation order is week schedule interactor, then time service, then settings
        // interactor. A failure in an earlier provider skips the later ones and the module call.
        return provideWeekSchedulePresenter(
                module,
                weekScheduleInteractorProvider.get(),
                timeServiceProvider.get(),
                settingsInteractorProvider.get());
    }

    public static ActivityModule_ProvideWeekSchedulePresenterFactory create(
            ActivityModule module,
            Provider<WeekScheduleInteractor> weekScheduleInteractorProvider,
            Provider<TimeService> timeServiceProvider,
            Provider<SettingsInteractor> settingsInteractorProvider) {
        // Mirrors the constructor argument for argument.
        return new ActivityModule_ProvideWeekSchedulePresenterFactory(
                module, weekScheduleInteractorProvider, timeServiceProvider, settingsInteractorProvider);
    }

    /**
     * Static form that takes resolved dependencies. The module result is passed through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static WeekSchedulePresenter provideWeekSchedulePresenter(
            ActivityModule module,
            WeekScheduleInteractor weekScheduleInteractor,
            TimeService timeService,
            SettingsInteractor settingsInteractor) {
        // Argument order follows the module method, and the three types differ, so a swap does not
        // compile. If the module returns null, a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(
                module.provideWeekSchedulePresenter(
                        weekScheduleInteractor,
                        timeService,
                        settingsInteractor));
    }
}
