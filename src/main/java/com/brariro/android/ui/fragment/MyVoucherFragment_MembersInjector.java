package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.MyVouchersPresenter;
import com.brariro.android.ui.adapter.MyVoucherAdapter;

/**
 * Sets the injected fields of MyVoucherFragment one by one, so each field must be visible from this
 * package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class MyVoucherFragment_MembersInjector {
  /**
   * The type is MyVouchersPresenter while the field is myVoucherPresenter. Each method takes its
   * name from the field.
   */
  public static void injectMyVoucherPresenter(MyVoucherFragment instance,
      MyVouchersPresenter myVoucherPresenter) {
    instance.myVoucherPresenter = myVoucherPresenter;
  }

  public static void injectMyVouchersAdapter(MyVoucherFragment instance,
      MyVoucherAdapter myVouchersAdapter) {
    instance.myVouchersAdapter = myVouchersAdapter;
  }
}
