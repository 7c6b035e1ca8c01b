/*
 * Supplies a MyAccountPresenter by resolving a SettingsInteractor and passing it to the
 * ActivityModule's provider method. Both get() and the static helper end in the same null check,
 * and each call makes a fresh trip to the module, since no presenter is stored.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyAccountPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyAccountPresenterFactory implements Provider<MyAccountPresenter> {
  private final ActivityModule module;

  /**
   * Only dependency. It is resolved when get() runs, not at construction.
   */
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public ActivityModule_ProvideMyAccountPresenterFactory(ActivityModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public MyAccountPresenter get() {
    // Fetches the settings interactor anew every time and forwards it to the static helper.
    return provideMyAccountPresenter(module, settingsInteractorProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static ActivityModule_ProvideMyAccountPresenterFactory create(ActivityModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ActivityModule_ProvideMyAccountPresenterFactory(module, settingsInteractorProvider);
  }

  public static MyAccountPresenter provideMyAccountPresenter(ActivityModule instance,
      SettingsInteractor settingsInteractor) {
    // Throws a NullPointerException if the module's provideMyAccountPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAccountPresenter(settingsInteractor));
  }
}
