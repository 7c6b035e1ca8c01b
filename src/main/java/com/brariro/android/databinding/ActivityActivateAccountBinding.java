/*
 * View binding for the activate-account layout, whose ConstraintLayout root has no bound children.
 * inflate builds the view tree and passes it to bind, which wraps the root.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brariro.android.trinityclub.R;

public final class ActivityActivateAccountBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ActivityActivateAccountBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ActivityActivateAccountBinding bind(View view) {
        if (view != null) {
            return new ActivityActivateAccountBinding((ConstraintLayout) view);
        }
        // A null root is rejected here. A non-null view that is not a ConstraintLayout fails with
        // ClassCastException at the cast above.
        throw new NullPointerException("rootView");
    }

    public static ActivityActivateAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityActivateAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent's layout params apply without attaching.
        // Attaching happens explicitly below, only when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.activity_activate_account, viewGroup, false);
        if (z) {
            // viewGroup must be non-null whenever z is true, or this call throws.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
