package com.brariro.android.ui.activity;

import com.brariro.android.presenter.MyProfileEditPresenter;

/**
 * Sets the injected fields of MyProfileEditActivity one by one, so each field must be visible from
 * this package.
 */
public final class MyProfileEditActivity_MembersInjector {
  /**
   * Assigns without a null check, so a null presenter is kept as it is.
   */
  public static void injectMyProfileEditPresenter(MyProfileEditActivity instance,
      MyProfileEditPresenter myProfileEditPresenter) {
    instance.myProfileEditPresenter = myProfileEditPresenter;
  }
}
