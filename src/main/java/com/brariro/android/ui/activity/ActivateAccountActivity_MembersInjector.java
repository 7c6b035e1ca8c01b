package com.brariro.android.ui.activity;

import com.brariro.android.presenter.ActivateAccountPresenter;

/**
 * Sets the injected fields of ActivateAccountActivity one by one, so each field must be visible
 * from this package.
 */
public final class ActivateAccountActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the activity uses its presenter.
   */
  public static void injectActivateAccountPresenter(ActivateAccountActivity instance,
      ActivateAccountPresenter activateAccountPresenter) {
    instance.activateAccountPresenter = activateAccountPresenter;
  }
}
