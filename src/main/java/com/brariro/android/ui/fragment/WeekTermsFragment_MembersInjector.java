package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.WeekTermsPresenter;
import com.brariro.android.ui.adapter.WeekTermsAdapter;

/**
 * Sets the injected fields of WeekTermsFragment one by one, so each field must be visible from this
 * package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class WeekTermsFragment_MembersInjector {
  public static void injectWeekTermsAdapter(WeekTermsFragment instance,
      WeekTermsAdapter weekTermsAdapter) {
    instance.weekTermsAdapter = weekTermsAdapter;
  }

  /**
   * Each method only assigns its field; the value is stored as given, null included.
   */
  public static void injectWeekTermsPresenter(WeekTermsFragment instance,
      WeekTermsPresenter weekTermsPresenter) {
    instance.weekTermsPresenter = weekTermsPresenter;
  }
}
