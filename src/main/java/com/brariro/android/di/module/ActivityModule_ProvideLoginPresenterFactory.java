/*
 * Creates a LoginPresenter from user, profile and settings interactors, each held behind a
 * Provider. get() resolves them in that order and passes them to the ActivityModule through the
 * static helper, which rejects a null result. The profile and settings providers come in a
 * different order than in the launch presenter's factory, so arguments must follow this class's
 * own signature.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.LoginPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Provider<LoginPresenter> {
  private final ActivityModule module;

  /**
   * The provider fields are declared in the same order as the module method's parameters: user,
   * profile, settings.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * The constructor only keeps references. No provider is called until get().
   */
  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    // Resolves user first, then profile, then settings. An exception from one provider leaves the
    // later providers untouched and the module uncalled.
    return provideLoginPresenter(module, userInteractorProvider.get(), myProfileInteractorProvider.get(), settingsInteractorProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order exactly.
   */
  public static ActivityModule_ProvideLoginPresenterFactory create(ActivityModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, userInteractorProvider, myProfileInteractorProvider, settingsInteractorProvider);
  }

  /**
   * Lets callers supply ready interactors directly. The module call and the null check are the
   * same as through get().
   */
  public static LoginPresenter provideLoginPresenter(ActivityModule instance,
      UserInteractor userInteractor, MyProfileInteractor myProfileInteractor,
      SettingsInteractor settingsInteractor) {
    // The module's return value is checked for null, and a NullPointerException is thrown if it is
    // missing.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(userInteractor, myProfileInteractor, settingsInteractor));
  }
}
