/*
 * Binds the substitute screen layout, whose root is a ConstraintLayout, to typed fields: a
 * notification checkbox with its label, a barrier, a submit button and the nested toolbar. inflate
 * always routes through bind, which looks up each required view in turn and throws an exception
 * naming the first one it cannot find. Only after every lookup succeeds does the private
 * constructor run.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySubstituteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox createAndSendNotification;

    @NonNull
    public final TextView createAndSendNotificationText;

    /**
     * A ConstraintLayout Barrier is a helper positioned from the views it references, but it is
     * bound like any other child, so the layout must give it this id.
     */
    @NonNull
    public final Barrier reservationActionBarrier;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivitySubstituteBinding(@NonNull ConstraintLayout rootView,
        @NonNull CheckBox createAndSendNotification,
        @NonNull TextView createAndSendNotificationText,
        @NonNull Barrier reservationActionBarrier, @NonNull MaterialButton submit,
        @NonNull ToolbarBinding toolbar) {
      this.rootView = rootView;
      this.createAndSendNotification = createAndSendNotification;
      this.createAndSendNotificationText = createAndSendNotificationText;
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
    public static ActivitySubstituteBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubstituteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated without attaching so that the layout root, not the parent, is
      // returned; the parent only contributes layout params.
      View root = inflater.inflate(R.layout.activity_substitute, parent, false);
      if (attachToParent) {
        // If attachToParent is true but the parent is null, this call throws NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivitySubstituteBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view can be named in the exception.
      int id;
      // Any break skips the return and falls to the error path. Because the lookup order is fixed,
      // the message names the first missing view; for example, submit is reported before toolbar.
      missingId: {
        id = R.id.create_and_send_notification;
        CheckBox createAndSendNotification = ViewBindings.findChildViewById(rootView, id);
        if (createAndSendNotification == null) {
          break missingId;
        }

        id = R.id.create_and_send_notification_text;
        TextView createAndSendNotificationText = ViewBindings.findChildViewById(rootView, id);
        if (createAndSendNotificationText == null) {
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
        // The toolbar root is found as a plain View and handed to ToolbarBinding.bind, which
        // checks the nested layout's own children.
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

        // The root cast runs only after every lookup succeeds; a root that is not a
        // ConstraintLayout fails with ClassCastException instead.
        return new ActivitySubstituteBinding((ConstraintLayout) rootView, createAndSendNotification,
            createAndSendNotificationText, reservationActionBarrier, submit, binding_toolbar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
