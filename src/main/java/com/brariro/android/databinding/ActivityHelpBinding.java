/*
 * View binding for the help screen: a ConstraintLayout root containing one included web-view
 * layout, exposed as a WebViewBinding. inflate builds the tree, and bind resolves the include,
 * throwing if it is missing.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ActivityHelpBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final WebViewBinding webViewLayout;

    private ActivityHelpBinding(ConstraintLayout constraintLayout, WebViewBinding webViewBinding) {
        this.rootView = constraintLayout;
        this.webViewLayout = webViewBinding;
    }

    public static ActivityHelpBinding bind(View view) {
        // There is only one required child, so the missing ID is known in advance and no tracking
        // variable is needed.
        View webViewLayoutView = ViewBindings.findChildViewById(view, R.id.web_view_layout);
        if (webViewLayoutView != null) {
            // The include's root goes to WebViewBinding.bind, so its children are reached through
            // that nested binding. The outer root is cast unchecked.
            return new ActivityHelpBinding((ConstraintLayout) view, WebViewBinding.bind(webViewLayoutView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.web_view_layout)));
    }

    public static ActivityHelpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true the view is added manually below, and viewGroup
        // must then be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_help, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
