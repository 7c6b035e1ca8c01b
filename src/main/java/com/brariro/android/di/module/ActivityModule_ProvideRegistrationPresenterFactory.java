/*
 * Supplies a RegistrationPresenter built from a RegistrationInteractor and a SettingsInteractor.
 * get() resolves both from their providers and passes them, with the stored ActivityModule, to the
 * static provideRegistrationPresenter, which calls the module method and null-checks what it
 * returns.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.RegistrationInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.RegistrationPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegistrationPresenterFactory implements Provider<RegistrationPresenter> {
  private final ActivityModule module;

  private final Provider<RegistrationInteractor> registrationInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Stores the module and both providers without resolving them; resolution waits for get().
   */
  public ActivityModule_ProvideRegistrationPresenterFactory(ActivityModule module,
      Provider<RegistrationInteractor> registrationInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.registrationInteractorProvider = registrationInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The registration interactor is resolved before the settings interactor, because Java
    // evaluates arguments left to right. Each get() repeats both lookups.
    return provideRegistrationPresenter(module, registrationInteractorProvider.get(), settingsInteractorProvider.get());
  }

  public static ActivityModule_ProvideRegistrationPresenterFactory create(ActivityModule module,
      Provider<RegistrationInteractor> registrationInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ActivityModule_ProvideRegistrationPresenterFactory(module, registrationInteractorProvider, settingsInteractorProvider);
  }

  /**
   * Static path for callers that already hold both interactors. Its result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static RegistrationPresenter provideRegistrationPresenter(ActivityModule instance,
      RegistrationInteractor registrationInteractor, SettingsInteractor settingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationPresenter(registrationInteractor, settingsInteractor));
  }
}
