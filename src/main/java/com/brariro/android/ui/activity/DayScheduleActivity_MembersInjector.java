package com.brariro.android.ui.activity;

import com.brariro.android.presenter.DaySchedulePresenter;
import com.brariro.android.ui.adapter.pager.fragment.DayTermsFragmentPagerAdapter;

/**
 * Sets the injected fields of DayScheduleActivity one by one, so each field must be visible from
 * this package.
 */
public final class DayScheduleActivity_MembersInjector {
  /**
   * Stores the presenter as given; a later call replaces it.
   */
  public static void injectDaySchedulePresenter(DayScheduleActivity instance,
      DaySchedulePresenter daySchedulePresenter) {
    instance.daySchedulePresenter = daySchedulePresenter;
  }

  /**
   * Stores the pager adapter as given; a later call replaces it.
   */
  public static void injectTermsPagerAdapter(DayScheduleActivity instance,
      DayTermsFragmentPagerAdapter termsPagerAdapter) {
    instance.termsPagerAdapter = termsPagerAdapter;
  }
}
