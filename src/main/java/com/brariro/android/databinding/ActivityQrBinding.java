/*
 * Binds activity_qr: a LinearLayout root with nine children, namely four buttons, two text views,
 * two image views and an included toolbar. bind looks them up in field order and throws at the
 * first missing id. The resource ids mix camelCase and snake_case. Each field maps to exactly one
 * R.id name, so renaming an id in the layout means changing the matching reference here.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeMainDeviceButton;

  @NonNull
  public final MaterialButton chooseProfilePhotoButton;

  @NonNull
  public final TextView customerName;

  /**
   * profileImage and qrImage are both ImageViews, so their types alone would not reveal two
   * swapped ids in the layout.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView qrChange;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final MaterialButton saveProfilePhotoButton;

  @NonNull
  public final MaterialButton takeProfilePhotoButton;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityQrBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changeMainDeviceButton,
      @NonNull MaterialButton chooseProfilePhotoButton, @NonNull TextView customerName,
      @NonNull ImageView profileImage, @NonNull TextView qrChange, @NonNull ImageView qrImage,
      @NonNull MaterialButton saveProfilePhotoButton,
      @NonNull MaterialButton takeProfilePhotoButton, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.changeMainDeviceButton = changeMainDeviceButton;
    this.chooseProfilePhotoButton = chooseProfilePhotoButton;
    this.customerName = customerName;
    this.profileImage = profileImage;
    this.qrChange = qrChange;
    this.qrImage = qrImage;
    this.saveProfilePhotoButton = saveProfilePhotoButton;
    this.takeProfilePhotoButton = takeProfilePhotoButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflate time. When attachToParent is true, the root is added below and
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The camelCase id is used as it stands; only the field name is fixed here.
      id = R.id.changeMainDeviceButton;
      MaterialButton changeMainDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMainDeviceButton == null) {
        // Stops the lookup chain. With changeMainDeviceButton and toolbar both missing, only
        // changeMainDeviceButton is reported.
        break missingId;
      }

      id = R.id.choose_profile_photo_button;
      MaterialButton chooseProfilePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfilePhotoButton == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.qrChange;
      TextView qrChange = ViewBindings.findChildViewById(rootView, id);
      if (qrChange == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.save_profile_photo_button;
      MaterialButton saveProfilePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (saveProfilePhotoButton == null) {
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
      // The toolbar is checked last, so a missing toolbar is reported only when the eight views
      // before it were all found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root, matching the type getRoot returns.
      return new ActivityQrBinding((LinearLayout) rootView, changeMainDeviceButton,
          chooseProfilePhotoButton, customerName, profileImage, qrChange, qrImage,
          saveProfilePhotoButton, takeProfilePhotoButton, binding_toolbar);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
