package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.MyMembershipPaymentPresenter;
import com.brariro.android.ui.adapter.MyMembershipPaymentAdapter;

/**
 * Sets the injected fields of MyMembershipPaymentFragment one by one, so each field must be visible
 * from this package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class MyMembershipPaymentFragment_MembersInjector {
  /**
   * Each method only assigns its field. Calling it again replaces the earlier value, and null is
   * stored as given.
   */
  public static void injectMyMembershipPaymentAdapter(MyMembershipPaymentFragment instance,
      MyMembershipPaymentAdapter myMembershipPaymentAdapter) {
    instance.myMembershipPaymentAdapter = myMembershipPaymentAdapter;
  }

  public static void injectMyMembershipPaymentPresenter(MyMembershipPaymentFragment instance,
      MyMembershipPaymentPresenter myMembershipPaymentPresenter) {
    instance.myMembershipPaymentPresenter = myMembershipPaymentPresenter;
  }
}
