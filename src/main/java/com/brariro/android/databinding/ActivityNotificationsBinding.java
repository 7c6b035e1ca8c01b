/*
 * Binds activity_notifications: a LinearLayout holding a FrameLayout found by id and an included
 * toolbar. inflate builds the tree and hands its root to bind. bind looks up the container, then
 * the toolbar, wraps the toolbar in a ToolbarBinding and builds the binding. A missing id ends in
 * a NullPointerException that names it.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout notificationsFragmentContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout notificationsFragmentContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.notificationsFragmentContainer = notificationsFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time. Attaching happens by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.notifications_fragment_container;
      FrameLayout notificationsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsFragmentContainer == null) {
        // If the container is missing, the toolbar is never looked up and the message names
        // notifications_fragment_container.
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityNotificationsBinding((LinearLayout) rootView,
          notificationsFragmentContainer, binding_toolbar);
    }
    // getResourceName gives the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
