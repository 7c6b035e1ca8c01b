/*
 * Yields SettingsInteractor instances. get() asks settingsServiceProvider for a SettingsService,
 * feeds it to InteractorModule.providesSettingsInteractor, and refuses a null result. create wraps
 * the constructor, and the static providesSettingsInteractor can be called directly by code that
 * already has the service and module.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.repository.api.SettingsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSettingsInteractorFactory implements Provider<SettingsInteractor> {
  private final InteractorModule module;

  /**
   * Queried on each get(), so the factory never holds a SettingsService itself.
   */
  private final Provider<SettingsService> settingsServiceProvider;

  public InteractorModule_ProvidesSettingsInteractorFactory(InteractorModule module,
      Provider<SettingsService> settingsServiceProvider) {
    this.module = module;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public SettingsInteractor get() {
    return providesSettingsInteractor(module, settingsServiceProvider.get());
  }

  public static InteractorModule_ProvidesSettingsInteractorFactory create(InteractorModule module,
      Provider<SettingsService> settingsServiceProvider) {
    return new InteractorModule_ProvidesSettingsInteractorFactory(module, settingsServiceProvider);
  }

  /**
   * If the module yields null, Dagger's check throws NullPointerException.
   */
  public static SettingsInteractor providesSettingsInteractor(InteractorModule instance,
      SettingsService settingsService) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsInteractor(settingsService));
  }
}
