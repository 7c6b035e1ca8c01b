/*
 * Collects the fifteen required views of a reservation options layout into one holder. These are a
 * discount-code field and button, duration and person-count NumberPicker widgets, a note field,
 * and the ConstraintLayout Group and Barrier helpers around them. bind searches a root that is
 * already inflated for each ID in a fixed order and throws on the first absent one, so a holder
 * exists only when every view was found. The root is kept as a plain View and never cast.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shawnlin.numberpicker.NumberPicker;

public final class ReservationOptionViewBinding implements ViewBinding {
  /**
   * This is the same root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton discountCodeButton;

  /**
   * The discount code uses two views. The TextInputLayout wrapper draws the hint and error, and
   * the TextInputEditText inside it holds the typed text.
   */
  @NonNull
  public final TextInputEditText discountCodeEdit;

  @NonNull
  public final TextInputLayout discountCodeInput;

  /**
   * This NumberPicker comes from the imported external package, not android.widget. bind only
   * locates it and sets no range or value.
   */
  @NonNull
  public final NumberPicker reservationDuration;

  @NonNull
  public final Group reservationDurationGroup;

  @NonNull
  public final TextView reservationDurationLabel;

  /**
   * This follows the same pairing as the discount code: the text is read from reservationNote,
   * while hint and error belong on reservationNoteLayout.
   */
  @NonNull
  public final TextInputEditText reservationNote;

  @NonNull
  public final Group reservationNoteGroup;

  @NonNull
  public final TextInputLayout reservationNoteLayout;

  /**
   * Barrier is a ConstraintLayout helper that places itself at the edge of the views it
   * references. It is never drawn, yet bind still requires it like any other view.
   */
  @NonNull
  public final Barrier reservationOptionBarrier;

  @NonNull
  public final View reservationOptionDivider;

  /**
   * Setting a Group's visibility changes every view it references. A section such as duration,
   * note or person count can therefore be shown or hidden as a unit through its Group.
   */
  @NonNull
  public final Group reservationOptionGroup;

  /**
   * This is a second picker of the same external class as reservationDuration, and it is also left
   * unconfigured by bind.
   */
  @NonNull
  public final NumberPicker reservationPersonCount;

  @NonNull
  public final Group reservationPersonCountGroup;

  @NonNull
  public final TextView reservationPersonCountLabel;

  private ReservationOptionViewBinding(@NonNull View rootView,
      @NonNull MaterialButton discountCodeButton, @NonNull TextInputEditText discountCodeEdit,
      @NonNull TextInputLayout discountCodeInput, @NonNull NumberPicker reservationDuration,
      @NonNull Group reservationDurationGroup, @NonNull TextView reservationDurationLabel,
      @NonNull TextInputEditText reservationNote, @NonNull Group reservationNoteGroup,
      @NonNull TextInputLayout reservationNoteLayout, @NonNull Barrier reservationOptionBarrier,
      @NonNull View reservationOptionDivider, @NonNull Group reservationOptionGroup,
      @NonNull NumberPicker reservationPersonCount, @NonNull Group reservationPersonCountGroup,
      @NonNull TextView reservationPersonCountLabel) {
    this.rootView = rootView;
    this.discountCodeButton = discountCodeButton;
    this.discountCodeEdit = discountCodeEdit;
    this.discountCodeInput = discountCodeInput;
    this.reservationDuration = reservationDuration;
    this.reservationDurationGroup = reservationDurationGroup;
    this.reservationDurationLabel = reservationDurationLabel;
    this.reservationNote = reservationNote;
    this.reservationNoteGroup = reservationNoteGroup;
    this.reservationNoteLayout = reservationNoteLayout;
    this.reservationOptionBarrier = reservationOptionBarrier;
    this.reservationOptionDivider = reservationOptionDivider;
    this.reservationOptionGroup = reservationOptionGroup;
    this.reservationPersonCount = reservationPersonCount;
    this.reservationPersonCountGroup = reservationPersonCountGroup;
    this.reservationPersonCountLabel = reservationPersonCountLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationOptionViewBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. After break missingId it names the first absent view in lookup
    // order, and later gaps go unreported.
    int id;
    missingId: {
      id = R.id.discount_code_button;
      // The unchecked lookup result is cast on assignment. A view of another class under this ID
      // throws ClassCastException rather than the missing-view error.
      MaterialButton discountCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeButton == null) {
        break missingId;
      }

      id = R.id.discount_code_edit;
      TextInputEditText discountCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeEdit == null) {
        break missingId;
      }

      id = R.id.discount_code_input;
      TextInputLayout discountCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeInput == null) {
        break missingId;
      }

      id = R.id.reservation_duration;
      NumberPicker reservationDuration = ViewBindings.findChildViewById(rootView, id);
      if (reservationDuration == null) {
        break missingId;
      }

      id = R.id.reservation_duration_group;
      Group reservationDurationGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationDurationGroup == null) {
        break missingId;
      }

      id = R.id.reservation_duration_label;
      TextView reservationDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationDurationLabel == null) {
        break missingId;
      }

      id = R.id.reservation_note;
      TextInputEditText reservationNote = ViewBindings.findChildViewById(rootView, id);
      if (reservationNote == null) {
        break missingId;
      }

      id = R.id.reservation_note_group;
      Group reservationNoteGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationNoteGroup == null) {
        break missingId;
      }

      id = R.id.reservation_note_layout;
      TextInputLayout reservationNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationNoteLayout == null) {
        break missingId;
      }

      id = R.id.reservation_option_barrier;
      // A Barrier is an ordinary view in the hierarchy, so it is found by ID like the rest. A
      // layout without it aborts bind.
      Barrier reservationOptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reservationOptionBarrier == null) {
        break missingId;
      }

      id = R.id.reservation_option_divider;
      // The divider is typed as plain View, so a view of any class under
      // reservation_option_divider passes and only its absence can fail.
      View reservationOptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationOptionDivider == null) {
        break missingId;
      }

      id = R.id.reservation_option_group;
      Group reservationOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationOptionGroup == null) {
        break missingId;
      }

      id = R.id.reservation_person_count;
      NumberPicker reservationPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (reservationPersonCount == null) {
        break missingId;
      }

      id = R.id.reservation_person_count_group;
      Group reservationPersonCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationPersonCountGroup == null) {
        break missingId;
      }

      id = R.id.reservation_person_count_label;
      TextView reservationPersonCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationPersonCountLabel == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed. rootView is passed uncast, so no
      // root class is rejected here.
      return new ReservationOptionViewBinding(rootView, discountCodeButton, discountCodeEdit,
          discountCodeInput, reservationDuration, reservationDurationGroup, reservationDurationLabel,
          reservationNote, reservationNoteGroup, reservationNoteLayout, reservationOptionBarrier,
          reservationOptionDivider, reservationOptionGroup, reservationPersonCount,
          reservationPersonCountGroup, reservationPersonCountLabel);
    }
    // getResourceName gives the full package:id/entry name. For example, a root lacking
    // reservation_note_group yields a message ending in id/reservation_note_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
