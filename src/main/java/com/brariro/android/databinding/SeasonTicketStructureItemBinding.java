/*
 * Binds a ConstraintLayout row for one sport within a season ticket's structure, with name,
 * availability and validity TextViews and a detail-arrow ImageView. bind resolves these four ids
 * in order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that returned null.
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

public final class SeasonTicketStructureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availabilityValue;

  @NonNull
  public final ImageView detailArrow;

  @NonNull
  public final TextView sportName;

  @NonNull
  public final TextView validityValue;

  private SeasonTicketStructureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityValue, @NonNull ImageView detailArrow,
      @NonNull TextView sportName, @NonNull TextView validityValue) {
    this.rootView = rootView;
    this.availabilityValue = availabilityValue;
    this.detailArrow = detailArrow;
    this.sportName = sportName;
    this.validityValue = validityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonTicketStructureItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: break skips the constructor call and
    // lands on the throw, with id holding the value from the failed lookup.
    missingId: {
      id = R.id.availability_value;
      TextView availabilityValue = ViewBindings.findChildViewById(rootView, id);
      if (availabilityValue == null) {
        break missingId;
      }

      id = R.id.detail_arrow;
      ImageView detailArrow = ViewBindings.findChildViewById(rootView, id);
      if (detailArrow == null) {
        break missingId;
      }

      id = R.id.sport_name;
      TextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.validity_value;
      TextView validityValue = ViewBindings.findChildViewById(rootView, id);
      if (validityValue == null) {
        break missingId;
      }

      // Ids such as availability_value and detail_arrow are also looked up by
      // SeasonTicketItemBinding; each binding searches only under its own root, so the shared ids
      // do not clash.
      return new SeasonTicketStructureItemBinding((ConstraintLayout) rootView, availabilityValue,
          detailArrow, sportName, validityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
