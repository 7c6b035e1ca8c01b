/*
 * Ties the password reset form, a LinearLayout with a login field, two password fields, a confirm
 * button and the toolbar, to typed fields. inflate builds R.layout.activity_reset_password_form
 * and passes the root to bind. bind takes the root itself as the activityLogin field, then looks
 * up each child in order and wraps the toolbar in a ToolbarBinding. A missing child stops the
 * build with an exception naming its id.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityResetPasswordFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills this with the root itself, so activityLogin and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout activityLogin;

  @NonNull
  public final MaterialButton newPasswordConfirm;

  @NonNull
  public final TextInputEditText newPasswordLogin;

  @NonNull
  public final TextInputEditText newPasswordPassword;

  /**
   * The second password entry; the binding only holds the reference, and any check that it matches
   * newPasswordPassword is done outside this class.
   */
  @NonNull
  public final TextInputEditText newPasswordPasswordConfirm;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind; every argument has already been found or cast
   * there.
   */
  private ActivityResetPasswordFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLogin, @NonNull MaterialButton newPasswordConfirm,
      @NonNull TextInputEditText newPasswordLogin,
      @NonNull TextInputEditText newPasswordPassword,
      @NonNull TextInputEditText newPasswordPasswordConfirm, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.newPasswordConfirm = newPasswordConfirm;
    this.newPasswordLogin = newPasswordLogin;
    this.newPasswordPassword = newPasswordPassword;
    this.newPasswordPasswordConfirm = newPasswordPasswordConfirm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so bind gets the LinearLayout root it
    // casts. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any missing id can be reported, and this field never takes part
      // in the missing-view check.
      LinearLayout activityLogin = (LinearLayout) rootView;

      // From here the lookups go confirm button, login, password, password confirm, toolbar, and
      // the first one missing decides the message.
      id = R.id.new_password_confirm;
      MaterialButton newPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.new_password_login;
      TextInputEditText newPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLogin == null) {
        break missingId;
      }

      id = R.id.new_password_password;
      TextInputEditText newPasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordPassword == null) {
        break missingId;
      }

      id = R.id.new_password_password_confirm;
      TextInputEditText newPasswordPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found under R.id.toolbar is kept only as the ToolbarBinding built from
      // it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The same root is cast again for the rootView argument, so the first two constructor
      // arguments are one object.
      return new ActivityResetPasswordFormBinding((LinearLayout) rootView, activityLogin,
          newPasswordConfirm, newPasswordLogin, newPasswordPassword, newPasswordPasswordConfirm,
          binding_toolbar);
    }
    // Reached only by a break. id still holds the failing lookup and is shown by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
