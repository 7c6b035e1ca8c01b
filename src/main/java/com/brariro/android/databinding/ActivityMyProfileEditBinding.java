/*
 * Gives the profile edit screen typed access to its inputs. inflate builds the layout and passes
 * it to bind. bind resolves the four text inputs, then the toolbar and the included form, wrapping
 * those two in their own bindings. Fields of the included form are reached through userProfile, an
 * ActivityUserProfileBinding bound to the included view rather than to a separately inflated
 * screen.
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.activity_my_profile_edit: the login and password inputs and the included
 * shared profile form.
 */
public final class ActivityMyProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText myProfileEditLogin;

  /**
   * The four inputs share one type, so mixing two of them up in caller code compiles without
   * complaint; choose each by its field name.
   */
  @NonNull
  public final TextInputEditText myProfileEditNewPassword;

  @NonNull
  public final TextInputEditText myProfileEditPassword;

  @NonNull
  public final TextInputEditText myProfileEditPasswordConfirm;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ActivityUserProfileBinding userProfile;

  /**
   * Argument order matches bind's lookup order, which is alphabetical by id. Two TextInputEditText
   * arguments swapped here would still compile, so keep each one aligned with its field.
   */
  private ActivityMyProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText myProfileEditLogin,
      @NonNull TextInputEditText myProfileEditNewPassword,
      @NonNull TextInputEditText myProfileEditPassword,
      @NonNull TextInputEditText myProfileEditPasswordConfirm, @NonNull ToolbarBinding toolbar,
      @NonNull ActivityUserProfileBinding userProfile) {
    this.rootView = rootView;
    this.myProfileEditLogin = myProfileEditLogin;
    this.myProfileEditNewPassword = myProfileEditNewPassword;
    this.myProfileEditPassword = myProfileEditPassword;
    this.myProfileEditPasswordConfirm = myProfileEditPasswordConfirm;
    this.toolbar = toolbar;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater make layout parameters for that parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.my_profile_edit_login;
      TextInputEditText myProfileEditLogin = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEditLogin == null) {
        break missingId;
      }

      id = R.id.my_profile_edit_new_password;
      TextInputEditText myProfileEditNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEditNewPassword == null) {
        break missingId;
      }

      id = R.id.my_profile_edit_password;
      TextInputEditText myProfileEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEditPassword == null) {
        break missingId;
      }

      id = R.id.my_profile_edit_password_confirm;
      TextInputEditText myProfileEditPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEditPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // user_profile is checked last, after the toolbar binding was built. If it is missing, the
      // thrown message names user_profile and the toolbar binding is dropped.
      id = R.id.user_profile;
      View userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, with no
      // wrapping.
      ActivityUserProfileBinding binding_userProfile = ActivityUserProfileBinding.bind(userProfile);

      return new ActivityMyProfileEditBinding((LinearLayout) rootView, myProfileEditLogin,
          myProfileEditNewPassword, myProfileEditPassword, myProfileEditPasswordConfirm,
          binding_toolbar, binding_userProfile);
    }
    // id holds the failing lookup; for example, it is R.id.my_profile_edit_password_confirm when
    // only that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
