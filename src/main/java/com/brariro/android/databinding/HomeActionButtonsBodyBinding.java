/*
 * Binds the home action buttons layout: five MaterialButtons and two TextViews found under a
 * LinearLayout root, plus the root itself exposed a second time as homeLayoutButtons. There is no
 * inflate method, so the root must already exist; HomeBodyBinding, for instance, passes the view
 * it finds under home_layout_buttons. bind checks the seven children in declaration order and
 * throws a NullPointerException naming the first id it cannot find. The constructor sets all
 * references once.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;

public final class HomeActionButtonsBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton homeBuyDeposit;

  @NonNull
  public final MaterialButton homeBuyMembership;

  @NonNull
  public final MaterialButton homeBuySeasonTicket;

  @NonNull
  public final MaterialButton homeBuyVoucher;

  @NonNull
  public final MaterialButton homeCreateReservationButton;

  @NonNull
  public final TextView homeDepositLabel;

  @NonNull
  public final TextView homeDepositValidityLabel;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout homeLayoutButtons;

  private HomeActionButtonsBodyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton homeBuyDeposit, @NonNull MaterialButton homeBuyMembership,
      @NonNull MaterialButton homeBuySeasonTicket, @NonNull MaterialButton homeBuyVoucher,
      @NonNull MaterialButton homeCreateReservationButton, @NonNull TextView homeDepositLabel,
      @NonNull TextView homeDepositValidityLabel, @NonNull LinearLayout homeLayoutButtons) {
    this.rootView = rootView;
    this.homeBuyDeposit = homeBuyDeposit;
    this.homeBuyMembership = homeBuyMembership;
    this.homeBuySeasonTicket = homeBuySeasonTicket;
    this.homeBuyVoucher = homeBuyVoucher;
    this.homeCreateReservationButton = homeCreateReservationButton;
    this.homeDepositLabel = homeDepositLabel;
    this.homeDepositValidityLabel = homeDepositValidityLabel;
    this.homeLayoutButtons = homeLayoutButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActionButtonsBodyBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Lookup order is deposit, membership, season ticket, voucher, reservation, then the two
    // labels. Example: with both home_buy_voucher and home_deposit_label missing, the message
    // names home_buy_voucher.
    missingId: {
      id = R.id.home_buy_deposit;
      MaterialButton homeBuyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (homeBuyDeposit == null) {
        break missingId;
      }

      id = R.id.home_buy_membership;
      MaterialButton homeBuyMembership = ViewBindings.findChildViewById(rootView, id);
      if (homeBuyMembership == null) {
        break missingId;
      }

      id = R.id.home_buy_season_ticket;
      MaterialButton homeBuySeasonTicket = ViewBindings.findChildViewById(rootView, id);
      if (homeBuySeasonTicket == null) {
        break missingId;
      }

      id = R.id.home_buy_voucher;
      MaterialButton homeBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (homeBuyVoucher == null) {
        break missingId;
      }

      id = R.id.home_create_reservation_button;
      MaterialButton homeCreateReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (homeCreateReservationButton == null) {
        break missingId;
      }

      id = R.id.home_deposit_label;
      // Typed as TextView, so any TextView subclass under this id, MaterialButton included, still
      // binds.
      TextView homeDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeDepositLabel == null) {
        break missingId;
      }

      id = R.id.home_deposit_validity_label;
      TextView homeDepositValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeDepositValidityLabel == null) {
        break missingId;
      }

      // No lookup or null check here, since the root is already in hand. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout homeLayoutButtons = (LinearLayout) rootView;

      return new HomeActionButtonsBodyBinding((LinearLayout) rootView, homeBuyDeposit,
          homeBuyMembership, homeBuySeasonTicket, homeBuyVoucher, homeCreateReservationButton,
          homeDepositLabel, homeDepositValidityLabel, homeLayoutButtons);
    }
    // id still holds the last value assigned, which is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
