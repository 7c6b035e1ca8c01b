package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.MyNotificationsFragmentPresenter;
import com.brariro.android.ui.adapter.NotificationsAdapter;

/**
 * Sets the injected fields of MyNotificationsFragment one by one, so each field must be visible
 * from this package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class MyNotificationsFragment_MembersInjector {
  public static void injectNotificationsAdapter(MyNotificationsFragment instance,
      NotificationsAdapter notificationsAdapter) {
    instance.notificationsAdapter = notificationsAdapter;
  }

  /**
   * The parameter and method follow the field name notificationsPresenter, not the type
   * MyNotificationsFragmentPresenter.
   */
  public static void injectNotificationsPresenter(MyNotificationsFragment instance,
      MyNotificationsFragmentPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }
}
