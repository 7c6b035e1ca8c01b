/*
 * Binds the substitute detail layout, which has a cancel button, a barrier and the nested toolbar
 * under a ConstraintLayout root. Callers go through inflate or bind. bind finds each view and
 * stops at the first missing one, throwing an exception that names it; otherwise it builds the
 * instance through the private constructor.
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

public final class ActivitySubstituteDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final Barrier reservationActionBarrier;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivitySubstituteDetailBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton cancel, @NonNull Barrier reservationActionBarrier,
        @NonNull ToolbarBinding toolbar) {
      this.rootView = rootView;
      this.cancel = cancel;
      this.reservationActionBarrier = reservationActionBarrier;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivitySubstituteDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubstituteDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the layout root; attaching, if requested,
      // is done by addView below and needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_substitute_detail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivitySubstituteDetailBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view can be named in the exception.
      int id;
      // Breaking out of this block lands on the error path with id set to the lookup that failed,
      // so cancel is reported ahead of the barrier or toolbar when several are absent.
      missingId: {
        id = R.id.cancel;
        MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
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
        // ToolbarBinding.bind checks the toolbar's own children and may throw for the nested
        // layout by itself.
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

        // The ConstraintLayout cast runs last, after every lookup has passed.
        return new ActivitySubstituteDetailBinding((ConstraintLayout) rootView, cancel,
            reservationActionBarrier, binding_toolbar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
