/*
 * Wraps a ConstraintLayout row with three TextViews for action, amount and date values. bind looks
 * them up in that order and either builds the binding or throws, naming the first ID it could not
 * find.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class DepositViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionValue;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView dateValue;

  private DepositViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionValue,
      @NonNull TextView amountValue, @NonNull TextView dateValue) {
    this.rootView = rootView;
    this.actionValue = actionValue;
    this.amountValue = amountValue;
    this.dateValue = dateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id tracks the current lookup. For example, if amount_value is absent, action_value succeeds,
   * the second lookup returns null, and the error names amount_value without date_value ever being
   * checked.
   */
  @NonNull
  public static DepositViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_value;
      TextView actionValue = ViewBindings.findChildViewById(rootView, id);
      if (actionValue == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // three children are found.
      return new DepositViewBinding((ConstraintLayout) rootView, actionValue, amountValue,
          dateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
