/*
 * Binds a ConstraintLayout row with three TextViews for a history entry's amount, date and item
 * name. bind resolves the three ids in that order and stops at the first one that yields null,
 * reporting that id's resource name in a NullPointerException. When all three are found, it casts
 * the root and builds the binding through the private constructor.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class SeasonTicketHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyAmountValue;

  @NonNull
  public final TextView historyDateValue;

  @NonNull
  public final TextView historyItemNameValue;

  private SeasonTicketHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyAmountValue, @NonNull TextView historyDateValue,
      @NonNull TextView historyItemNameValue) {
    this.rootView = rootView;
    this.historyAmountValue = historyAmountValue;
    this.historyDateValue = historyDateValue;
    this.historyItemNameValue = historyItemNameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonTicketHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id already set to the id just tried, so the message after
    // the block names exactly that view.
    missingId: {
      id = R.id.history_amount_value;
      TextView historyAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (historyAmountValue == null) {
        break missingId;
      }

      id = R.id.history_date_value;
      TextView historyDateValue = ViewBindings.findChildViewById(rootView, id);
      if (historyDateValue == null) {
        break missingId;
      }

      id = R.id.history_item_name_value;
      TextView historyItemNameValue = ViewBindings.findChildViewById(rootView, id);
      if (historyItemNameValue == null) {
        break missingId;
      }

      return new SeasonTicketHistoryItemBinding((ConstraintLayout) rootView, historyAmountValue,
          historyDateValue, historyItemNameValue);
    }
    // getResourceName converts the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
