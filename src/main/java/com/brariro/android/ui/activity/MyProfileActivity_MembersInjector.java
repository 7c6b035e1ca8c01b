package com.brariro.android.ui.activity;

import com.brariro.android.presenter.HomePresenter;
import com.brariro.android.presenter.MyProfilePresenter;

/**
 * Sets the injected fields of MyProfileActivity one by one, so each field must be visible from this
 * package.
 */
public final class MyProfileActivity_MembersInjector {
  /**
   * Stores the home presenter as given; a later call replaces it.
   */
  public static void injectHomePresenter(MyProfileActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  /**
   * Stores the profile presenter as given; a later call replaces it.
   */
  public static void injectMyProfilePresenter(MyProfileActivity instance,
      MyProfilePresenter myProfilePresenter) {
    instance.myProfilePresenter = myProfilePresenter;
  }
}
