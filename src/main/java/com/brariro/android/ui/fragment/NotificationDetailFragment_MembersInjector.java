package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.MyNotificationDetailPresenter;

/**
 * Sets the injected fields of NotificationDetailFragment one by one, so each field must be visible
 * from this package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class NotificationDetailFragment_MembersInjector {
  public static void injectMyNotificationDetailPresenter(NotificationDetailFragment instance,
      MyNotificationDetailPresenter myNotificationDetailPresenter) {
    // The only injected field here; the value is stored as given, null included.
    instance.myNotificationDetailPresenter = myNotificationDetailPresenter;
  }
}
