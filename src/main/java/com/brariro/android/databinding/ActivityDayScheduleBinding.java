/*
 * View binding for the day-schedule layout: back and next image buttons around a date text, a
 * tab-strip view pager, and an included toolbar, all under a LinearLayout root. bind resolves the
 * five children in a fixed order, looking each one up only after the previous one was found. It
 * records the ID being sought, so a missing view raises a NullPointerException that names it.
 * inflate creates the tree from the layout and passes it through bind.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.TabStripViewPagerEmptySupportLayout;

public final class ActivityDayScheduleBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageButton dayBack;
    public final TextView dayDate;
    public final ImageButton dayNext;
    public final TabStripViewPagerEmptySupportLayout dayViewPager;
    /**
     * A binding for the included toolbar layout, not a plain view.
     */
    public final ToolbarBinding toolbar;

    private ActivityDayScheduleBinding(LinearLayout linearLayout, ImageButton imageButton, TextView textView, ImageButton imageButton2, TabStripViewPagerEmptySupportLayout tabStripViewPagerEmptySupportLayout, ToolbarBinding toolbarBinding) {
        this.rootView = linearLayout;
        this.dayBack = imageButton;
        this.dayDate = textView;
        this.dayNext = imageButton2;
        this.dayViewPager = tabStripViewPagerEmptySupportLayout;
        this.toolbar = toolbarBinding;
    }

    public static ActivityDayScheduleBinding bind(View view) {
        // id is advanced just before each lookup, so on failure it still holds the ID of the view
        // that came back null.
        int id = R.id.day_back;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.day_back);
        if (imageButton != null) {
            id = R.id.day_date;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.day_date);
            if (textView != null) {
                id = R.id.day_next;
                // Each cast is unchecked: a view with this ID but a different type throws
                // ClassCastException, not the NullPointerException below.
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.day_next);
                if (imageButton2 != null) {
                    id = R.id.day_view_pager;
                    TabStripViewPagerEmptySupportLayout tabStripViewPagerEmptySupportLayout = (TabStripViewPagerEmptySupportLayout) ViewBindings.findChildViewById(view, R.id.day_view_pager);
                    if (tabStripViewPagerEmptySupportLayout != null) {
                        // The toolbar ID is kept in a local and copied into id only on failure,
                        // which has the same effect as the earlier assignments.
                        int toolbarId = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbarView != null) {
                            // The toolbar binding is created last, once all plain views are known
                            // to exist. The root is cast unchecked to LinearLayout.
                            return new ActivityDayScheduleBinding((LinearLayout) view, imageButton, textView, imageButton2, tabStripViewPagerEmptySupportLayout, ToolbarBinding.bind(toolbarView));
                        }
                        id = toolbarId;
                    }
                }
            }
        }
        // Example: if day_back, day_date and day_next are found but day_view_pager is not, id is
        // still R.id.day_view_pager when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityDayScheduleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDayScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the view is added manually below when z is true, which requires a
        // non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.activity_day_schedule, viewGroup, false);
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
