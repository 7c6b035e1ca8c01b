/*
 * Binds a home reservation item row: a LinearLayout root with a date TextView and a sport name
 * TextView. bind looks up the date first, then the sport name, and names the first one it cannot
 * find in the thrown NullPointerException. Otherwise it returns a binding holding the root and
 * both views.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class HomeMyReservationItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeReservationDate;

  @NonNull
  public final TextView homeSportName;

  private HomeMyReservationItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeReservationDate, @NonNull TextView homeSportName) {
    this.rootView = rootView;
    this.homeReservationDate = homeReservationDate;
    this.homeSportName = homeSportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyReservationItemViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_reservation_date;
      TextView homeReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (homeReservationDate == null) {
        break missingId;
      }

      // Reached only when the date was found; if both are absent the message names
      // home_reservation_date, never home_sport_name.
      id = R.id.home_sport_name;
      TextView homeSportName = ViewBindings.findChildViewById(rootView, id);
      if (homeSportName == null) {
        break missingId;
      }

      return new HomeMyReservationItemViewBinding((LinearLayout) rootView, homeReservationDate,
          homeSportName);
    }
    // Looking up the failing id's resource name turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
