/*
 * Looks up the four child views of a reservation-total layout by resource id and keeps them in
 * final fields, so callers can reach them directly. bind is the only way to create an instance. It
 * checks each id in turn and then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. The root is stored as a plain View, so bind
 * accepts a root of any view type.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ReservationTotalViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView reservationTotalPrice;

  @NonNull
  public final Barrier reservationTotalPriceBarrier;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout, so those views are shown or hidden together.
   */
  @NonNull
  public final Group reservationTotalPriceGroup;

  @NonNull
  public final TextView reservationTotalPriceLabel;

  private ReservationTotalViewBinding(@NonNull View rootView,
      @NonNull TextView reservationTotalPrice, @NonNull Barrier reservationTotalPriceBarrier,
      @NonNull Group reservationTotalPriceGroup, @NonNull TextView reservationTotalPriceLabel) {
    this.rootView = rootView;
    this.reservationTotalPrice = reservationTotalPrice;
    this.reservationTotalPriceBarrier = reservationTotalPriceBarrier;
    this.reservationTotalPriceGroup = reservationTotalPriceGroup;
    this.reservationTotalPriceLabel = reservationTotalPriceLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationTotalViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the id of the view that was not found; the ids after it are never checked.
    missingId: {
      id = R.id.reservation_total_price;
      TextView reservationTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (reservationTotalPrice == null) {
        break missingId;
      }

      id = R.id.reservation_total_price_barrier;
      Barrier reservationTotalPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reservationTotalPriceBarrier == null) {
        break missingId;
      }

      id = R.id.reservation_total_price_group;
      Group reservationTotalPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationTotalPriceGroup == null) {
        break missingId;
      }

      id = R.id.reservation_total_price_label;
      TextView reservationTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationTotalPriceLabel == null) {
        break missingId;
      }

      return new ReservationTotalViewBinding(rootView, reservationTotalPrice,
          reservationTotalPriceBarrier, reservationTotalPriceGroup, reservationTotalPriceLabel);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message carries a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
