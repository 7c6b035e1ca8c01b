package com.brariro.android.ui.activity;

import com.brariro.android.presenter.NotificationPresenter;

/**
 * Sets the injected fields of NotificationActivity one by one, so each field must be visible from
 * this package.
 */
public final class NotificationActivity_MembersInjector {
  /**
   * initInjector copies this field into presenter right after injection, so it must be set by
   * then.
   */
  public static void injectNotificationPresenter(NotificationActivity instance,
      NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
