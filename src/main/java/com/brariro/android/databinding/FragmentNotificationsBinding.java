/*
 * Binds the notifications list layout, a FrameLayout root holding one
 * RecyclerViewEmptySupportLayout. inflate turns the layout resource into views and passes the root
 * to bind. bind finds the list by id and returns a binding, or throws a NullPointerException built
 * from the id's resource name when the list is not there.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.RecyclerViewEmptySupportLayout;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewEmptySupportLayout notificationsRecyclerView;

  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewEmptySupportLayout notificationsRecyclerView) {
    this.rootView = rootView;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notifications_recycler_view;
      // The result is typed as RecyclerViewEmptySupportLayout, so a view of another class with
      // this id fails at this assignment with ClassCastException.
      RecyclerViewEmptySupportLayout notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((FrameLayout) rootView, notificationsRecyclerView);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with
    // id/notifications_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
