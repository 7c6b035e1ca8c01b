/*
 * Produces a ResetPasswordEmailFormPresenter. get() resolves a ResetPasswordEmailFormInteractor
 * and passes it, with the stored ActivityModule, to the static provideResetPasswordPresenter,
 * which calls the module's provideResetPasswordPresenter and null-checks its return. The method
 * names say reset password while the types say email form; both name this one binding.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ResetPasswordEmailFormInteractor;
import com.brariro.android.presenter.ResetPasswordEmailFormPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideResetPasswordPresenterFactory implements Provider<ResetPasswordEmailFormPresenter> {
  private final ActivityModule module;

  /**
   * Held as a provider so the interactor is resolved only on get().
   */
  private final Provider<ResetPasswordEmailFormInteractor> resetPasswordEmailFormInteractorProvider;

  public ActivityModule_ProvideResetPasswordPresenterFactory(ActivityModule module,
      Provider<ResetPasswordEmailFormInteractor> resetPasswordEmailFormInteractorProvider) {
    this.module = module;
    this.resetPasswordEmailFormInteractorProvider = resetPasswordEmailFormInteractorProvider;
  }

  @Override
  public ResetPasswordEmailFormPresenter get() {
    // Each call repeats the interactor lookup and the module call; no presenter is cached here.
    return provideResetPasswordPresenter(module, resetPasswordEmailFormInteractorProvider.get());
  }

  public static ActivityModule_ProvideResetPasswordPresenterFactory create(ActivityModule module,
      Provider<ResetPasswordEmailFormInteractor> resetPasswordEmailFormInteractorProvider) {
    return new ActivityModule_ProvideResetPasswordPresenterFactory(module, resetPasswordEmailFormInteractorProvider);
  }

  /**
   * Static path taking a ready interactor. The module's return value is wrapped in
   * Preconditions.checkNotNullFromProvides.
   */
  public static ResetPasswordEmailFormPresenter provideResetPasswordPresenter(ActivityModule instance,
      ResetPasswordEmailFormInteractor resetPasswordEmailFormInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordPresenter(resetPasswordEmailFormInteractor));
  }
}
