/*
 * Gives the profile screen typed access to its views. inflate builds the layout and hands it to
 * bind. bind looks up five ids, wraps the two included layouts (profile content and toolbar) in
 * their own bindings, and builds the instance. Callers show getRoot() and reach the inner views of
 * the profile content through contentMyProfile.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.activity_my_profile: the collapsing toolbar, the included profile content and
 * the edit and deactivate buttons under a CoordinatorLayout root.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ContentMyProfileBinding contentMyProfile;

  @NonNull
  public final MaterialButton deactivateProfile;

  @NonNull
  public final MaterialButton editProfile;

  /**
   * collapsingToolbar and this toolbar binding are looked up separately under the root; bind does
   * not check that one contains the other.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * succeeded.
   */
  private ActivityMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentMyProfileBinding contentMyProfile, @NonNull MaterialButton deactivateProfile,
      @NonNull MaterialButton editProfile, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentMyProfile = contentMyProfile;
    this.deactivateProfile = deactivateProfile;
    this.editProfile = editProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The content view is fetched as a plain View and wrapped at once, so an exception from
      // ContentMyProfileBinding.bind leaves before the two buttons are checked.
      id = R.id.content_my_profile;
      View contentMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (contentMyProfile == null) {
        break missingId;
      }
      ContentMyProfileBinding binding_contentMyProfile = ContentMyProfileBinding.bind(contentMyProfile);

      id = R.id.deactivate_profile;
      // Both buttons are typed MaterialButton. A view with their id but of another class throws
      // ClassCastException on assignment instead of reaching the missing-view message.
      MaterialButton deactivateProfile = ViewBindings.findChildViewById(rootView, id);
      if (deactivateProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      MaterialButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs a CoordinatorLayout root, so a layout with a different root fails here even
      // though every child was found.
      return new ActivityMyProfileBinding((CoordinatorLayout) rootView, collapsingToolbar,
          binding_contentMyProfile, deactivateProfile, editProfile, binding_toolbar);
    }
    // Only a break reaches this line, so id names the first missing view. For example, it is
    // R.id.edit_profile when the layout lacks only that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
