package com.brariro.android.ui.activity;

import com.brariro.android.presenter.ReservationPresenter;

/**
 * Sets the injected fields of ReservationActivity one by one, so each field must be visible from
 * this package.
 */
public final class ReservationActivity_MembersInjector {
  /**
   * Assigns without a null check, so a null presenter is kept as it is.
   */
  public static void injectReservationPresenter(ReservationActivity instance,
      ReservationPresenter reservationPresenter) {
    instance.reservationPresenter = reservationPresenter;
  }
}
