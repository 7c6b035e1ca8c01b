/*
 * Supplies a WeekTermsPresenter to Dagger: get() pulls a SettingsInteractor from its provider,
 * hands it with the module to the static provideWeekTermsPresenter, and returns what
 * FragmentModule.provideWeekTermsPresenter builds after a non-null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.WeekTermsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideWeekTermsPresenterFactory implements Provider {
  private final FragmentModule module;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public FragmentModule_ProvideWeekTermsPresenterFactory(FragmentModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  /**
   * Takes the same two arguments as the constructor and only wraps new, so either can be used to
   * build the factory.
   */
  public static FragmentModule_ProvideWeekTermsPresenterFactory create(FragmentModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new FragmentModule_ProvideWeekTermsPresenterFactory(module, settingsInteractorProvider);
  }

  public static WeekTermsPresenter provideWeekTermsPresenter(FragmentModule module,
      SettingsInteractor settingsInteractor) {
    // Preconditions.checkNotNullFromProvides wraps the module result; the value it returns, not the raw module result, is
    // what callers receive.
    return Preconditions.checkNotNullFromProvides(module.provideWeekTermsPresenter(settingsInteractor));
  }

  @Override
  public WeekTermsPresenter get() {
    // The interactor is requested from the provider on every call, so whatever that provider does
    // about reuse decides whether presenters share one SettingsInteractor.
    return provideWeekTermsPresenter(module, settingsInteractorProvider.get());
  }
}
