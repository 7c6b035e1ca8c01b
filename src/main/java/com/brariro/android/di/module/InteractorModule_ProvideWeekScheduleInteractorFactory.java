/*
 * Supplies a WeekScheduleInteractor by handing a ScheduleService to the module's
 * provideWeekScheduleInteractor. get() resolves the service and goes through the static method, so
 * both paths share the same null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.WeekScheduleInteractor;
import com.brariro.android.repository.api.ScheduleService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideWeekScheduleInteractorFactory implements Provider<WeekScheduleInteractor> {
  private final InteractorModule module;

  /**
   * Kept unresolved until get(), so creating the factory does not create the schedule service.
   */
  private final Provider<ScheduleService> scheduleServiceProvider;

  public InteractorModule_ProvideWeekScheduleInteractorFactory(InteractorModule module,
      Provider<ScheduleService> scheduleServiceProvider) {
    this.module = module;
    this.scheduleServiceProvider = scheduleServiceProvider;
  }

  @Override
  public WeekScheduleInteractor get() {
    // No caching: each call resolves the service and asks the module again.
    return provideWeekScheduleInteractor(module, scheduleServiceProvider.get());
  }

  public static InteractorModule_ProvideWeekScheduleInteractorFactory create(
      InteractorModule module, Provider<ScheduleService> scheduleServiceProvider) {
    return new InteractorModule_ProvideWeekScheduleInteractorFactory(module, scheduleServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static WeekScheduleInteractor provideWeekScheduleInteractor(InteractorModule module,
      ScheduleService scheduleService) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideWeekScheduleInteractor(scheduleService));
  }
}
