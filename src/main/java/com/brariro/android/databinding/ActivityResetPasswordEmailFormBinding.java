/*
 * Ties the email form for password reset to typed fields: a login input, its Material input
 * container, a label, a confirm button and the toolbar, all under a ConstraintLayout. inflate
 * builds R.layout.activity_reset_password_email_form and hands the root to bind. bind finds each
 * child by id in order, converts the toolbar view into a ToolbarBinding and returns the filled
 * instance. The first child it cannot find is named in a thrown exception.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordEmailFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text the typed login is read from. It is exposed apart from resetPasswordLoginLayout,
   * which is a different view.
   */
  @NonNull
  public final TextInputEditText loginValue;

  @NonNull
  public final MaterialButton resetPasswordConfirm;

  @NonNull
  public final TextView resetPasswordLoginLabel;

  /**
   * A Material TextInputLayout, the container type that shows hint and error text for an input
   * field. It is held as its own reference next to loginValue.
   */
  @NonNull
  public final TextInputLayout resetPasswordLoginLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded.
   */
  private ActivityResetPasswordEmailFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText loginValue, @NonNull MaterialButton resetPasswordConfirm,
      @NonNull TextView resetPasswordLoginLabel,
      @NonNull TextInputLayout resetPasswordLoginLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loginValue = loginValue;
    this.resetPasswordConfirm = resetPasswordConfirm;
    this.resetPasswordLoginLabel = resetPasswordLoginLabel;
    this.resetPasswordLoginLayout = resetPasswordLoginLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordEmailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordEmailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added, so bind always sees the layout's own
    // ConstraintLayout root. Passing a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reset_password_email_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordEmailFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order of checks: login_value, reset_password_confirm, label, layout, toolbar. For example,
    // if both the label and the toolbar are missing, only the label's name is reported.
    missingId: {
      id = R.id.login_value;
      TextInputEditText loginValue = ViewBindings.findChildViewById(rootView, id);
      if (loginValue == null) {
        break missingId;
      }

      id = R.id.reset_password_confirm;
      MaterialButton resetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.reset_password_login_label;
      TextView resetPasswordLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLoginLabel == null) {
        break missingId;
      }

      id = R.id.reset_password_login_layout;
      TextInputLayout resetPasswordLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLoginLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is stored as a ToolbarBinding, so its inner views are reached through
      // that object's fields.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only here, after all five lookups succeed.
      return new ActivityResetPasswordEmailFormBinding((ConstraintLayout) rootView, loginValue,
          resetPasswordConfirm, resetPasswordLoginLabel, resetPasswordLoginLayout, binding_toolbar);
    }
    // The numeric id still held in id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
