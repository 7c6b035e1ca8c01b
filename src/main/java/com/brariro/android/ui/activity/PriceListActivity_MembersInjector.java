package com.brariro.android.ui.activity;

import com.brariro.android.presenter.PriceListPresenter;

/**
 * Sets the injected fields of PriceListActivity one by one, so each field must be visible from this
 * package.
 */
public final class PriceListActivity_MembersInjector {
  /**
   * initInjector copies this field into presenter right after injection, so it must be set by
   * then.
   */
  public static void injectPriceListPresenter(PriceListActivity instance,
      PriceListPresenter priceListPresenter) {
    instance.priceListPresenter = priceListPresenter;
  }
}
