/*
 * Supplies a ResetPasswordFormPresenter built from four dependencies: user, profile, settings and
 * reset-password-form interactors. Each is stored as a provider. get() resolves them and passes
 * them, with the stored ActivityModule, to the static provideResetPasswordFormPresenter, which
 * calls the module method and null-checks its result. The order of the four types is the same in
 * the fields, constructor, create, get and the static method, and each of these depends on it.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.ResetPasswordFormInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.ResetPasswordFormPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideResetPasswordFormPresenterFactory implements Provider<ResetPasswordFormPresenter> {
  private final ActivityModule module;

  /**
   * Supplies the first argument to the module method.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<ResetPasswordFormInteractor> resetPasswordFormInteractorProvider;

  /**
   * Stores the module and the four providers without resolving any; create forwards its arguments
   * here in the same order.
   */
  public ActivityModule_ProvideResetPasswordFormPresenterFactory(ActivityModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ResetPasswordFormInteractor> resetPasswordFormInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.resetPasswordFormInteractorProvider = resetPasswordFormInteractorProvider;
  }

  @Override
  public ResetPasswordFormPresenter get() {
    // Arguments are evaluated left to right, so the user interactor is resolved first and the
    // reset-form interactor last. If any provider throws, the later ones and the module call are
    // skipped.
    return provideResetPasswordFormPresenter(module, userInteractorProvider.get(), myProfileInteractorProvider.get(), settingsInteractorProvider.get(), resetPasswordFormInteractorProvider.get());
  }

  public static ActivityModule_ProvideResetPasswordFormPresenterFactory create(ActivityModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ResetPasswordFormInteractor> resetPasswordFormInteractorProvider) {
    // Thin wrapper over the constructor with no added checks.
    return new ActivityModule_ProvideResetPasswordFormPresenterFactory(module, userInteractorProvider, myProfileInteractorProvider, settingsInteractorProvider, resetPasswordFormInteractorProvider);
  }

  /**
   * Must mirror ActivityModule.provideResetPasswordFormPresenter parameter for parameter. The
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ResetPasswordFormPresenter provideResetPasswordFormPresenter(ActivityModule instance,
      UserInteractor userInteractor, MyProfileInteractor myProfileInteractor,
      SettingsInteractor settingsInteractor,
      ResetPasswordFormInteractor resetPasswordFormInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordFormPresenter(userInteractor, myProfileInteractor, settingsInteractor, resetPasswordFormInteractor));
  }
}
