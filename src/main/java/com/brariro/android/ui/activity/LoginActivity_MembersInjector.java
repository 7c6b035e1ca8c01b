package com.brariro.android.ui.activity;

import com.brariro.android.presenter.LoginPresenter;

/**
 * Sets the injected fields of LoginActivity one by one, so each field must be visible from this
 * package.
 */
public final class LoginActivity_MembersInjector {
  /**
   * Stores the presenter as given; a later call replaces it.
   */
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
