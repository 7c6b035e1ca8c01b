/*
 * Binds activity_price_list, whose only bound child is an included layout with id web_view_layout.
 * bind finds that view and wraps it in a WebViewBinding, so callers reach its parts through
 * webViewLayout. If the include is missing, bind throws with its resource name.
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

public final class ActivityPriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a plain view. Its contents are resolved by WebViewBinding.bind from
   * the include's root.
   */
  @NonNull
  public final WebViewBinding webViewLayout;

  private ActivityPriceListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. The root is added to the parent below only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.web_view_layout;
      View webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }
      // Receives the root view of the include. What it looks up inside is decided by
      // WebViewBinding.
      WebViewBinding binding_webViewLayout = WebViewBinding.bind(webViewLayout);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPriceListBinding((ConstraintLayout) rootView, binding_webViewLayout);
    }
    // Reached only when the single lookup above returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
