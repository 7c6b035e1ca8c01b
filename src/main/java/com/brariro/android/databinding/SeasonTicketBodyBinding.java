/*
 * Binds the body of a season-ticket screen whose root is a ScrollView, collecting thirteen child
 * views into public final fields. These are an image, eight TextViews, a divider, a nested
 * ConstraintLayout, a RecyclerView and a RecyclerViewTitleSupportLayout. bind looks up each id in
 * a fixed order and passes the results to the private constructor. The first id that resolves to
 * null stops the lookups and is named in a NullPointerException. getRoot returns the same view
 * that bind was given, narrowed to ScrollView by a cast.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.RecyclerViewTitleSupportLayout;

public final class SeasonTicketBodyBinding implements ViewBinding {
  /**
   * Kept as ScrollView so that getRoot can return that type without each caller having to cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as ConstraintLayout; bind assigns the lookup result without a type check, so a view of
   * another type under this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fragment;

  /**
   * Held as a plain View, so a view of any type under this id is accepted.
   */
  @NonNull
  public final View reservationScrollViewDivider;

  @NonNull
  public final ImageView seasonTicketImage;

  @NonNull
  public final TextView seasonTicketLabelRemain;

  @NonNull
  public final TextView seasonTicketLabelStructure;

  @NonNull
  public final TextView seasonTicketLabelValidFrom;

  @NonNull
  public final TextView seasonTicketLabelValidTo;

  @NonNull
  public final TextView seasonTicketTypeName;

  @NonNull
  public final RecyclerViewTitleSupportLayout seasonTicketValueHistory;

  @NonNull
  public final TextView seasonTicketValueRemain;

  @NonNull
  public final RecyclerView seasonTicketValueStructure;

  @NonNull
  public final TextView seasonTicketValueValidFrom;

  @NonNull
  public final TextView seasonTicketValueValidTo;

  private SeasonTicketBodyBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout fragment, @NonNull View reservationScrollViewDivider,
      @NonNull ImageView seasonTicketImage, @NonNull TextView seasonTicketLabelRemain,
      @NonNull TextView seasonTicketLabelStructure, @NonNull TextView seasonTicketLabelValidFrom,
      @NonNull TextView seasonTicketLabelValidTo, @NonNull TextView seasonTicketTypeName,
      @NonNull RecyclerViewTitleSupportLayout seasonTicketValueHistory,
      @NonNull TextView seasonTicketValueRemain,
      @NonNull RecyclerView seasonTicketValueStructure,
      @NonNull TextView seasonTicketValueValidFrom,
      @NonNull TextView seasonTicketValueValidTo) {
    // Each argument is stored as given; because the constructor is private, only bind creates
    // instances, and every field holds a view that bind has already checked against null.
    this.rootView = rootView;
    this.fragment = fragment;
    this.reservationScrollViewDivider = reservationScrollViewDivider;
    this.seasonTicketImage = seasonTicketImage;
    this.seasonTicketLabelRemain = seasonTicketLabelRemain;
    this.seasonTicketLabelStructure = seasonTicketLabelStructure;
    this.seasonTicketLabelValidFrom = seasonTicketLabelValidFrom;
    this.seasonTicketLabelValidTo = seasonTicketLabelValidTo;
    this.seasonTicketTypeName = seasonTicketTypeName;
    this.seasonTicketValueHistory = seasonTicketValueHistory;
    this.seasonTicketValueRemain = seasonTicketValueRemain;
    this.seasonTicketValueStructure = seasonTicketValueStructure;
    this.seasonTicketValueValidFrom = seasonTicketValueValidFrom;
    this.seasonTicketValueValidTo = seasonTicketValueValidTo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonTicketBodyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it is still readable after a break, where it
    // identifies the failed lookup.
    int id;
    missingId: {
      // Lookups run in this order; if two ids are absent, for example fragment and
      // season_ticket_image, only fragment is reported, because the first break ends the block.
      id = R.id.fragment;
      ConstraintLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.reservation_scroll_view_divider;
      View reservationScrollViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationScrollViewDivider == null) {
        break missingId;
      }

      id = R.id.season_ticket_image;
      ImageView seasonTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketImage == null) {
        break missingId;
      }

      id = R.id.season_ticket_label_remain;
      TextView seasonTicketLabelRemain = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketLabelRemain == null) {
        break missingId;
      }

      id = R.id.season_ticket_label_structure;
      TextView seasonTicketLabelStructure = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketLabelStructure == null) {
        break missingId;
      }

      id = R.id.season_ticket_label_valid_from;
      TextView seasonTicketLabelValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketLabelValidFrom == null) {
        break missingId;
      }

      id = R.id.season_ticket_label_valid_to;
      TextView seasonTicketLabelValidTo = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketLabelValidTo == null) {
        break missingId;
      }

      id = R.id.season_ticket_type_name;
      TextView seasonTicketTypeName = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketTypeName == null) {
        break missingId;
      }

      // The declared type is RecyclerViewTitleSupportLayout, so a view of another class under this
      // id fails with ClassCastException at this assignment.
      id = R.id.season_ticket_value_history;
      RecyclerViewTitleSupportLayout seasonTicketValueHistory = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketValueHistory == null) {
        break missingId;
      }

      id = R.id.season_ticket_value_remain;
      TextView seasonTicketValueRemain = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketValueRemain == null) {
        break missingId;
      }

      id = R.id.season_ticket_value_structure;
      RecyclerView seasonTicketValueStructure = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketValueStructure == null) {
        break missingId;
      }

      id = R.id.season_ticket_value_valid_from;
      TextView seasonTicketValueValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketValueValidFrom == null) {
        break missingId;
      }

      id = R.id.season_ticket_value_valid_to;
      TextView seasonTicketValueValidTo = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketValueValidTo == null) {
        break missingId;
      }

      // The cast comes only after every child has been found, so a root that is not a ScrollView
      // fails here with ClassCastException rather than with the missing-view message.
      return new SeasonTicketBodyBinding((ScrollView) rootView, fragment,
          reservationScrollViewDivider, seasonTicketImage, seasonTicketLabelRemain,
          seasonTicketLabelStructure, seasonTicketLabelValidFrom, seasonTicketLabelValidTo,
          seasonTicketTypeName, seasonTicketValueHistory, seasonTicketValueRemain,
          seasonTicketValueStructure, seasonTicketValueValidFrom, seasonTicketValueValidTo);
    }
    // Reached only through a break; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
