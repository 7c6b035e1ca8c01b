package com.brariro.android.ui.activity;

import com.brariro.android.presenter.EpaymentResultPresenter;

/**
 * Sets the injected fields of EpaymentResultActivity one by one, so each field must be visible from
 * this package.
 */
public final class EpaymentResultActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the presenter is used.
   */
  public static void injectEpaymentResultPresenter(EpaymentResultActivity instance,
      EpaymentResultPresenter epaymentResultPresenter) {
    instance.epaymentResultPresenter = epaymentResultPresenter;
  }
}
