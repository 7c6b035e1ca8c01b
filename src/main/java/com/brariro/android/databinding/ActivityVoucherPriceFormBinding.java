/*
 * Collects the views of a voucher form, under a ScrollView root, into typed fields, including a
 * nested ToolbarBinding for the toolbar. Callers either inflate the layout through one of the two
 * inflate methods or bind an existing root. Both inflate paths end in bind, which looks up each
 * required child, builds the toolbar binding and passes everything to the private constructor. The
 * first missing view stops bind with a NullPointerException naming its resource, so a returned
 * binding never has a null field.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVoucherPriceFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputEditText amountValue;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextInputLayout textInputDedicationInputLayout;

    @NonNull
    public final TextInputLayout textInputForPersonInputLayout;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputLayout textInputVoucherValidFrom;

    @NonNull
    public final MaterialButton toPayment;

    /**
     * A binding rather than a view: bind finds the toolbar view by ID and wraps it with
     * ToolbarBinding.bind, so its children are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextInputEditText voucherDedication;

    @NonNull
    public final TextInputEditText voucherForPerson;

    @NonNull
    public final TextView voucherMinimalPriceInfo;

    @NonNull
    public final TextView voucherSendInfo;

    @NonNull
    public final EditText voucherValidFrom;

    @NonNull
    public final TextView voucherValidityInfo;

    /**
     * Only bind calls this, after every argument has been checked for null. The argument order
     * there must match this parameter list, since several parameters share a type.
     */
    private ActivityVoucherPriceFormBinding(@NonNull ScrollView rootView,
            @NonNull TextInputEditText amountValue, @NonNull View spacer,
            @NonNull TextInputLayout textInputDedicationInputLayout,
            @NonNull TextInputLayout textInputForPersonInputLayout,
            @NonNull TextInputLayout textInputLayout,
            @NonNull TextInputLayout textInputVoucherValidFrom, @NonNull MaterialButton toPayment,
            @NonNull ToolbarBinding toolbar, @NonNull TextInputEditText voucherDedication,
            @NonNull TextInputEditText voucherForPerson, @NonNull TextView voucherMinimalPriceInfo,
            @NonNull TextView voucherSendInfo, @NonNull EditText voucherValidFrom,
            @NonNull TextView voucherValidityInfo) {
        this.rootView = rootView;
        this.amountValue = amountValue;
        this.spacer = spacer;
        this.textInputDedicationInputLayout = textInputDedicationInputLayout;
        this.textInputForPersonInputLayout = textInputForPersonInputLayout;
        this.textInputLayout = textInputLayout;
        this.textInputVoucherValidFrom = textInputVoucherValidFrom;
        this.toPayment = toPayment;
        this.toolbar = toolbar;
        this.voucherDedication = voucherDedication;
        this.voucherForPerson = voucherForPerson;
        this.voucherMinimalPriceInfo = voucherMinimalPriceInfo;
        this.voucherSendInfo = voucherSendInfo;
        this.voucherValidFrom = voucherValidFrom;
        this.voucherValidityInfo = voucherValidityInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the layout file are not
     * resolved against any container. Use the three-argument form when a parent is known.
     */
    @NonNull
    public static ActivityVoucherPriceFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityVoucherPriceFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the new root itself.
        // Passing parent still lets the inflater build layout parameters that suit that parent.
        View root = inflater.inflate(R.layout.activity_voucher_price_form, parent, false);
        // Attaching by hand after inflation has the same effect as attaching during inflation,
        // while root still points at the layout's own top view for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the freshly inflated view, so a missing child here means the layout file and
        // this class disagree.
        return bind(root);
    }

    /**
     * Each lookup is preceded by setting id, and the first null ends the labeled block, so only
     * that one ID is reported. The root must be a ScrollView, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityVoucherPriceFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.amount_value;
            TextInputEditText amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.textInputDedicationInputLayout;
            TextInputLayout textInputDedicationInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputDedicationInputLayout == null) {
                break missingId;
            }

            id = R.id.textInputForPersonInputLayout;
            TextInputLayout textInputForPersonInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputForPersonInputLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.text_input_voucher_valid_from;
            TextInputLayout textInputVoucherValidFrom = ViewBindings.findChildViewById(rootView, id);
            if (textInputVoucherValidFrom == null) {
                break missingId;
            }

            id = R.id.toPayment;
            MaterialButton toPayment = ViewBindings.findChildViewById(rootView, id);
            if (toPayment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Only the toolbar view's presence is checked here. Any exception from
            // ToolbarBinding.bind is not caught and leaves this method directly, without the
            // missing-ID message below.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.voucher_dedication;
            TextInputEditText voucherDedication = ViewBindings.findChildViewById(rootView, id);
            if (voucherDedication == null) {
                break missingId;
            }

            id = R.id.voucher_for_person;
            TextInputEditText voucherForPerson = ViewBindings.findChildViewById(rootView, id);
            if (voucherForPerson == null) {
                break missingId;
            }

            id = R.id.voucher_minimal_price_info;
            TextView voucherMinimalPriceInfo = ViewBindings.findChildViewById(rootView, id);
            if (voucherMinimalPriceInfo == null) {
                break missingId;
            }

            id = R.id.voucher_send_info;
            TextView voucherSendInfo = ViewBindings.findChildViewById(rootView, id);
            if (voucherSendInfo == null) {
                break missingId;
            }

            id = R.id.voucher_validFrom;
            EditText voucherValidFrom = ViewBindings.findChildViewById(rootView, id);
            if (voucherValidFrom == null) {
                break missingId;
            }

            id = R.id.voucher_validity_info;
            TextView voucherValidityInfo = ViewBindings.findChildViewById(rootView, id);
            if (voucherValidityInfo == null) {
                break missingId;
            }

            // Reached only after all fourteen child lookups succeeded.
            return new ActivityVoucherPriceFormBinding((ScrollView) rootView, amountValue, spacer,
                    textInputDedicationInputLayout, textInputForPersonInputLayout, textInputLayout,
                    textInputVoucherValidFrom, toPayment, binding_toolbar, voucherDedication,
                    voucherForPerson, voucherMinimalPriceInfo, voucherSendInfo, voucherValidFrom,
                    voucherValidityInfo);
        }
        // For example, if every view up to toPayment was found but the toolbar was not, id is
        // R.id.toolbar and the message ends with a name of the form package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
