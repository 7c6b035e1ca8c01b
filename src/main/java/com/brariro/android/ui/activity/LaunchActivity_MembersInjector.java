package com.brariro.android.ui.activity;

import com.brariro.android.presenter.LaunchPresenter;

/**
 * Sets the injected fields of LaunchActivity one by one, so each field must be visible from this
 * package.
 */
public final class LaunchActivity_MembersInjector {
  /**
   * Stores the presenter as given, with no null check; a later call replaces it.
   */
  public static void injectLaunchPresenter(LaunchActivity instance,
      LaunchPresenter launchPresenter) {
    instance.launchPresenter = launchPresenter;
  }
}
