/*
 * Builds a QRPresenter from four dependencies: profile, settings, QR access and user interactors.
 * Each is stored as a provider and resolved only in get(), which passes them, with the stored
 * ActivityModule, to the static provideQRPresenter. That method calls the module and returns the
 * null-checked result. The fields, constructor, create and get all keep the same order of the four
 * types.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.QRAccessInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.QRPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideQRPresenterFactory implements Provider<QRPresenter> {
  private final ActivityModule module;

  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<QRAccessInteractor> qrAccessInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Only stores references; create forwards here unchanged, so the argument order of the two must
   * stay the same.
   */
  public ActivityModule_ProvideQRPresenterFactory(ActivityModule module,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<QRAccessInteractor> qrAccessInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.qrAccessInteractorProvider = qrAccessInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public QRPresenter get() {
    // Arguments are evaluated left to right, so the profile interactor is resolved first and the
    // user interactor last. An exception from any provider stops get() before the module is
    // called.
    return provideQRPresenter(module, myProfileInteractorProvider.get(), settingsInteractorProvider.get(), qrAccessInteractorProvider.get(), userInteractorProvider.get());
  }

  public static ActivityModule_ProvideQRPresenterFactory create(ActivityModule module,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<QRAccessInteractor> qrAccessInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    // Plain factory method over the constructor; it adds no checks.
    return new ActivityModule_ProvideQRPresenterFactory(module, myProfileInteractorProvider, settingsInteractorProvider, qrAccessInteractorProvider, userInteractorProvider);
  }

  /**
   * Mirrors the parameter order of ActivityModule.provideQRPresenter. The result is wrapped by
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static QRPresenter provideQRPresenter(ActivityModule instance,
      MyProfileInteractor myProfileInteractor, SettingsInteractor settingsInteractor,
      QRAccessInteractor qrAccessInteractor, UserInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideQRPresenter(myProfileInteractor, settingsInteractor, qrAccessInteractor, userInteractor));
  }
}
