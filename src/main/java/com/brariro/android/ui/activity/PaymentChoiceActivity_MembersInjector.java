package com.brariro.android.ui.activity;

import com.brariro.android.presenter.PaymentChoicePresenter;
import com.brariro.android.ui.adapter.PaymentChoiceAdapter;

/**
 * Sets the injected fields of PaymentChoiceActivity one by one, so each field must be visible from
 * this package.
 */
public final class PaymentChoiceActivity_MembersInjector {
  /**
   * Stores the adapter as given; initViews hands it to the list.
   */
  public static void injectPaymentChoiceAdapter(PaymentChoiceActivity instance,
      PaymentChoiceAdapter paymentChoiceAdapter) {
    instance.paymentChoiceAdapter = paymentChoiceAdapter;
  }

  /**
   * initInjector copies this field into presenter right after injection.
   */
  public static void injectPaymentChoicePresenter(PaymentChoiceActivity instance,
      PaymentChoicePresenter paymentChoicePresenter) {
    instance.paymentChoicePresenter = paymentChoicePresenter;
  }
}
