/*
 * Holds typed references to the views of a contact layout whose root is a ConstraintLayout: nine
 * TextViews and three ImageButtons. The static bind method is the only caller of the private
 * constructor. It looks up each child by resource ID and throws at the first one it cannot find;
 * otherwise it passes all twelve views to the constructor. Callers then read the public final
 * fields directly and use getRoot for the outer view.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ContactBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactWeb;

  /**
   * The three ImageButton fields are filled from lookups whose generic result is cast when
   * assigned. A view with a matching ID but a different class therefore fails bind with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final TextView socialLabel;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView webLabel;

  @NonNull
  public final ImageButton youtube;

  private ContactBodyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressLabel,
      @NonNull TextView contactAddress, @NonNull TextView contactEmail,
      @NonNull TextView contactLabel, @NonNull TextView contactNumber, @NonNull TextView contactWeb,
      @NonNull ImageButton facebook, @NonNull ImageButton instagram, @NonNull TextView socialLabel,
      @NonNull TextView versionLabel, @NonNull TextView webLabel, @NonNull ImageButton youtube) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.contactAddress = contactAddress;
    this.contactEmail = contactEmail;
    this.contactLabel = contactLabel;
    this.contactNumber = contactNumber;
    this.contactWeb = contactWeb;
    this.facebook = facebook;
    this.instagram = instagram;
    this.socialLabel = socialLabel;
    this.versionLabel = versionLabel;
    this.webLabel = webLabel;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fills one local per field, in field order, writing id before each lookup so that a break
   * leaves id holding exactly the ID that failed. Only the first absent view is reported: if both
   * contact_email and youtube are missing, the message names contact_email because it is checked
   * earlier.
   */
  @NonNull
  public static ContactBodyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose normal exit is the return at its end; any break skips straight to the
    // error path below it.
    missingId: {
      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.contact_address;
      TextView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_label;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_web;
      TextView contactWeb = ViewBindings.findChildViewById(rootView, id);
      if (contactWeb == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.social_label;
      TextView socialLabel = ViewBindings.findChildViewById(rootView, id);
      if (socialLabel == null) {
        break missingId;
      }

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      id = R.id.web_label;
      TextView webLabel = ViewBindings.findChildViewById(rootView, id);
      if (webLabel == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageButton youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here and not earlier.
      return new ContactBodyBinding((ConstraintLayout) rootView, addressLabel, contactAddress,
          contactEmail, contactLabel, contactNumber, contactWeb, facebook, instagram, socialLabel,
          versionLabel, webLabel, youtube);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form getResourceName
    // returns, so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends in this NullPointerException, so bind never hands back
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
