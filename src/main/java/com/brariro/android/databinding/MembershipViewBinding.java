/*
 * Binds a membership list entry whose root is a ConstraintLayout to four TextViews and a detail
 * arrow ImageView. bind checks the five children in the order amount, date, arrow, name,
 * periodicity. It either returns a holder with all of them or throws a NullPointerException naming
 * the first one it could not find.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class MembershipViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView amountValue;
    public final TextView dateValue;
    /**
     * The only non-text child here, so it is cast to ImageView; a view of another type with this
     * id fails with ClassCastException.
     */
    public final ImageView detailArrow;
    public final TextView nameValue;
    public final TextView periodicityValue;


    private MembershipViewBinding(ConstraintLayout rootView, TextView amountValue,
                                  TextView dateValue, ImageView detailArrow, TextView nameValue,
                                  TextView periodicityValue) {
        this.rootView = rootView;
        this.amountValue = amountValue;
        this.dateValue = dateValue;
        this.detailArrow = detailArrow;
        this.nameValue = nameValue;
        this.periodicityValue = periodicityValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipViewBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after the block, it identifies the lookup that
        // returned null.
        int id;
        missingId:
        {
            id = R.id.amount_value;
            TextView amountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountValue != null) {
                id = R.id.date_value;
                TextView dateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dateValue != null) {
                    id = R.id.detail_arrow;
                    ImageView detailArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (detailArrow != null) {
                        id = R.id.name_value;
                        TextView nameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameValue != null) {
                            id = R.id.periodicity_value;
                            TextView periodicityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (periodicityValue != null) {
                                // Only reached with all five views present; the root must be a
                                // ConstraintLayout for this cast to succeed.
                                return new MembershipViewBinding((ConstraintLayout) rootView, amountValue, dateValue,
                                        detailArrow, nameValue, periodicityValue);
                            }
                        }
                    }
                }
            }
        }
        // The failing id is resolved to its resource name, so the exception text shows a readable
        // name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
