/*
 * Gives the membership form screen typed references to its views. inflate builds the tree and
 * hands it to bind, which resolves each required id in turn and builds the instance only if all
 * are present. Eight fields hold plain widgets, such as the two spinners, the discount code views
 * and the pay button. The toolbar is an included layout held as its own binding.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_membership_form, the membership purchase form under a ScrollView root.
 */
public final class ActivityMembershipFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton discountCodeButton;

  @NonNull
  public final TextInputEditText discountCodeEdit;

  @NonNull
  public final TextInputLayout discountCodeInput;

  @NonNull
  public final Spinner membershipSpinner;

  @NonNull
  public final Spinner membershipTypeSpinner;

  /**
   * Typed as a plain EditText, unlike the TextInputEditText discount field, so only EditText
   * methods are available on it without a cast.
   */
  @NonNull
  public final EditText membershipValidFrom;

  @NonNull
  public final TextView membershipValuePrice;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMembershipFormBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton discountCodeButton, @NonNull TextInputEditText discountCodeEdit,
      @NonNull TextInputLayout discountCodeInput, @NonNull Spinner membershipSpinner,
      @NonNull Spinner membershipTypeSpinner, @NonNull EditText membershipValidFrom,
      @NonNull TextView membershipValuePrice, @NonNull MaterialButton pay,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.discountCodeButton = discountCodeButton;
    this.discountCodeEdit = discountCodeEdit;
    this.discountCodeInput = discountCodeInput;
    this.membershipSpinner = membershipSpinner;
    this.membershipTypeSpinner = membershipTypeSpinner;
    this.membershipValidFrom = membershipValidFrom;
    this.membershipValuePrice = membershipValuePrice;
    this.pay = pay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater make layout parameters for that parent;
    // addView then attaches the root once, only when asked.
    View root = inflater.inflate(R.layout.activity_membership_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.discount_code_button;
      // findChildViewById is generic, so its result is assigned straight to the widget type. A
      // view with this id but another class throws ClassCastException on this assignment rather
      // than producing the missing-view message.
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

      id = R.id.membership_spinner;
      Spinner membershipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (membershipSpinner == null) {
        break missingId;
      }

      id = R.id.membership_type_spinner;
      Spinner membershipTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (membershipTypeSpinner == null) {
        break missingId;
      }

      id = R.id.membership_valid_from;
      EditText membershipValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (membershipValidFrom == null) {
        break missingId;
      }

      id = R.id.membership_value_price;
      TextView membershipValuePrice = ViewBindings.findChildViewById(rootView, id);
      if (membershipValuePrice == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order and stop at the first gap. If both pay and toolbar
      // were missing, the message names only pay.
      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View because only its included binding is kept;
      // ToolbarBinding.bind then wraps it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMembershipFormBinding((ScrollView) rootView, discountCodeButton,
          discountCodeEdit, discountCodeInput, membershipSpinner, membershipTypeSpinner,
          membershipValidFrom, membershipValuePrice, pay, binding_toolbar);
    }
    // id still holds the lookup that failed, so getResourceName gives that view's full name for
    // the message. For example, it is R.id.discount_code_edit when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
