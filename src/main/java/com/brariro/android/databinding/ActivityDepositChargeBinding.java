/*
 * View binding for the deposit-charge form. A ConstraintLayout root holds a terms-agreement text,
 * an amount input and a TextInputLayout, a payment logo and payment text, a submit button and an
 * included toolbar. bind looks up the seven children one after another and updates id before each
 * lookup, so the first missing one is named in the thrown NullPointerException. inflate builds the
 * tree from the activity_deposit_charge layout, optionally adds it to a parent, then binds it.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDepositChargeBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView agreeWithTermsAndConditions;
    /**
     * Bound as its own view, separately from textInputLayout; this code does not tie the two
     * together.
     */
    public final TextInputEditText amountValue;
    public final ImageView paymentLogo;
    public final TextView paymentText;
    public final MaterialButton submitButton;
    public final TextInputLayout textInputLayout;
    /**
     * Bound as a ToolbarBinding on the included layout's root, not as a plain View.
     */
    public final ToolbarBinding toolbar;

    private ActivityDepositChargeBinding(ConstraintLayout constraintLayout, TextView textView, TextInputEditText textInputEditText, ImageView imageView, TextView textView2, MaterialButton materialButton, TextInputLayout textInputLayout, ToolbarBinding toolbarBinding) {
        this.rootView = constraintLayout;
        this.agreeWithTermsAndConditions = textView;
        this.amountValue = textInputEditText;
        this.paymentLogo = imageView;
        this.paymentText = textView2;
        this.submitButton = materialButton;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbarBinding;
    }

    public static ActivityDepositChargeBinding bind(View view) {
        // id always holds the ID of the lookup in progress. Each ID, the toolbar's included, is
        // assigned before its lookup.
        int id = R.id.agree_with_terms_and_conditions;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.agree_with_terms_and_conditions);
        if (textView != null) {
            id = R.id.amount_value;
            // The cast is unchecked: a view with this ID but another type throws
            // ClassCastException rather than the NullPointerException below.
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.amount_value);
            if (textInputEditText != null) {
                id = R.id.payment_logo;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.payment_logo);
                if (imageView != null) {
                    id = R.id.payment_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.payment_text);
                    if (textView2 != null) {
                        id = R.id.submit_button;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submit_button);
                        if (materialButton != null) {
                            id = R.id.textInputLayout;
                            // This ID is camelCase, unlike the snake_case IDs above, and must
                            // match the layout's id exactly.
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout);
                            if (textInputLayout != null) {
                                id = R.id.toolbar;
                                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbarView != null) {
                                    // Reached only when all seven lookups succeeded. The toolbar
                                    // is wrapped last, and the root is cast unchecked to
                                    // ConstraintLayout.
                                    return new ActivityDepositChargeBinding((ConstraintLayout) view, textView, textInputEditText, imageView, textView2, materialButton, textInputLayout, ToolbarBinding.bind(toolbarView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with agree_with_terms_and_conditions and amount_value present but payment_logo
        // absent, id is R.id.payment_logo, and that resource name is what gets reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityDepositChargeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDepositChargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the parent's layout params still apply. Attaching happens
        // just below, and only on request.
        View viewInflate = layoutInflater.inflate(R.layout.activity_deposit_charge, viewGroup, false);
        // viewGroup must be non-null whenever z is true, or addView throws.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // The same object that bind received as view.
        return this.rootView;
    }
}
