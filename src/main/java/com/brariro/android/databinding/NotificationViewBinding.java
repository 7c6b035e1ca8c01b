/*
 * Holds typed references to the four required child views of a notification layout, so callers can
 * reach them without looking them up again. The static bind method takes a root that is already
 * inflated and searches beneath it for each ID in a fixed order. It stops at the first ID it
 * cannot find and throws. Otherwise it builds a holder that cannot be changed, and getRoot returns
 * that same root.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class NotificationViewBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is private and exposed only through getRoot, where it is
   * typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout foregroundView;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ConstraintLayout notificationView;

  private NotificationViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout foregroundView, @NonNull TextView notificationDate,
      @NonNull TextView notificationTitle, @NonNull ConstraintLayout notificationView) {
    this.rootView = rootView;
    this.foregroundView = foregroundView;
    this.notificationDate = notificationDate;
    this.notificationTitle = notificationTitle;
    this.notificationView = notificationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, if both notification_date and notification_title are absent, only notification_date
    // is reported.
    int id;
    missingId: {
      id = R.id.foreground_view;
      FrameLayout foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notification_view;
      ConstraintLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new NotificationViewBinding((FrameLayout) rootView, foregroundView, notificationDate,
          notificationTitle, notificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
