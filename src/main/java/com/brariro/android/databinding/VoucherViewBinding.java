/*
 * Holds typed references to the four text views of a voucher layout whose root is a
 * ConstraintLayout. The static bind method looks up each child by resource id in a fixed order. It
 * either returns a binding with every field filled or throws a NullPointerException naming the
 * first id it could not find. getRoot hands back the same root view that was passed to bind.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class VoucherViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voucherDate;

  @NonNull
  public final TextView voucherInvalidityReason;

  @NonNull
  public final TextView voucherNumber;

  @NonNull
  public final TextView voucherText;

  private VoucherViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView voucherDate,
      @NonNull TextView voucherInvalidityReason, @NonNull TextView voucherNumber,
      @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.voucherDate = voucherDate;
    this.voucherInvalidityReason = voucherInvalidityReason;
    this.voucherNumber = voucherNumber;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code, and id always
    // holds the id looked up last, so the message names exactly the missing view. For example, if
    // voucher_date is found but voucher_invalidity_reason is not, the message names
    // voucher_invalidity_reason and voucher_number is never searched.
    missingId: {
      id = R.id.voucher_date;
      TextView voucherDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherDate == null) {
        break missingId;
      }

      id = R.id.voucher_invalidity_reason;
      TextView voucherInvalidityReason = ViewBindings.findChildViewById(rootView, id);
      if (voucherInvalidityReason == null) {
        break missingId;
      }

      id = R.id.voucher_number;
      TextView voucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumber == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new VoucherViewBinding((ConstraintLayout) rootView, voucherDate,
          voucherInvalidityReason, voucherNumber, voucherText);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the error
    // shows a layout name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
