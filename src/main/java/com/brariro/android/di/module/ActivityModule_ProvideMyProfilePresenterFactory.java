/*
 * Produces a MyProfilePresenter from profile, user and settings interactors, each wrapped in a
 * Provider. get() resolves them in that order and hands them to the ActivityModule through the
 * static helper, which null-checks the result. The profile and user interactors come before
 * settings here, so the argument order differs from the login factory, which starts with user.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.MyProfilePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyProfilePresenterFactory implements Provider<MyProfilePresenter> {
  private final ActivityModule module;

  /**
   * Listed first, matching the first parameter of the module's provideMyProfilePresenter.
   */
  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * No provider is called here. Resolving waits until get().
   */
  public ActivityModule_ProvideMyProfilePresenterFactory(ActivityModule module,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public MyProfilePresenter get() {
    // Arguments are evaluated left to right: profile, user, then settings. An exception partway
    // through stops the remaining lookups and the module call.
    return provideMyProfilePresenter(module, myProfileInteractorProvider.get(), userInteractorProvider.get(), settingsInteractorProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same parameter order.
   */
  public static ActivityModule_ProvideMyProfilePresenterFactory create(ActivityModule module,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ActivityModule_ProvideMyProfilePresenterFactory(module, myProfileInteractorProvider, userInteractorProvider, settingsInteractorProvider);
  }

  /**
   * Runs the module method on interactors the caller already holds, still going through the null
   * check.
   */
  public static MyProfilePresenter provideMyProfilePresenter(ActivityModule instance,
      MyProfileInteractor myProfileInteractor, UserInteractor userInteractor,
      SettingsInteractor settingsInteractor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfilePresenter(myProfileInteractor, userInteractor, settingsInteractor));
  }
}
