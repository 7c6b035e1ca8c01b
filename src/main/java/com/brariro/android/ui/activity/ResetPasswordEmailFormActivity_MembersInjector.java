package com.brariro.android.ui.activity;

import com.brariro.android.presenter.ResetPasswordEmailFormPresenter;

/**
 * Sets the injected fields of ResetPasswordEmailFormActivity one by one, so each field must be
 * visible from this package.
 */
public final class ResetPasswordEmailFormActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the activity uses this presenter.
   */
  public static void injectResetPasswordEmailFormPresenter(ResetPasswordEmailFormActivity instance,
      ResetPasswordEmailFormPresenter resetPasswordEmailFormPresenter) {
    instance.resetPasswordEmailFormPresenter = resetPasswordEmailFormPresenter;
  }
}
