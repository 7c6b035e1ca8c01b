package com.brariro.android.ui.activity;

import com.brariro.android.presenter.DepositChargePresenter;

/**
 * Sets the injected fields of DepositChargeActivity one by one, so each field must be visible from
 * this package.
 */
public final class DepositChargeActivity_MembersInjector {
  /**
   * Assigns without a null check, so a null presenter is kept as it is.
   */
  public static void injectDepositChargePresenter(DepositChargeActivity instance,
      DepositChargePresenter depositChargePresenter) {
    instance.depositChargePresenter = depositChargePresenter;
  }
}
