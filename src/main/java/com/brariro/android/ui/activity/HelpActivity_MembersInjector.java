package com.brariro.android.ui.activity;

import com.brariro.android.presenter.HelpPresenter;

/**
 * Sets the injected fields of HelpActivity one by one, so each field must be visible from this
 * package.
 */
public final class HelpActivity_MembersInjector {
  /**
   * Stores the presenter as given; a later call replaces it.
   */
  public static void injectHelpPresenter(HelpActivity instance, HelpPresenter helpPresenter) {
    instance.helpPresenter = helpPresenter;
  }
}
