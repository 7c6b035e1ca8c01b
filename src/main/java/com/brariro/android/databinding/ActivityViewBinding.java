/*
 * Wraps a card layout holding an icon and a name text so callers can fill them without their own
 * lookups. bind checks both children on the given root, throws NullPointerException naming the
 * first one missing, and casts the root to CardView, which getRoot returns.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ActivityViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView activityIcon;

    @NonNull
    public final TextView activityName;

    private ActivityViewBinding(@NonNull CardView rootView, @NonNull ImageView activityIcon,
            @NonNull TextView activityName) {
        this.rootView = rootView;
        this.activityIcon = activityIcon;
        this.activityName = activityName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * This class offers only bind, so the caller inflates the layout and passes its root. A root
     * that is not a CardView fails with ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.activity_icon;
            ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
            if (activityIcon == null) {
                break missingId;
            }

            id = R.id.activity_name;
            TextView activityName = ViewBindings.findChildViewById(rootView, id);
            if (activityName == null) {
                break missingId;
            }

            return new ActivityViewBinding((CardView) rootView, activityIcon, activityName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
