/*
 * Binds the registration screen's layout to typed fields, so callers reach its views without
 * looking each one up again. Either inflate overload builds the view tree from
 * R.layout.activity_registration and passes its root to bind. bind looks up all nineteen child ids
 * in a fixed order, wraps the toolbar and user profile sub-layouts in their own binding classes,
 * and hands everything to the private constructor. The finished object holds only final references
 * and reaches the screen through getRoot(). If any lookup fails, an exception is thrown and no
 * partly filled binding is returned.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot(). bind casts whatever root it is
   * given to LinearLayout, so the layout's root must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton chooseProfilePhotoButton;

  @NonNull
  public final LoginButton fbButton;

  @NonNull
  public final LinearLayout gdprLayout;

  @NonNull
  public final TextView gdprMainLabel;

  @NonNull
  public final SignInButton googleButton;

  @NonNull
  public final LinearLayout loadDataLayout;

  @NonNull
  public final TextView loadDataText;

  @NonNull
  public final ImageView profileImage;

  /**
   * Typed as a plain View, so only generic View calls are available on it without a cast.
   */
  @NonNull
  public final View profileImageDivider;

  @NonNull
  public final TextView profileImageLabel;

  @NonNull
  public final TextInputEditText registrationLogin;

  @NonNull
  public final TextInputEditText registrationNewPassword;

  @NonNull
  public final TextInputEditText registrationNewPasswordConfirm;

  @NonNull
  public final MaterialButton registrationSubmitRegistration;

  @NonNull
  public final CheckBox registrationTermsAndConditionsAgreementCheckBox;

  @NonNull
  public final TextView registrationTermsAndConditionsAgreementTextView;

  @NonNull
  public final MaterialButton takeProfilePhotoButton;

  /**
   * Not the toolbar view itself but a nested binding built from the view found under R.id.toolbar.
   * Its own fields reach the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Wraps the view found under R.id.user_profile_layout in ActivityUserProfileBinding, so this
   * screen reaches that included layout's views through the other class's fields.
   */
  @NonNull
  public final ActivityUserProfileBinding userProfileLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only assigns and checks nothing.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton chooseProfilePhotoButton, @NonNull LoginButton fbButton,
      @NonNull LinearLayout gdprLayout, @NonNull TextView gdprMainLabel,
      @NonNull SignInButton googleButton, @NonNull LinearLayout loadDataLayout,
      @NonNull TextView loadDataText, @NonNull ImageView profileImage,
      @NonNull View profileImageDivider, @NonNull TextView profileImageLabel,
      @NonNull TextInputEditText registrationLogin,
      @NonNull TextInputEditText registrationNewPassword,
      @NonNull TextInputEditText registrationNewPasswordConfirm,
      @NonNull MaterialButton registrationSubmitRegistration,
      @NonNull CheckBox registrationTermsAndConditionsAgreementCheckBox,
      @NonNull TextView registrationTermsAndConditionsAgreementTextView,
      @NonNull MaterialButton takeProfilePhotoButton, @NonNull ToolbarBinding toolbar,
      @NonNull ActivityUserProfileBinding userProfileLayout) {
    this.rootView = rootView;
    this.chooseProfilePhotoButton = chooseProfilePhotoButton;
    this.fbButton = fbButton;
    this.gdprLayout = gdprLayout;
    this.gdprMainLabel = gdprMainLabel;
    this.googleButton = googleButton;
    this.loadDataLayout = loadDataLayout;
    this.loadDataText = loadDataText;
    this.profileImage = profileImage;
    this.profileImageDivider = profileImageDivider;
    this.profileImageLabel = profileImageLabel;
    this.registrationLogin = registrationLogin;
    this.registrationNewPassword = registrationNewPassword;
    this.registrationNewPasswordConfirm = registrationNewPasswordConfirm;
    this.registrationSubmitRegistration = registrationSubmitRegistration;
    this.registrationTermsAndConditionsAgreementCheckBox = registrationTermsAndConditionsAgreementCheckBox;
    this.registrationTermsAndConditionsAgreementTextView = registrationTermsAndConditionsAgreementTextView;
    this.takeProfilePhotoButton = takeProfilePhotoButton;
    this.toolbar = toolbar;
    this.userProfileLayout = userProfileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, not a copy; this is the view to set as
    // content or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards.
    // Inflating with attach set to true would return the parent instead of the layout's own root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree, for example one created elsewhere. It throws
   * instead of returning null when a required child is absent.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view and
    // later ids go unchecked. Example: if gdpr_layout is absent, choose_profile_photo_button and
    // fb_button pass, id stays at R.id.gdpr_layout, and that name reaches the message.
    missingId: {
      id = R.id.choose_profile_photo_button;
      MaterialButton chooseProfilePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfilePhotoButton == null) {
        break missingId;
      }

      id = R.id.fb_button;
      LoginButton fbButton = ViewBindings.findChildViewById(rootView, id);
      if (fbButton == null) {
        break missingId;
      }

      id = R.id.gdpr_layout;
      LinearLayout gdprLayout = ViewBindings.findChildViewById(rootView, id);
      if (gdprLayout == null) {
        break missingId;
      }

      id = R.id.gdpr_main_label;
      TextView gdprMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (gdprMainLabel == null) {
        break missingId;
      }

      id = R.id.google_button;
      SignInButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.load_data_layout;
      LinearLayout loadDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadDataLayout == null) {
        break missingId;
      }

      id = R.id.load_data_text;
      TextView loadDataText = ViewBindings.findChildViewById(rootView, id);
      if (loadDataText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_divider;
      View profileImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileImageDivider == null) {
        break missingId;
      }

      id = R.id.profile_image_label;
      TextView profileImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLabel == null) {
        break missingId;
      }

      id = R.id.registration_login;
      TextInputEditText registrationLogin = ViewBindings.findChildViewById(rootView, id);
      if (registrationLogin == null) {
        break missingId;
      }

      id = R.id.registration_new_password;
      TextInputEditText registrationNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (registrationNewPassword == null) {
        break missingId;
      }

      id = R.id.registration_new_password_confirm;
      TextInputEditText registrationNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (registrationNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.registration_submit_registration;
      MaterialButton registrationSubmitRegistration = ViewBindings.findChildViewById(rootView, id);
      if (registrationSubmitRegistration == null) {
        break missingId;
      }

      id = R.id.registration_terms_and_conditions_agreement_check_box;
      CheckBox registrationTermsAndConditionsAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registrationTermsAndConditionsAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.registration_terms_and_conditions_agreement_text_view;
      TextView registrationTermsAndConditionsAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationTermsAndConditionsAgreementTextView == null) {
        break missingId;
      }

      id = R.id.take_profile_photo_button;
      MaterialButton takeProfilePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takeProfilePhotoButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes a ToolbarBinding right after its null check, so
      // ToolbarBinding.bind runs before user_profile_layout is even looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.user_profile_layout;
      View userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }
      // The found view is passed to the profile binding's bind, and its result, not the raw view,
      // is stored in the userProfileLayout field.
      ActivityUserProfileBinding binding_userProfileLayout = ActivityUserProfileBinding.bind(userProfileLayout);

      // The cast of the root to LinearLayout comes only after every lookup succeeds. A root of
      // another type passes all the checks and then fails here with a ClassCastException rather
      // than the missing-view error.
      return new ActivityRegistrationBinding((LinearLayout) rootView, chooseProfilePhotoButton,
          fbButton, gdprLayout, gdprMainLabel, googleButton, loadDataLayout, loadDataText,
          profileImage, profileImageDivider, profileImageLabel, registrationLogin,
          registrationNewPassword, registrationNewPasswordConfirm, registrationSubmitRegistration,
          registrationTermsAndConditionsAgreementCheckBox,
          registrationTermsAndConditionsAgreementTextView, takeProfilePhotoButton, binding_toolbar,
          binding_userProfileLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:id/entry name, so the message ends in id/gdpr_layout for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the caller gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
