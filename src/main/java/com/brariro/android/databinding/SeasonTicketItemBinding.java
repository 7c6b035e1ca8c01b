/*
 * Binds a season-ticket list item: a ConstraintLayout root with five TextViews and a detail-arrow
 * ImageView. inflate creates the view from R.layout.season_ticket_item and then calls bind. bind
 * looks up all six children in order and throws on the first one that is absent. Here, unlike the
 * other inflate methods in this package, parent is marked @NonNull.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class SeasonTicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availabilityLabel;

  @NonNull
  public final TextView availabilityValue;

  @NonNull
  public final ImageView detailArrow;

  @NonNull
  public final TextView sportNames;

  @NonNull
  public final TextView validLabel;

  @NonNull
  public final TextView validityValue;

  private SeasonTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityLabel, @NonNull TextView availabilityValue,
      @NonNull ImageView detailArrow, @NonNull TextView sportNames, @NonNull TextView validLabel,
      @NonNull TextView validityValue) {
    this.rootView = rootView;
    this.availabilityLabel = availabilityLabel;
    this.availabilityValue = availabilityValue;
    this.detailArrow = detailArrow;
    this.sportNames = sportNames;
    this.validLabel = validLabel;
    this.validityValue = validityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets parent supply layout
    // params from the layout's attributes. Attaching is done separately below so that bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.season_ticket_item, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a missing child still throws after the row has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonTicketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which name is reported; with both availability_label and
      // valid_label absent, availability_label is named.
      id = R.id.availability_label;
      TextView availabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (availabilityLabel == null) {
        break missingId;
      }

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

      id = R.id.sport_names;
      TextView sportNames = ViewBindings.findChildViewById(rootView, id);
      if (sportNames == null) {
        break missingId;
      }

      id = R.id.valid_label;
      TextView validLabel = ViewBindings.findChildViewById(rootView, id);
      if (validLabel == null) {
        break missingId;
      }

      id = R.id.validity_value;
      TextView validityValue = ViewBindings.findChildViewById(rootView, id);
      if (validityValue == null) {
        break missingId;
      }

      // The cast is applied after every child has been found, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view message.
      return new SeasonTicketItemBinding((ConstraintLayout) rootView, availabilityLabel,
          availabilityValue, detailArrow, sportNames, validLabel, validityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
