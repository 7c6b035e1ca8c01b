/*
 * Gives typed access to a weekly schedule screen: a toolbar wrapped in its own ToolbarBinding,
 * back and next buttons around a date text, and a TabStripViewPagerEmptySupportLayout for the
 * pages. The inflate methods build the root from the layout and pass it to bind. bind checks each
 * required child, stops with a NullPointerException naming the first missing one, and requires the
 * root to be a LinearLayout.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.TabStripViewPagerEmptySupportLayout;

public final class ActivityWeekScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ImageButton weekBack;

    @NonNull
    public final TextView weekDate;

    @NonNull
    public final ImageButton weekNext;

    /**
     * Same object as the root: bind casts rootView into this field without a lookup, so it always
     * equals what getRoot returns.
     */
    @NonNull
    public final LinearLayout weekScheduleLayout;

    @NonNull
    public final TabStripViewPagerEmptySupportLayout weekViewPager;

    private ActivityWeekScheduleBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull ImageButton weekBack,
            @NonNull TextView weekDate, @NonNull ImageButton weekNext,
            @NonNull LinearLayout weekScheduleLayout,
            @NonNull TabStripViewPagerEmptySupportLayout weekViewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.weekBack = weekBack;
        this.weekDate = weekDate;
        this.weekNext = weekNext;
        this.weekScheduleLayout = weekScheduleLayout;
        this.weekViewPager = weekViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeekScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeekScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only when asked. If attachToParent is true and
        // parent is null, addView throws.
        View root = inflater.inflate(R.layout.activity_week_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeekScheduleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is bound before the remaining lookups. An exception from
            // ToolbarBinding.bind leaves this method at once, before the buttons are checked.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.week_back;
            ImageButton weekBack = ViewBindings.findChildViewById(rootView, id);
            if (weekBack == null) {
                break missingId;
            }

            id = R.id.week_date;
            TextView weekDate = ViewBindings.findChildViewById(rootView, id);
            if (weekDate == null) {
                break missingId;
            }

            id = R.id.week_next;
            ImageButton weekNext = ViewBindings.findChildViewById(rootView, id);
            if (weekNext == null) {
                break missingId;
            }

            // id is not changed at this step. A root that is not a LinearLayout throws
            // ClassCastException here, before the view pager lookup runs.
            LinearLayout weekScheduleLayout = (LinearLayout) rootView;

            id = R.id.week_view_pager;
            TabStripViewPagerEmptySupportLayout weekViewPager = ViewBindings.findChildViewById(rootView, id);
            if (weekViewPager == null) {
                break missingId;
            }

            return new ActivityWeekScheduleBinding((LinearLayout) rootView, binding_toolbar,
                    weekBack, weekDate, weekNext, weekScheduleLayout, weekViewPager);
        }
        // id still holds the ID whose lookup returned null. For example, it is R.id.week_next if
        // the toolbar, the back button and the date were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
