package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.MyMembershipPresenter;
import com.brariro.android.ui.adapter.MyMembershipAdapter;
import com.brariro.android.ui.adapter.MyMembershipHistoryAdapter;

/**
 * Sets the injected fields of MyMembershipFragment one by one, so each field must be visible from
 * this package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class MyMembershipFragment_MembersInjector {
  /**
   * Plain field assignment, with no null check and no copy. The fragment holds the very object
   * given here, and a later call replaces it.
   */
  public static void injectMyMembershipAdapter(MyMembershipFragment instance,
      MyMembershipAdapter myMembershipAdapter) {
    instance.myMembershipAdapter = myMembershipAdapter;
  }

  public static void injectMyMembershipHistoryAdapter(MyMembershipFragment instance,
      MyMembershipHistoryAdapter myMembershipHistoryAdapter) {
    instance.myMembershipHistoryAdapter = myMembershipHistoryAdapter;
  }

  public static void injectMyMembershipPresenter(MyMembershipFragment instance,
      MyMembershipPresenter myMembershipPresenter) {
    instance.myMembershipPresenter = myMembershipPresenter;
  }
}
