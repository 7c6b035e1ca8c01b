/*
 * Collects the twenty-eight required views of a reservation detail layout into one holder that
 * cannot be changed: texts, icons, images, a scroll view, a sport spinner and several
 * ConstraintLayout Group helpers. bind receives a root that is already inflated and looks up every
 * child by ID in a fixed order. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that ID, so no partial holder is ever built. The root is kept as a
 * plain View and never cast, so a root of any class is accepted as long as every ID is found
 * beneath it.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReservationDetailViewBinding implements ViewBinding {
  /**
   * Declared as View rather than a specific layout class because bind never casts it, and getRoot
   * returns it with that same static type.
   */
  @NonNull
  private final View rootView;

  /**
   * This is the first view bind searches for. A root that lacks it is reported as
   * reservation_activity before any other ID is checked.
   */
  @NonNull
  public final TextView reservationActivity;

  @NonNull
  public final View reservationActivityDivider;

  /**
   * Group is a ConstraintLayout helper that is not drawn itself. Changing its visibility applies
   * to every view it references, so a whole section can be shown or hidden through one of these
   * Group fields instead of through each icon and value.
   */
  @NonNull
  public final Group reservationActivityGroup;

  @NonNull
  public final Group reservationCapacityGroup;

  /**
   * Most sections here come as an icon, a value text and a Group: capacity, object, price, sport
   * and term. Each member is required on its own, so one missing view aborts bind for the whole
   * screen.
   */
  @NonNull
  public final ImageView reservationIconCapacity;

  @NonNull
  public final ImageView reservationIconObject;

  @NonNull
  public final ImageView reservationIconPrice;

  @NonNull
  public final ImageView reservationIconSport;

  @NonNull
  public final ImageView reservationIconTerm;

  @NonNull
  public final ImageView reservationImage;

  /**
   * The instructor section uses this round image in place of an icon, alongside
   * reservationValueInstructor and reservationInstructorGroup.
   */
  @NonNull
  public final CircleImageView reservationImageInstructor;

  @NonNull
  public final Group reservationInstructorGroup;

  @NonNull
  public final Group reservationObjectGroup;

  @NonNull
  public final Group reservationPriceGroup;

  @NonNull
  public final ScrollView reservationScrollView;

  @NonNull
  public final View reservationScrollViewDivider;

  @NonNull
  public final TextView reservationSpinnerLabel;

  /**
   * bind only locates the spinner and attaches no adapter. Supplying its items is left to whoever
   * uses the holder.
   */
  @NonNull
  public final Spinner reservationSpinnerSport;

  @NonNull
  public final Group reservationSportGroup;

  /**
   * This is a separate Group from reservationSportGroup. Both are required and can be shown or
   * hidden independently.
   */
  @NonNull
  public final Group reservationSportListGroup;

  @NonNull
  public final Group reservationTermGroup;

  @NonNull
  public final TextView reservationValueCapacity;

  @NonNull
  public final TextView reservationValueInstructor;

  @NonNull
  public final TextView reservationValueObject;

  @NonNull
  public final TextView reservationValuePrice;

  @NonNull
  public final TextView reservationValueSport;

  @NonNull
  public final TextView reservationValueTerm;

  /**
   * This is the last ID searched. Its absence is reported only when all twenty-seven earlier
   * lookups have succeeded.
   */
  @NonNull
  public final TextView warningMoreSports;

  private ReservationDetailViewBinding(@NonNull View rootView, @NonNull TextView reservationActivity,
      @NonNull View reservationActivityDivider, @NonNull Group reservationActivityGroup,
      @NonNull Group reservationCapacityGroup, @NonNull ImageView reservationIconCapacity,
      @NonNull ImageView reservationIconObject, @NonNull ImageView reservationIconPrice,
      @NonNull ImageView reservationIconSport, @NonNull ImageView reservationIconTerm,
      @NonNull ImageView reservationImage, @NonNull CircleImageView reservationImageInstructor,
      @NonNull Group reservationInstructorGroup, @NonNull Group reservationObjectGroup,
      @NonNull Group reservationPriceGroup, @NonNull ScrollView reservationScrollView,
      @NonNull View reservationScrollViewDivider, @NonNull TextView reservationSpinnerLabel,
      @NonNull Spinner reservationSpinnerSport, @NonNull Group reservationSportGroup,
      @NonNull Group reservationSportListGroup, @NonNull Group reservationTermGroup,
      @NonNull TextView reservationValueCapacity, @NonNull TextView reservationValueInstructor,
      @NonNull TextView reservationValueObject, @NonNull TextView reservationValuePrice,
      @NonNull TextView reservationValueSport, @NonNull TextView reservationValueTerm,
      @NonNull TextView warningMoreSports) {
    this.rootView = rootView;
    this.reservationActivity = reservationActivity;
    this.reservationActivityDivider = reservationActivityDivider;
    this.reservationActivityGroup = reservationActivityGroup;
    this.reservationCapacityGroup = reservationCapacityGroup;
    this.reservationIconCapacity = reservationIconCapacity;
    this.reservationIconObject = reservationIconObject;
    this.reservationIconPrice = reservationIconPrice;
    this.reservationIconSport = reservationIconSport;
    this.reservationIconTerm = reservationIconTerm;
    this.reservationImage = reservationImage;
    this.reservationImageInstructor = reservationImageInstructor;
    this.reservationInstructorGroup = reservationInstructorGroup;
    this.reservationObjectGroup = reservationObjectGroup;
    this.reservationPriceGroup = reservationPriceGroup;
    this.reservationScrollView = reservationScrollView;
    this.reservationScrollViewDivider = reservationScrollViewDivider;
    this.reservationSpinnerLabel = reservationSpinnerLabel;
    this.reservationSpinnerSport = reservationSpinnerSport;
    this.reservationSportGroup = reservationSportGroup;
    this.reservationSportListGroup = reservationSportListGroup;
    this.reservationTermGroup = reservationTermGroup;
    this.reservationValueCapacity = reservationValueCapacity;
    this.reservationValueInstructor = reservationValueInstructor;
    this.reservationValueObject = reservationValueObject;
    this.reservationValuePrice = reservationValuePrice;
    this.reservationValueSport = reservationValueSport;
    this.reservationValueTerm = reservationValueTerm;
    this.warningMoreSports = warningMoreSports;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationDetailViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after break missingId, it still holds the ID
    // that failed. The lookups run in the same order as the constructor parameters.
    int id;
    missingId: {
      id = R.id.reservation_activity;
      TextView reservationActivity = ViewBindings.findChildViewById(rootView, id);
      // Each null check jumps straight out of the labeled block, skipping all remaining lookups
      // and the constructor. For example, a root with reservation_activity but without
      // reservation_activity_divider is never searched for the group IDs.
      if (reservationActivity == null) {
        break missingId;
      }

      id = R.id.reservation_activity_divider;
      // The divider is typed as plain View, so a view of any class under this ID is accepted and
      // only its absence can fail.
      View reservationActivityDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationActivityDivider == null) {
        break missingId;
      }

      id = R.id.reservation_activity_group;
      Group reservationActivityGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationActivityGroup == null) {
        break missingId;
      }

      id = R.id.reservation_capacity_group;
      Group reservationCapacityGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationCapacityGroup == null) {
        break missingId;
      }

      id = R.id.reservation_icon_capacity;
      ImageView reservationIconCapacity = ViewBindings.findChildViewById(rootView, id);
      if (reservationIconCapacity == null) {
        break missingId;
      }

      id = R.id.reservation_icon_object;
      ImageView reservationIconObject = ViewBindings.findChildViewById(rootView, id);
      if (reservationIconObject == null) {
        break missingId;
      }

      id = R.id.reservation_icon_price;
      ImageView reservationIconPrice = ViewBindings.findChildViewById(rootView, id);
      if (reservationIconPrice == null) {
        break missingId;
      }

      id = R.id.reservation_icon_sport;
      ImageView reservationIconSport = ViewBindings.findChildViewById(rootView, id);
      if (reservationIconSport == null) {
        break missingId;
      }

      id = R.id.reservation_icon_term;
      ImageView reservationIconTerm = ViewBindings.findChildViewById(rootView, id);
      if (reservationIconTerm == null) {
        break missingId;
      }

      id = R.id.reservation_image;
      ImageView reservationImage = ViewBindings.findChildViewById(rootView, id);
      if (reservationImage == null) {
        break missingId;
      }

      id = R.id.reservation_image_instructor;
      // The generic lookup result is cast to CircleImageView on assignment. A plain ImageView
      // under this ID would therefore throw ClassCastException here instead of the missing-view
      // error.
      CircleImageView reservationImageInstructor = ViewBindings.findChildViewById(rootView, id);
      if (reservationImageInstructor == null) {
        break missingId;
      }

      id = R.id.reservation_instructor_group;
      Group reservationInstructorGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationInstructorGroup == null) {
        break missingId;
      }

      id = R.id.reservation_object_group;
      Group reservationObjectGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationObjectGroup == null) {
        break missingId;
      }

      id = R.id.reservation_price_group;
      Group reservationPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationPriceGroup == null) {
        break missingId;
      }

      id = R.id.reservation_scroll_view;
      // The field type is ScrollView, so a view under reservation_scroll_view of any other
      // container class fails on this assignment.
      ScrollView reservationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reservationScrollView == null) {
        break missingId;
      }

      id = R.id.reservation_scroll_view_divider;
      View reservationScrollViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationScrollViewDivider == null) {
        break missingId;
      }

      id = R.id.reservation_spinner_label;
      TextView reservationSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationSpinnerLabel == null) {
        break missingId;
      }

      id = R.id.reservation_spinner_sport;
      // The element under reservation_spinner_sport must be a Spinner or a subclass of it, for the
      // same cast-on-assignment reason as the other typed lookups.
      Spinner reservationSpinnerSport = ViewBindings.findChildViewById(rootView, id);
      if (reservationSpinnerSport == null) {
        break missingId;
      }

      id = R.id.reservation_sport_group;
      Group reservationSportGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationSportGroup == null) {
        break missingId;
      }

      id = R.id.reservation_sport_list_group;
      Group reservationSportListGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationSportListGroup == null) {
        break missingId;
      }

      id = R.id.reservation_term_group;
      Group reservationTermGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationTermGroup == null) {
        break missingId;
      }

      id = R.id.reservation_value_capacity;
      TextView reservationValueCapacity = ViewBindings.findChildViewById(rootView, id);
      if (reservationValueCapacity == null) {
        break missingId;
      }

      id = R.id.reservation_value_instructor;
      TextView reservationValueInstructor = ViewBindings.findChildViewById(rootView, id);
      if (reservationValueInstructor == null) {
        break missingId;
      }

      id = R.id.reservation_value_object;
      TextView reservationValueObject = ViewBindings.findChildViewById(rootView, id);
      if (reservationValueObject == null) {
        break missingId;
      }

      id = R.id.reservation_value_price;
      TextView reservationValuePrice = ViewBindings.findChildViewById(rootView, id);
      if (reservationValuePrice == null) {
        break missingId;
      }

      id = R.id.reservation_value_sport;
      TextView reservationValueSport = ViewBindings.findChildViewById(rootView, id);
      if (reservationValueSport == null) {
        break missingId;
      }

      id = R.id.reservation_value_term;
      TextView reservationValueTerm = ViewBindings.findChildViewById(rootView, id);
      if (reservationValueTerm == null) {
        break missingId;
      }

      id = R.id.warning_more_sports;
      TextView warningMoreSports = ViewBindings.findChildViewById(rootView, id);
      if (warningMoreSports == null) {
        break missingId;
      }

      // Reaching this call means all twenty-eight lookups returned views. That is what makes every
      // @NonNull field hold. The root is passed through uncast.
      return new ReservationDetailViewBinding(rootView, reservationActivity,
          reservationActivityDivider, reservationActivityGroup, reservationCapacityGroup,
          reservationIconCapacity, reservationIconObject, reservationIconPrice, reservationIconSport,
          reservationIconTerm, reservationImage, reservationImageInstructor,
          reservationInstructorGroup, reservationObjectGroup, reservationPriceGroup,
          reservationScrollView, reservationScrollViewDivider, reservationSpinnerLabel,
          reservationSpinnerSport, reservationSportGroup, reservationSportListGroup,
          reservationTermGroup, reservationValueCapacity, reservationValueInstructor,
          reservationValueObject, reservationValuePrice, reservationValueSport, reservationValueTerm,
          warningMoreSports);
    }
    // getResourceName expands the failing ID into its full package:id/entry name. For example, a
    // missing warning_more_sports yields a message ending in id/warning_more_sports. The exception
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
