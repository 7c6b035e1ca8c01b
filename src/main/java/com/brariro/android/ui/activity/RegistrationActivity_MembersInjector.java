package com.brariro.android.ui.activity;

import com.brariro.android.presenter.RegistrationPresenter;

/**
 * Sets the injected fields of RegistrationActivity one by one, so each field must be visible from
 * this package.
 */
public final class RegistrationActivity_MembersInjector {
  /**
   * Assigns without a null check, so a null presenter is kept as it is.
   */
  public static void injectRegistrationPresenter(RegistrationActivity instance,
      RegistrationPresenter registrationPresenter) {
    instance.registrationPresenter = registrationPresenter;
  }
}
