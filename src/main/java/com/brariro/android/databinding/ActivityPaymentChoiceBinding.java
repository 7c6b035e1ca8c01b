/*
 * Binds activity_payment_choice to final fields: a ConstraintLayout with three text views, an
 * image view, a RecyclerView, a button and an included toolbar. bind checks the children in field
 * order, which is alphabetical by name. It stops at the first one missing and throws with that
 * id's resource name. Only a complete set reaches the constructor, so every public field of a
 * returned binding is non-null.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPaymentChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeWithTermsAndConditions;

  @NonNull
  public final ImageView objectImage;

  @NonNull
  public final TextView objectName;

  /**
   * bind only finds this RecyclerView and gives it no adapter. Whatever it shows is set up by the
   * caller.
   */
  @NonNull
  public final RecyclerView paymentChoiceView;

  @NonNull
  public final MaterialButton submit;

  /**
   * Nested binding for the included toolbar. Its inner views are read through it, not through this
   * class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView warningMoreSports;

  private ActivityPaymentChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeWithTermsAndConditions, @NonNull ImageView objectImage,
      @NonNull TextView objectName, @NonNull RecyclerView paymentChoiceView,
      @NonNull MaterialButton submit, @NonNull ToolbarBinding toolbar,
      @NonNull TextView warningMoreSports) {
    this.rootView = rootView;
    this.agreeWithTermsAndConditions = agreeWithTermsAndConditions;
    this.objectImage = objectImage;
    this.objectName = objectName;
    this.paymentChoiceView = paymentChoiceView;
    this.submit = submit;
    this.toolbar = toolbar;
    this.warningMoreSports = warningMoreSports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true, the root is
    // added below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_payment_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.agree_with_terms_and_conditions;
      TextView agreeWithTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (agreeWithTermsAndConditions == null) {
        // Exits at the first gap. With both object_image and submit absent, the message names
        // object_image, because it is checked earlier.
        break missingId;
      }

      id = R.id.object_image;
      ImageView objectImage = ViewBindings.findChildViewById(rootView, id);
      if (objectImage == null) {
        break missingId;
      }

      id = R.id.object_name;
      TextView objectName = ViewBindings.findChildViewById(rootView, id);
      if (objectName == null) {
        break missingId;
      }

      id = R.id.payment_choice_view;
      RecyclerView paymentChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (paymentChoiceView == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is found. If warning_more_sports is missing, the nested
      // binding is built and then discarded by the throw.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.warning_more_sports;
      TextView warningMoreSports = ViewBindings.findChildViewById(rootView, id);
      if (warningMoreSports == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot.
      return new ActivityPaymentChoiceBinding((ConstraintLayout) rootView,
          agreeWithTermsAndConditions, objectImage, objectName, paymentChoiceView, submit,
          binding_toolbar, warningMoreSports);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
