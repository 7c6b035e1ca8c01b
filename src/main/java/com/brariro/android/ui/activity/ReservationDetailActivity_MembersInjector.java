package com.brariro.android.ui.activity;

import com.brariro.android.presenter.ReservationDetailPresenter;

/**
 * Sets the injected fields of ReservationDetailActivity one by one, so each field must be visible
 * from this package.
 */
public final class ReservationDetailActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the presenter is used.
   */
  public static void injectReservationDetailPresenter(ReservationDetailActivity instance,
      ReservationDetailPresenter reservationDetailPresenter) {
    instance.reservationDetailPresenter = reservationDetailPresenter;
  }
}
