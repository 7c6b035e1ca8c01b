package com.brariro.android.ui.activity;

import com.brariro.android.presenter.ContactPresenter;

/**
 * Sets the injected fields of ContactActivity one by one, so each field must be visible from this
 * package.
 */
public final class ContactActivity_MembersInjector {
  /**
   * Stores the presenter as given, with no null check; a later call replaces it.
   */
  public static void injectContactPresenter(ContactActivity instance,
      ContactPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }
}
