package com.brariro.android.ui.activity;

import com.brariro.android.presenter.TermsAndConditionsPresenter;

/**
 * Sets the injected fields of TermsAndConditionsActivity one by one, so each field must be visible
 * from this package.
 */
public final class TermsAndConditionsActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the activity uses this presenter.
   */
  public static void injectTermsAndConditionsPresenter(TermsAndConditionsActivity instance,
      TermsAndConditionsPresenter termsAndConditionsPresenter) {
    instance.termsAndConditionsPresenter = termsAndConditionsPresenter;
  }
}
