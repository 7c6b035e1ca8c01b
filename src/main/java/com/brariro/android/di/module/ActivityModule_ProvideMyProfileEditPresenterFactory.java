/*
 * Builds a MyProfileEditPresenter from a profile interactor, a UserService and a settings
 * interactor. It is the only factory here that takes a service rather than only interactors. Each
 * dependency sits behind a Provider and is resolved inside get() in that order. The values then go
 * to the ActivityModule through the static helper, which rejects a null presenter. Every get()
 * repeats the whole sequence, because nothing is cached.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyProfileEditPresenter;
import com.brariro.android.repository.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyProfileEditPresenterFactory implements Provider<MyProfileEditPresenter> {
  private final ActivityModule module;

  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  /**
   * Typed as UserService from the repository package, so it is resolved the same way as the
   * interactors, only when get() runs.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Keeps the four references and does no other work.
   */
  public ActivityModule_ProvideMyProfileEditPresenterFactory(ActivityModule module,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public MyProfileEditPresenter get() {
    // The profile interactor is resolved first, then the service, then the settings interactor. If
    // one of them throws, the rest are skipped and the module method is not called.
    return provideMyProfileEditPresenter(module, myProfileInteractorProvider.get(), userServiceProvider.get(), settingsInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor, with identical parameter order.
   */
  public static ActivityModule_ProvideMyProfileEditPresenterFactory create(ActivityModule module,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ActivityModule_ProvideMyProfileEditPresenterFactory(module, myProfileInteractorProvider, userServiceProvider, settingsInteractorProvider);
  }

  /**
   * Accepts already-resolved dependencies, for callers that do not go through get().
   */
  public static MyProfileEditPresenter provideMyProfileEditPresenter(ActivityModule instance,
      MyProfileInteractor myProfileInteractor, UserService userService,
      SettingsInteractor settingsInteractor) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileEditPresenter(myProfileInteractor, userService, settingsInteractor));
  }
}
