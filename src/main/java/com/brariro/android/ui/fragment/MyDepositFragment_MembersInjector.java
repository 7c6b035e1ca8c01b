package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.MyDepositPresenter;
import com.brariro.android.ui.adapter.DepositHistoryAdapter;

/**
 * Sets the injected fields of MyDepositFragment one by one, so each field must be visible from this
 * package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class MyDepositFragment_MembersInjector {
  /**
   * Each method writes one field and nothing else, so the order in which the two are called does
   * not matter.
   */
  public static void injectDepositHistoryAdapter(MyDepositFragment instance,
      DepositHistoryAdapter depositHistoryAdapter) {
    instance.depositHistoryAdapter = depositHistoryAdapter;
  }

  public static void injectMyDepositPresenter(MyDepositFragment instance,
      MyDepositPresenter myDepositPresenter) {
    instance.myDepositPresenter = myDepositPresenter;
  }
}
