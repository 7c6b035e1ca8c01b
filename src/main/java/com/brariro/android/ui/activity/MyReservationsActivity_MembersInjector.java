package com.brariro.android.ui.activity;

import com.brariro.android.presenter.MyReservationsPresenter;
import com.brariro.android.ui.adapter.MyReservationsAdapter;

/**
 * Sets the injected fields of MyReservationsActivity one by one, so each field must be visible from
 * this package.
 */
public final class MyReservationsActivity_MembersInjector {
  /**
   * Stores the reservations adapter as given; a later call replaces it.
   */
  public static void injectMyReservationsAdapter(MyReservationsActivity instance,
      MyReservationsAdapter myReservationsAdapter) {
    instance.myReservationsAdapter = myReservationsAdapter;
  }

  /**
   * Stores the reservations presenter as given; a later call replaces it.
   */
  public static void injectMyReservationsPresenter(MyReservationsActivity instance,
      MyReservationsPresenter myReservationsPresenter) {
    instance.myReservationsPresenter = myReservationsPresenter;
  }
}
