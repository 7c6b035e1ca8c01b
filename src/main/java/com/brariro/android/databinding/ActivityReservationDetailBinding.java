/*
 * Ties the reservation detail screen's ConstraintLayout, with its cancel, pay and update buttons,
 * a Barrier and the toolbar, to typed fields. inflate builds the tree from
 * R.layout.activity_reservation_detail and forwards the root to bind. bind resolves each child in
 * a fixed order, stores the toolbar as a nested ToolbarBinding, and either returns a complete
 * instance or throws with the first missing id.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityReservationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton pay;

  /**
   * A ConstraintLayout helper that lines views up against the edge of the views it references; it
   * is looked up and required like the buttons.
   */
  @NonNull
  public final Barrier reservationActionBarrier;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton update;

  private ActivityReservationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialButton pay,
      @NonNull Barrier reservationActionBarrier, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialButton update) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pay = pay;
    this.reservationActionBarrier = reservationActionBarrier;
    this.toolbar = toolbar;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here and addView is called afterwards, so bind receives the inflated
    // layout's root and not the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reservation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order cancel, pay, barrier, toolbar, update, and the first missing one is
    // named in the error.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.reservation_action_barrier;
      Barrier reservationActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reservationActionBarrier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before update is searched for, so a layout without update still
      // goes through the toolbar conversion before failing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.update;
      MaterialButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child, update included, has been
      // found.
      return new ActivityReservationDetailBinding((ConstraintLayout) rootView, cancel, pay,
          reservationActionBarrier, binding_toolbar, update);
    }
    // Only reached by a break. The id's resource name, for example one ending in id/update,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
