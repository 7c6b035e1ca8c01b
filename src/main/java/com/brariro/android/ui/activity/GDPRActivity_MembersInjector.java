package com.brariro.android.ui.activity;

import com.brariro.android.presenter.GDPRPresenter;

/**
 * Sets the injected fields of GDPRActivity one by one, so each field must be visible from this
 * package.
 */
public final class GDPRActivity_MembersInjector {
  /**
   * Stores the presenter as given; a later call replaces it.
   */
  public static void injectGdprPresenter(GDPRActivity instance, GDPRPresenter gdprPresenter) {
    instance.gdprPresenter = gdprPresenter;
  }
}
