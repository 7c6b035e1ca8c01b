/*
 * Supplies an EpaymentResultPresenter by calling the ActivityModule's no-argument provider method.
 * get() and the static helper both go through one null check, and nothing is cached, so each
 * request makes a new call to the module.
 */
package com.brariro.android.di.module;

import com.brariro.android.presenter.EpaymentResultPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEpaymentResultPresenterFactory implements Provider<EpaymentResultPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideEpaymentResultPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EpaymentResultPresenter get() {
    // Delegates to the static helper, so instance and static callers behave the same way.
    return provideEpaymentResultPresenter(module);
  }

  public static ActivityModule_ProvideEpaymentResultPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideEpaymentResultPresenterFactory(module);
  }

  public static EpaymentResultPresenter provideEpaymentResultPresenter(ActivityModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null back.
    return Preconditions.checkNotNullFromProvides(instance.provideEpaymentResultPresenter());
  }
}
