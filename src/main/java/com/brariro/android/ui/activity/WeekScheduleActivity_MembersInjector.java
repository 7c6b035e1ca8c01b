package com.brariro.android.ui.activity;

import com.brariro.android.presenter.WeekSchedulePresenter;
import com.brariro.android.ui.adapter.pager.fragment.WeekTermsFragmentPagerAdapter;

/**
 * Sets the injected fields of WeekScheduleActivity one by one, so each field must be visible from
 * this package.
 */
public final class WeekScheduleActivity_MembersInjector {
  /**
   * Each method writes one field and nothing else, so the order in which they are called does not
   * matter.
   */
  public static void injectTermsPagerAdapter(WeekScheduleActivity instance,
      WeekTermsFragmentPagerAdapter termsPagerAdapter) {
    instance.termsPagerAdapter = termsPagerAdapter;
  }

  public static void injectWeekSchedulePresenter(WeekScheduleActivity instance,
      WeekSchedulePresenter weekSchedulePresenter) {
    instance.weekSchedulePresenter = weekSchedulePresenter;
  }
}
