package com.brariro.android.ui.activity;

import com.brariro.android.presenter.MyAccountPresenter;

/**
 * Sets the injected fields of MyAccountActivity one by one, so each field must be visible from this
 * package.
 */
public final class MyAccountActivity_MembersInjector {
  /**
   * Stores the presenter as given, with no null check; a later call replaces it.
   */
  public static void injectMyAccountPresenter(MyAccountActivity instance,
      MyAccountPresenter myAccountPresenter) {
    instance.myAccountPresenter = myAccountPresenter;
  }
}
