/*
 * Builds a MembershipFormPresenter from a membership interactor and a settings interactor. get()
 * resolves the two providers in that order and passes the values to the ActivityModule through the
 * static helper, which null-checks the presenter. The factory holds only references and caches
 * nothing between calls.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MembershipInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MembershipFormPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMembershipFormPresenterFactory implements Provider<MembershipFormPresenter> {
  private final ActivityModule module;

  /**
   * Resolved before the settings interactor, because Java evaluates the arguments in get() left to
   * right.
   */
  private final Provider<MembershipInteractor> membershipInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Stores the module and both providers without calling them.
   */
  public ActivityModule_ProvideMembershipFormPresenterFactory(ActivityModule module,
      Provider<MembershipInteractor> membershipInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.membershipInteractorProvider = membershipInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public MembershipFormPresenter get() {
    // If the membership provider throws, the settings provider is never queried and the module
    // method is not called.
    return provideMembershipFormPresenter(module, membershipInteractorProvider.get(), settingsInteractorProvider.get());
  }

  /**
   * Same as the constructor. The argument order must match, membership first.
   */
  public static ActivityModule_ProvideMembershipFormPresenterFactory create(ActivityModule module,
      Provider<MembershipInteractor> membershipInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ActivityModule_ProvideMembershipFormPresenterFactory(module, membershipInteractorProvider, settingsInteractorProvider);
  }

  /**
   * Usable directly with already-resolved interactors, and keeps the same null check.
   */
  public static MembershipFormPresenter provideMembershipFormPresenter(ActivityModule instance,
      MembershipInteractor membershipInteractor, SettingsInteractor settingsInteractor) {
    // A null result from the module produces a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipFormPresenter(membershipInteractor, settingsInteractor));
  }
}
