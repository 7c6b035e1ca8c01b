/*
 * Gives typed access to the members section screen. inflate builds the view tree from the layout
 * and hands it to bind. bind finds the single required child, wraps it in its own binding and
 * returns the instance whose getRoot() the screen shows. Views of that included layout are reached
 * through webViewLayout, not through a field of this class.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

/**
 * Binding for R.layout.activity_members_section. Its only child is an included layout wrapped as a
 * WebViewBinding.
 */
public final class ActivityMembersSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebViewBinding webViewLayout;

  private ActivityMembersSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebViewBinding webViewLayout) {
    this.rootView = rootView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_members_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.web_view_layout;
      View webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }
      WebViewBinding binding_webViewLayout = WebViewBinding.bind(webViewLayout);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after the lookup succeeded.
      return new ActivityMembersSectionBinding((ConstraintLayout) rootView, binding_webViewLayout);
    }
    // Reached only through break missingId, since the block's one normal exit is the return. id
    // then holds R.id.web_view_layout, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
