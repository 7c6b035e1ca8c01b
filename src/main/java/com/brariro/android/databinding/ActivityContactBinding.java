/*
 * View binding for the contact screen: a LinearLayout root with two included layouts, the contact
 * body and the toolbar, each wrapped in its own binding. bind looks them up in that order and
 * throws a NullPointerException naming the first ID it cannot find. inflate builds the tree and
 * passes it to bind.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ActivityContactBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ContactBodyBinding contactBody;
    public final ToolbarBinding toolbar;

    private ActivityContactBinding(LinearLayout linearLayout, ContactBodyBinding contactBodyBinding, ToolbarBinding toolbarBinding) {
        this.rootView = linearLayout;
        this.contactBody = contactBodyBinding;
        this.toolbar = toolbarBinding;
    }

    public static ActivityContactBinding bind(View view) {
        // id tracks the lookup in progress so that the exception below names the view that was
        // missing.
        int id = R.id.contact_body;
        View contactBodyView = ViewBindings.findChildViewById(view, R.id.contact_body);
        if (contactBodyView != null) {
            // Bound before the toolbar lookup, so a failure inside ContactBodyBinding.bind
            // surfaces before the toolbar is checked.
            ContactBodyBinding contactBodyBinding = ContactBodyBinding.bind(contactBodyView);
            int toolbarId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                return new ActivityContactBinding((LinearLayout) view, contactBodyBinding, ToolbarBinding.bind(toolbarView));
            }
            // Example: if the body is found but the toolbar is missing, id becomes R.id.toolbar;
            // if the body is missing, id stays R.id.contact_body.
            id = toolbarId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityContactBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityContactBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the manual addView below needs a non-null viewGroup when z is
        // true.
        View viewInflate = layoutInflater.inflate(R.layout.activity_contact, viewGroup, false);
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
