/*
 * Binds the terms and conditions layout under a ConstraintLayout root; the only child it exposes
 * is a nested web view layout, wrapped in a WebViewBinding. inflate routes through bind, which
 * throws an exception naming the id when that view is absent and otherwise builds the instance.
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

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is a nested binding, not a view; the nested layout's own children are reached
     * through it.
     */
    @NonNull
    public final WebViewBinding webViewLayout;

    private ActivityTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated detached so the layout root is returned; attaching with a null parent
      // would throw at addView.
      View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view can be named in the exception.
      int id;
      missingId: {
        id = R.id.web_view_layout;
        // The nested layout is found by this id as a plain View. WebViewBinding.bind then checks
        // its inner views and may throw for them on its own.
        View webViewLayout = ViewBindings.findChildViewById(rootView, id);
        if (webViewLayout == null) {
          break missingId;
        }
        WebViewBinding binding_webViewLayout = WebViewBinding.bind(webViewLayout);

        return new ActivityTermsAndConditionsBinding((ConstraintLayout) rootView,
            binding_webViewLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
