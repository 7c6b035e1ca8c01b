/*
 * Binds the home reservations card, a CardView root that is also exposed as homeCardReservations,
 * with a calendar ImageView, a heading TextView and a ViewPagerEmptySupportLayout under it. bind
 * checks calendar_icon, home_my_reservations and home_my_reservations_view_pager in that order and
 * throws a NullPointerException naming the first absent one. Otherwise the constructor fills every
 * field.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.ViewPagerEmptySupportLayout;

public final class HomeReservationBodyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final CardView homeCardReservations;

  @NonNull
  public final TextView homeMyReservations;

  @NonNull
  public final ViewPagerEmptySupportLayout homeMyReservationsViewPager;

  private HomeReservationBodyBinding(@NonNull CardView rootView, @NonNull ImageView calendarIcon,
      @NonNull CardView homeCardReservations, @NonNull TextView homeMyReservations,
      @NonNull ViewPagerEmptySupportLayout homeMyReservationsViewPager) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.homeCardReservations = homeCardReservations;
    this.homeMyReservations = homeMyReservations;
    this.homeMyReservationsViewPager = homeMyReservationsViewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReservationBodyBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      // The root's own cast sits after the calendar check. With a non-CardView root, a missing
      // calendar_icon therefore yields the NullPointerException first; otherwise this line throws
      // ClassCastException.
      CardView homeCardReservations = (CardView) rootView;

      id = R.id.home_my_reservations;
      TextView homeMyReservations = ViewBindings.findChildViewById(rootView, id);
      if (homeMyReservations == null) {
        break missingId;
      }

      id = R.id.home_my_reservations_view_pager;
      ViewPagerEmptySupportLayout homeMyReservationsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeMyReservationsViewPager == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as homeCardReservations.
      return new HomeReservationBodyBinding((CardView) rootView, calendarIcon, homeCardReservations,
          homeMyReservations, homeMyReservationsViewPager);
    }
    // Example: icon present, heading and pager both missing: the heading check breaks first, so
    // the message names home_my_reservations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
