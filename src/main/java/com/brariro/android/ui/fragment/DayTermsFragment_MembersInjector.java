package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.DayTermsPresenter;
import com.brariro.android.ui.adapter.DayTermsAdapter;

/**
 * Sets the injected fields of DayTermsFragment one by one, so each field must be visible from this
 * package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class DayTermsFragment_MembersInjector {
  /**
   * Each method writes one field and nothing else, so the order in which the two are called does
   * not matter.
   */
  public static void injectDayTermsAdapter(DayTermsFragment instance,
      DayTermsAdapter dayTermsAdapter) {
    instance.dayTermsAdapter = dayTermsAdapter;
  }

  public static void injectDayTermsPresenter(DayTermsFragment instance,
      DayTermsPresenter dayTermsPresenter) {
    instance.dayTermsPresenter = dayTermsPresenter;
  }
}
