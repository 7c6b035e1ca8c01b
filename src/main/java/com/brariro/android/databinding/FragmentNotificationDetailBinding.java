/*
 * Binds the notification detail layout, a LinearLayout root with an HtmlTextView body and two
 * TextViews for date and title. bind resolves the three children in a fixed order, body, date,
 * title, and updates id before each lookup so that the first one missing decides the exception
 * message. It builds the binding only when all three are found. inflate creates the tree from the
 * layout resource and delegates to bind.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView notificationBody;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationTitle;

  private FragmentNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView notificationBody, @NonNull TextView notificationDate,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationBody = notificationBody;
    this.notificationDate = notificationDate;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notification_body;
      // findChildViewById is generic, so its result is assigned to HtmlTextView without an
      // explicit cast here. A view of another type under this id fails with ClassCastException at
      // this assignment.
      HtmlTextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      // Example: if both date and title are absent, the date check breaks first, so the message
      // names notification_date.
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

      return new FragmentNotificationDetailBinding((LinearLayout) rootView, notificationBody,
          notificationDate, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
