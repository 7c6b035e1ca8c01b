/*
 * Supplies a DayScheduleInteractor by handing a ScheduleService to the module's
 * providesDayScheduleInteractor. get() resolves the service and delegates to the static method,
 * which is also callable directly when a service is already at hand.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.DayScheduleInteractor;
import com.brariro.android.repository.api.ScheduleService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesDayScheduleInteractorFactory implements Provider<DayScheduleInteractor> {
  private final InteractorModule module;

  /**
   * Not resolved in the constructor; the service is only fetched inside get().
   */
  private final Provider<ScheduleService> scheduleServiceProvider;

  public InteractorModule_ProvidesDayScheduleInteractorFactory(InteractorModule module,
      Provider<ScheduleService> scheduleServiceProvider) {
    this.module = module;
    this.scheduleServiceProvider = scheduleServiceProvider;
  }

  @Override
  public DayScheduleInteractor get() {
    // Every call asks the module again; no interactor is kept.
    return providesDayScheduleInteractor(module, scheduleServiceProvider.get());
  }

  public static InteractorModule_ProvidesDayScheduleInteractorFactory create(
      InteractorModule module, Provider<ScheduleService> scheduleServiceProvider) {
    return new InteractorModule_ProvidesDayScheduleInteractorFactory(module, scheduleServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static DayScheduleInteractor providesDayScheduleInteractor(InteractorModule module,
      ScheduleService scheduleService) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesDayScheduleInteractor(scheduleService));
  }
}
