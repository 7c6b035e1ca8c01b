package com.brariro.android.ui.activity;

import com.brariro.android.presenter.FAQPresenter;

/**
 * Sets the injected fields of FAQActivity one by one, so each field must be visible from this
 * package.
 */
public final class FAQActivity_MembersInjector {
  /**
   * Stores the presenter as given; a later call replaces it.
   */
  public static void injectFaqPresenter(FAQActivity instance, FAQPresenter faqPresenter) {
    instance.faqPresenter = faqPresenter;
  }
}
