/*
 * Binds one card in a week-schedule list: a CardView root holding thirteen child views. These are
 * labels and values for date, time, price, capacity, object, instructor and sport, plus a layout
 * container, an instructor image and a button. bind resolves every child by id in a fixed order
 * and stops at the first one that is absent. It then throws a NullPointerException naming that id,
 * so callers get either a binding with every field set or no binding at all.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WeekTermViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView listLabelObject;

  @NonNull
  public final TextView listValueCapacity;

  @NonNull
  public final TextView listValueDate;

  @NonNull
  public final TextView listValueInstructor;

  @NonNull
  public final TextView listValueLessonInfo;

  @NonNull
  public final TextView listValueObject;

  @NonNull
  public final TextView listValuePrice;

  /**
   * A LinearLayout container rather than a text field, so callers can reach its children or
   * visibility as a group.
   */
  @NonNull
  public final LinearLayout listValueTermLayout;

  @NonNull
  public final TextView listValueTime;

  /**
   * Image widget from the de.hdodenhof circleimageview library; the layout must declare that exact
   * class at this id for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView reservationImageInstructor;

  @NonNull
  public final Button showInstructorInfoButton;

  @NonNull
  public final TextView sportLabel;

  @NonNull
  public final TextView sportValue;

  private WeekTermViewBinding(@NonNull CardView rootView, @NonNull TextView listLabelObject,
      @NonNull TextView listValueCapacity, @NonNull TextView listValueDate,
      @NonNull TextView listValueInstructor, @NonNull TextView listValueLessonInfo,
      @NonNull TextView listValueObject, @NonNull TextView listValuePrice,
      @NonNull LinearLayout listValueTermLayout, @NonNull TextView listValueTime,
      @NonNull CircleImageView reservationImageInstructor,
      @NonNull Button showInstructorInfoButton, @NonNull TextView sportLabel,
      @NonNull TextView sportValue) {
    this.rootView = rootView;
    this.listLabelObject = listLabelObject;
    this.listValueCapacity = listValueCapacity;
    this.listValueDate = listValueDate;
    this.listValueInstructor = listValueInstructor;
    this.listValueLessonInfo = listValueLessonInfo;
    this.listValueObject = listValueObject;
    this.listValuePrice = listValuePrice;
    this.listValueTermLayout = listValueTermLayout;
    this.listValueTime = listValueTime;
    this.reservationImageInstructor = reservationImageInstructor;
    this.showInstructorInfoButton = showInstructorInfoButton;
    this.sportLabel = sportLabel;
    this.sportValue = sportValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTermViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order the fields are declared, and id is overwritten before each one.
    // When the block is left by a break, id still holds the id that failed, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.list_label_object;
      // findChildViewById is generic, so the declared local type decides the cast. If the layout
      // puts a different widget class at an id, that assignment fails with ClassCastException
      // rather than a missing-view error.
      TextView listLabelObject = ViewBindings.findChildViewById(rootView, id);
      if (listLabelObject == null) {
        break missingId;
      }

      id = R.id.list_value_capacity;
      TextView listValueCapacity = ViewBindings.findChildViewById(rootView, id);
      if (listValueCapacity == null) {
        break missingId;
      }

      id = R.id.list_value_date;
      TextView listValueDate = ViewBindings.findChildViewById(rootView, id);
      if (listValueDate == null) {
        break missingId;
      }

      id = R.id.list_value_instructor;
      TextView listValueInstructor = ViewBindings.findChildViewById(rootView, id);
      if (listValueInstructor == null) {
        break missingId;
      }

      id = R.id.list_value_lesson_info;
      TextView listValueLessonInfo = ViewBindings.findChildViewById(rootView, id);
      if (listValueLessonInfo == null) {
        break missingId;
      }

      id = R.id.list_value_object;
      TextView listValueObject = ViewBindings.findChildViewById(rootView, id);
      if (listValueObject == null) {
        break missingId;
      }

      id = R.id.list_value_price;
      TextView listValuePrice = ViewBindings.findChildViewById(rootView, id);
      if (listValuePrice == null) {
        break missingId;
      }

      // Unlike most neighbours this lookup expects a LinearLayout; changing the widget type in the
      // layout means changing this local and the field type together.
      id = R.id.list_value_term_layout;
      LinearLayout listValueTermLayout = ViewBindings.findChildViewById(rootView, id);
      if (listValueTermLayout == null) {
        break missingId;
      }

      id = R.id.list_value_time;
      TextView listValueTime = ViewBindings.findChildViewById(rootView, id);
      if (listValueTime == null) {
        break missingId;
      }

      id = R.id.reservation_image_instructor;
      CircleImageView reservationImageInstructor = ViewBindings.findChildViewById(rootView, id);
      if (reservationImageInstructor == null) {
        break missingId;
      }

      id = R.id.show_instructor_info_button;
      Button showInstructorInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (showInstructorInfoButton == null) {
        break missingId;
      }

      id = R.id.sport_label;
      TextView sportLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportLabel == null) {
        break missingId;
      }

      id = R.id.sport_value;
      TextView sportValue = ViewBindings.findChildViewById(rootView, id);
      if (sportValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most of them are
      // TextView, so swapping two would still compile and would wire values to the wrong fields
      // without any error.
      return new WeekTermViewBinding((CardView) rootView, listLabelObject, listValueCapacity,
          listValueDate, listValueInstructor, listValueLessonInfo, listValueObject, listValuePrice,
          listValueTermLayout, listValueTime, reservationImageInstructor, showInstructorInfoButton,
          sportLabel, sportValue);
    }
    // Reached only through a break, after id has been set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
