/*
 * Creates a LaunchPresenter from a user interactor, a settings interactor and a profile
 * interactor. Each comes from its own Provider and is resolved only inside get(). The fetched
 * values go, in the order user, settings, profile, to the static helper, which calls the
 * ActivityModule and null-checks the result. Nothing is cached, so each get() builds a fresh set
 * of arguments.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.LaunchPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLaunchPresenterFactory implements Provider<LaunchPresenter> {
  private final ActivityModule module;

  /**
   * The three provider fields are queried in the order they are declared here, which matches the
   * module method's parameters.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  /**
   * Stores references only. Resolving is deferred to get().
   */
  public ActivityModule_ProvideLaunchPresenterFactory(ActivityModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Arguments are evaluated left to right: user, then settings, then profile. A failure in an
    // earlier provider skips the later ones and the module call.
    return provideLaunchPresenter(module, userInteractorProvider.get(), settingsInteractorProvider.get(), myProfileInteractorProvider.get());
  }

  /**
   * Same effect as the constructor, with the parameters in the same order.
   */
  public static ActivityModule_ProvideLaunchPresenterFactory create(ActivityModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider) {
    return new ActivityModule_ProvideLaunchPresenterFactory(module, userInteractorProvider, settingsInteractorProvider, myProfileInteractorProvider);
  }

  /**
   * Static entry for callers that already hold the three interactors. It runs the same null check
   * as get().
   */
  public static LaunchPresenter provideLaunchPresenter(ActivityModule instance,
      UserInteractor userInteractor, SettingsInteractor settingsInteractor,
      MyProfileInteractor myProfileInteractor) {
    // A null presenter from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchPresenter(userInteractor, settingsInteractor, myProfileInteractor));
  }
}
