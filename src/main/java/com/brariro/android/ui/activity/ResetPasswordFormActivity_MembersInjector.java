package com.brariro.android.ui.activity;

import com.brariro.android.presenter.ResetPasswordFormPresenter;

/**
 * Sets the injected fields of ResetPasswordFormActivity one by one, so each field must be visible
 * from this package.
 */
public final class ResetPasswordFormActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the presenter is used.
   */
  public static void injectResetPasswordFormPresenter(ResetPasswordFormActivity instance,
      ResetPasswordFormPresenter resetPasswordFormPresenter) {
    instance.resetPasswordFormPresenter = resetPasswordFormPresenter;
  }
}
