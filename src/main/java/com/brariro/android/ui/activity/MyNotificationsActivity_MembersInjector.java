package com.brariro.android.ui.activity;

import com.brariro.android.presenter.MyNotificationsActivityPresenter;

/**
 * Sets the injected fields of MyNotificationsActivity one by one, so each field must be visible
 * from this package.
 */
public final class MyNotificationsActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the activity uses this presenter.
   */
  public static void injectMyNotificationsActivityPresenter(MyNotificationsActivity instance,
      MyNotificationsActivityPresenter myNotificationsActivityPresenter) {
    instance.myNotificationsActivityPresenter = myNotificationsActivityPresenter;
  }
}
