/*
 * Builds a DaySchedulePresenter from a DayScheduleInteractor, a TimeService and a
 * SettingsInteractor. The TimeService comes from the repository package, not the interactor
 * package, yet it is handled like the others. It is stored as a provider, resolved in get(), then
 * passed with the stored ActivityModule to the static provideSchedulePresenter, which calls the
 * module and null-checks the result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.DayScheduleInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.DaySchedulePresenter;
import com.brariro.android.repository.time.TimeService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSchedulePresenterFactory implements Provider<DaySchedulePresenter> {
  private final ActivityModule module;

  private final Provider<DayScheduleInteractor> dayScheduleInteractorProvider;

  /**
   * Supplies the TimeService that the module method receives as its second argument.
   */
  private final Provider<TimeService> timeServiceProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public ActivityModule_ProvideSchedulePresenterFactory(ActivityModule module,
      Provider<DayScheduleInteractor> dayScheduleInteractorProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.dayScheduleInteractorProvider = dayScheduleInteractorProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public DaySchedulePresenter get() {
    // Resolves day schedule, time service and settings in that order. An exception from an earlier
    // provider skips the later ones and the module call.
    return provideSchedulePresenter(module, dayScheduleInteractorProvider.get(), timeServiceProvider.get(), settingsInteractorProvider.get());
  }

  public static ActivityModule_ProvideSchedulePresenterFactory create(ActivityModule module,
      Provider<DayScheduleInteractor> dayScheduleInteractorProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    // Only forwards to the constructor.
    return new ActivityModule_ProvideSchedulePresenterFactory(module, dayScheduleInteractorProvider, timeServiceProvider, settingsInteractorProvider);
  }

  /**
   * The argument order must match ActivityModule.provideSchedulePresenter. The result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static DaySchedulePresenter provideSchedulePresenter(ActivityModule instance,
      DayScheduleInteractor dayScheduleInteractor, TimeService timeService,
      SettingsInteractor settingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulePresenter(dayScheduleInteractor, timeService, settingsInteractor));
  }
}
