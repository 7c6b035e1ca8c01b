/*
 * Binds a profile layout rooted at a CoordinatorLayout to twenty-three TextView fields and one
 * plain View divider. Eleven displayed values have a matching Label TextView, and bind looks them
 * up as value-then-label pairs in alphabetical order. myProfileSex is the one value without a
 * label. bind is the only caller of the private constructor: it returns a binding only when all
 * twenty-four lookups succeed, and otherwise throws with the name of the first absent ID.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ContentMyProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView myProfileCity;

  @NonNull
  public final TextView myProfileCityLabel;

  @NonNull
  public final TextView myProfileCountry;

  @NonNull
  public final TextView myProfileCountryLabel;

  @NonNull
  public final TextView myProfileDateOfBirth;

  @NonNull
  public final TextView myProfileDateOfBirthLabel;

  @NonNull
  public final TextView myProfileEmail;

  @NonNull
  public final TextView myProfileEmailLabel;

  @NonNull
  public final TextView myProfileName;

  @NonNull
  public final TextView myProfileNameLabel;

  @NonNull
  public final TextView myProfileNo;

  @NonNull
  public final TextView myProfileNoLabel;

  @NonNull
  public final TextView myProfilePhone;

  @NonNull
  public final TextView myProfilePhoneLabel;

  /**
   * Unlike the other value fields, myProfileSex has no companion label field, so the layout needs
   * only this one ID for it.
   */
  @NonNull
  public final TextView myProfileSex;

  @NonNull
  public final TextView myProfileStreet;

  @NonNull
  public final TextView myProfileStreetLabel;

  @NonNull
  public final TextView myProfileSurname;

  @NonNull
  public final TextView myProfileSurnameLabel;

  @NonNull
  public final TextView myProfileUsername;

  @NonNull
  public final TextView myProfileUsernameLabel;

  @NonNull
  public final TextView myProfileZipCode;

  @NonNull
  public final TextView myProfileZipCodeLabel;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind; no narrower cast is
   * applied to it.
   */
  @NonNull
  public final View reservationScrollViewDivider;

  /**
   * Stores each argument as given. Parameter order must match the argument order in bind. Since
   * almost all parameters are TextView, swapping two would still compile but wire a view to the
   * wrong field.
   */
  private ContentMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView myProfileCity, @NonNull TextView myProfileCityLabel,
      @NonNull TextView myProfileCountry, @NonNull TextView myProfileCountryLabel,
      @NonNull TextView myProfileDateOfBirth, @NonNull TextView myProfileDateOfBirthLabel,
      @NonNull TextView myProfileEmail, @NonNull TextView myProfileEmailLabel,
      @NonNull TextView myProfileName, @NonNull TextView myProfileNameLabel,
      @NonNull TextView myProfileNo, @NonNull TextView myProfileNoLabel,
      @NonNull TextView myProfilePhone, @NonNull TextView myProfilePhoneLabel,
      @NonNull TextView myProfileSex, @NonNull TextView myProfileStreet,
      @NonNull TextView myProfileStreetLabel, @NonNull TextView myProfileSurname,
      @NonNull TextView myProfileSurnameLabel, @NonNull TextView myProfileUsername,
      @NonNull TextView myProfileUsernameLabel, @NonNull TextView myProfileZipCode,
      @NonNull TextView myProfileZipCodeLabel, @NonNull View reservationScrollViewDivider) {
    // Every field is final and assigned once here, so a binding keeps pointing at the same views;
    // reflecting a different view tree needs a new bind call.
    this.rootView = rootView;
    this.myProfileCity = myProfileCity;
    this.myProfileCityLabel = myProfileCityLabel;
    this.myProfileCountry = myProfileCountry;
    this.myProfileCountryLabel = myProfileCountryLabel;
    this.myProfileDateOfBirth = myProfileDateOfBirth;
    this.myProfileDateOfBirthLabel = myProfileDateOfBirthLabel;
    this.myProfileEmail = myProfileEmail;
    this.myProfileEmailLabel = myProfileEmailLabel;
    this.myProfileName = myProfileName;
    this.myProfileNameLabel = myProfileNameLabel;
    this.myProfileNo = myProfileNo;
    this.myProfileNoLabel = myProfileNoLabel;
    this.myProfilePhone = myProfilePhone;
    this.myProfilePhoneLabel = myProfilePhoneLabel;
    this.myProfileSex = myProfileSex;
    this.myProfileStreet = myProfileStreet;
    this.myProfileStreetLabel = myProfileStreetLabel;
    this.myProfileSurname = myProfileSurname;
    this.myProfileSurnameLabel = myProfileSurnameLabel;
    this.myProfileUsername = myProfileUsername;
    this.myProfileUsernameLabel = myProfileUsernameLabel;
    this.myProfileZipCode = myProfileZipCode;
    this.myProfileZipCodeLabel = myProfileZipCodeLabel;
    this.reservationScrollViewDivider = reservationScrollViewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Walks twenty-four child IDs in a fixed order, storing each in id before its lookup so that a
   * break leaves id set to the failing ID. For example, a layout missing both
   * my_profile_phone_label (fourteenth) and my_profile_zip_code (twenty-second) reports only
   * my_profile_phone_label, since the walk stops there.
   */
  @NonNull
  public static ContentMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the only normal way out is the return at its end, so falling out of it means
    // some lookup returned null.
    missingId: {
      // City value and label come first; every following pair repeats this value-then-label
      // pattern.
      id = R.id.my_profile_city;
      TextView myProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCity == null) {
        break missingId;
      }

      id = R.id.my_profile_city_label;
      TextView myProfileCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCityLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_country;
      TextView myProfileCountry = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCountry == null) {
        break missingId;
      }

      id = R.id.my_profile_country_label;
      TextView myProfileCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCountryLabel == null) {
        break missingId;
      }

      // As with each lookup here, the generic result is cast to TextView at assignment, so a
      // different widget class under this ID ends bind with a ClassCastException instead of the
      // missing-view message.
      id = R.id.my_profile_date_of_birth;
      TextView myProfileDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDateOfBirth == null) {
        break missingId;
      }

      id = R.id.my_profile_date_of_birth_label;
      TextView myProfileDateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDateOfBirthLabel == null) {
        break missingId;
      }

      // The lookups do not depend on each other. Reordering them changes only which ID is named
      // when several are absent, never the result for a complete layout.
      id = R.id.my_profile_email;
      TextView myProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEmail == null) {
        break missingId;
      }

      id = R.id.my_profile_email_label;
      TextView myProfileEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEmailLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_name;
      TextView myProfileName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileName == null) {
        break missingId;
      }

      id = R.id.my_profile_name_label;
      TextView myProfileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileNameLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_no;
      TextView myProfileNo = ViewBindings.findChildViewById(rootView, id);
      if (myProfileNo == null) {
        break missingId;
      }

      id = R.id.my_profile_no_label;
      TextView myProfileNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileNoLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_phone;
      TextView myProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (myProfilePhone == null) {
        break missingId;
      }

      id = R.id.my_profile_phone_label;
      TextView myProfilePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfilePhoneLabel == null) {
        break missingId;
      }

      // Sex is looked up on its own with no label after it; the value-then-label pairs then resume
      // with street.
      id = R.id.my_profile_sex;
      TextView myProfileSex = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSex == null) {
        break missingId;
      }

      id = R.id.my_profile_street;
      TextView myProfileStreet = ViewBindings.findChildViewById(rootView, id);
      if (myProfileStreet == null) {
        break missingId;
      }

      id = R.id.my_profile_street_label;
      TextView myProfileStreetLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileStreetLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_surname;
      TextView myProfileSurname = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSurname == null) {
        break missingId;
      }

      id = R.id.my_profile_surname_label;
      TextView myProfileSurnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSurnameLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_username;
      TextView myProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (myProfileUsername == null) {
        break missingId;
      }

      id = R.id.my_profile_username_label;
      TextView myProfileUsernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileUsernameLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_zip_code;
      TextView myProfileZipCode = ViewBindings.findChildViewById(rootView, id);
      if (myProfileZipCode == null) {
        break missingId;
      }

      id = R.id.my_profile_zip_code_label;
      TextView myProfileZipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileZipCodeLabel == null) {
        break missingId;
      }

      // Final lookup, the divider, is kept as a plain View with no cast to a widget type.
      id = R.id.reservation_scroll_view_divider;
      View reservationScrollViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationScrollViewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The root cast then requires
      // the passed view itself to be a CoordinatorLayout, or a ClassCastException follows.
      return new ContentMyProfileBinding((CoordinatorLayout) rootView, myProfileCity,
          myProfileCityLabel, myProfileCountry, myProfileCountryLabel, myProfileDateOfBirth,
          myProfileDateOfBirthLabel, myProfileEmail, myProfileEmailLabel, myProfileName,
          myProfileNameLabel, myProfileNo, myProfileNoLabel, myProfilePhone, myProfilePhoneLabel,
          myProfileSex, myProfileStreet, myProfileStreetLabel, myProfileSurname, myProfileSurnameLabel,
          myProfileUsername, myProfileUsernameLabel, myProfileZipCode, myProfileZipCodeLabel,
          reservationScrollViewDivider);
    }
    // Converts the failing numeric ID into its resource name so the message reads as a layout
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException; no partly bound object ever leaves this
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
