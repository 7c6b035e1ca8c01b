/*
 * View binding for the activities layout: a LinearLayout root holding one required
 * RecyclerViewEmptySupportLayout. inflate creates the tree and hands it to bind, which looks the
 * child up by ID and fails at once if it is absent.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.RecyclerViewEmptySupportLayout;

public final class ActivityActivitiesBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * Found under the root by R.id.activities; it is never null once bind returns.
     */
    public final RecyclerViewEmptySupportLayout activities;

    private ActivityActivitiesBinding(LinearLayout linearLayout, RecyclerViewEmptySupportLayout recyclerViewEmptySupportLayout) {
        this.rootView = linearLayout;
        this.activities = recyclerViewEmptySupportLayout;
    }

    public static ActivityActivitiesBinding bind(View view) {
        RecyclerViewEmptySupportLayout recyclerViewEmptySupportLayout = (RecyclerViewEmptySupportLayout) ViewBindings.findChildViewById(view, R.id.activities);
        if (recyclerViewEmptySupportLayout == null) {
            // Reports the missing view by its resource name rather than its number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.activities)));
        }
        // The root is cast unchecked, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new ActivityActivitiesBinding((LinearLayout) view, recyclerViewEmptySupportLayout);
    }

    public static ActivityActivitiesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityActivitiesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here; the view is added by hand below when z is true, and
        // viewGroup must then be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_activities, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
