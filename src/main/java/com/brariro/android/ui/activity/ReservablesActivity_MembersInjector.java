package com.brariro.android.ui.activity;

import com.brariro.android.presenter.ReservablePresenter;
import com.brariro.android.ui.adapter.ReservablesAdapter;

/**
 * Sets the injected fields of ReservablesActivity one by one, so each field must be visible from
 * this package.
 */
public final class ReservablesActivity_MembersInjector {
  /**
   * Stores the presenter as given; a later call replaces it.
   */
  public static void injectReservablePresenter(ReservablesActivity instance,
      ReservablePresenter reservablePresenter) {
    instance.reservablePresenter = reservablePresenter;
  }

  /**
   * Stores the adapter as given; a later call replaces it.
   */
  public static void injectReservablesAdapter(ReservablesActivity instance,
      ReservablesAdapter reservablesAdapter) {
    instance.reservablesAdapter = reservablesAdapter;
  }
}
