package com.brariro.android.ui.activity;

import com.brariro.android.presenter.VoucherPriceFormPresenter;

/**
 * Sets the injected fields of VoucherPriceFormActivity one by one, so each field must be visible
 * from this package.
 */
public final class VoucherPriceFormActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the presenter is used.
   */
  public static void injectVoucherPriceFormPresenter(VoucherPriceFormActivity instance,
      VoucherPriceFormPresenter voucherPriceFormPresenter) {
    instance.voucherPriceFormPresenter = voucherPriceFormPresenter;
  }
}
