/*
 * Assigns HomeActivity's presenter and its two pager adapters by writing each one straight into
 * the matching activity field, with one static method per field. Each call overwrites that field,
 * so these calls must run before the activity uses the fields.
 */
package com.brariro.android.ui.activity;

import com.brariro.android.presenter.HomePresenter;
import com.brariro.android.ui.adapter.pager.LastNewsPagerAdapter;
import com.brariro.android.ui.adapter.pager.ReservationPagerAdapter;

public final class HomeActivity_MembersInjector {
  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectLastNewsPagerAdapter(HomeActivity instance,
      LastNewsPagerAdapter lastNewsPagerAdapter) {
    instance.lastNewsPagerAdapter = lastNewsPagerAdapter;
  }

  public static void injectReservationPagerAdapter(HomeActivity instance,
      ReservationPagerAdapter reservationPagerAdapter) {
    instance.reservationPagerAdapter = reservationPagerAdapter;
  }
}
