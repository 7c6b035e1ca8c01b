/*
 * Binds a payment row layout, whose root is a ConstraintLayout, to six TextView fields for its
 * amount, period, due and paid labels and values. bind looks the six children up by id one after
 * another and continues only while each one is found. It constructs the holder once all six are
 * present; otherwise it throws with the resource name of the first absent view.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class MembershipPaymentViewBinding implements ViewBinding {

    /**
     * Returned unchanged by getRoot; it is the same view that was given to bind.
     */
    private final ConstraintLayout rootView;

    public final TextView amountValue;
    public final TextView dueLabel;
    public final TextView dueValue;
    public final TextView paidLabel;
    public final TextView paidValue;
    public final TextView periodValue;


    private MembershipPaymentViewBinding(ConstraintLayout rootView, TextView amountValue,
                                         TextView dueLabel, TextView dueValue, TextView paidLabel,
                                         TextView paidValue, TextView periodValue) {
        this.rootView = rootView;
        this.amountValue = amountValue;
        this.dueLabel = dueLabel;
        this.dueValue = dueValue;
        this.paidLabel = paidLabel;
        this.paidValue = paidValue;
        this.periodValue = periodValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipPaymentViewBinding bind(@NonNull View rootView) {
        // The id last tried; when the chain below stops early this is the id that was not found.
        // For example, if due_value is absent, the error names R.id.due_value even though
        // amount_value and due_label were found.
        int id;
        missingId:
        {
            id = R.id.amount_value;
            TextView amountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountValue != null) {
                id = R.id.due_label;
                TextView dueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dueLabel != null) {
                    id = R.id.due_value;
                    TextView dueValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dueValue != null) {
                        id = R.id.paid_label;
                        TextView paidLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (paidLabel != null) {
                            id = R.id.paid_value;
                            TextView paidValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (paidValue != null) {
                                id = R.id.period_value;
                                TextView periodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (periodValue != null) {
                                    // The root is cast only here, after every child was found, so
                                    // a root that is not a ConstraintLayout still reports a
                                    // missing child first if one is absent.
                                    return new MembershipPaymentViewBinding((ConstraintLayout) rootView, amountValue,
                                            dueLabel, dueValue, paidLabel, paidValue, periodValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
