/*
 * Ties the reservation screen's ConstraintLayout, with its pay and submit buttons, a Barrier and
 * the shared toolbar, to one object with typed fields. inflate creates the tree from
 * R.layout.activity_reservation and passes its root to bind. bind finds the four children in
 * order, turns the toolbar view into a ToolbarBinding and builds the instance. A missing child
 * ends in an exception naming its id.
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

public final class ActivityReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton pay;

  /**
   * A ConstraintLayout Barrier positions other views against the edge of the views it references
   * and draws nothing itself. It is still a required child, so its absence fails bind like a
   * missing button.
   */
  @NonNull
  public final Barrier reservationActionBarrier;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton pay, @NonNull Barrier reservationActionBarrier,
      @NonNull MaterialButton submit, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pay = pay;
    this.reservationActionBarrier = reservationActionBarrier;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps root as the layout's
    // own ConstraintLayout, which bind casts. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order pay, barrier, submit, toolbar decides which name is reported: with both pay
    // and submit absent, the message names pay.
    missingId: {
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

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only after all four lookups pass.
      return new ActivityReservationBinding((ConstraintLayout) rootView, pay,
          reservationActionBarrier, submit, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
