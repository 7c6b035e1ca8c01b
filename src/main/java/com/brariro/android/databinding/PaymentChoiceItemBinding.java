/*
 * Holds typed references to the text and image views of a payment-choice card. The static bind
 * method takes a root that is already inflated and must be a MaterialCardView. It searches beneath
 * that root for eight required child IDs in a fixed order and throws on the first one that is
 * absent. The card field is never looked up: it is the root itself, so getRoot and
 * paymentChoiceCard return the same object.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.card.MaterialCardView;

public final class PaymentChoiceItemBinding implements ViewBinding {
  /**
   * This is the same object as paymentChoiceCard. It is kept in its own field so that getRoot can
   * return it as the ViewBinding contract requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountBeforeLabel;

  @NonNull
  public final TextView amountForPayment;

  @NonNull
  public final TextView amountForPaymentLabel;

  @NonNull
  public final TextView balanceAfterPayment;

  @NonNull
  public final TextView balanceAfterReservationPaymentLabel;

  @NonNull
  public final TextView balanceAmount;

  /**
   * This can never be reported missing, because bind assigns it by casting the root instead of by
   * an ID lookup.
   */
  @NonNull
  public final MaterialCardView paymentChoiceCard;

  @NonNull
  public final TextView paymentTypeLabel;

  @NonNull
  public final ImageView paymentTypeLogo;

  private PaymentChoiceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountBeforeLabel, @NonNull TextView amountForPayment,
      @NonNull TextView amountForPaymentLabel, @NonNull TextView balanceAfterPayment,
      @NonNull TextView balanceAfterReservationPaymentLabel, @NonNull TextView balanceAmount,
      @NonNull MaterialCardView paymentChoiceCard, @NonNull TextView paymentTypeLabel,
      @NonNull ImageView paymentTypeLogo) {
    this.rootView = rootView;
    this.amountBeforeLabel = amountBeforeLabel;
    this.amountForPayment = amountForPayment;
    this.amountForPaymentLabel = amountForPaymentLabel;
    this.balanceAfterPayment = balanceAfterPayment;
    this.balanceAfterReservationPaymentLabel = balanceAfterReservationPaymentLabel;
    this.balanceAmount = balanceAmount;
    this.paymentChoiceCard = paymentChoiceCard;
    this.paymentTypeLabel = paymentTypeLabel;
    this.paymentTypeLogo = paymentTypeLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChoiceItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. After break missingId it is the first absent view in
    // lookup order, and that is the only one the exception names.
    int id;
    missingId: {
      id = R.id.amount_before_label;
      TextView amountBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountBeforeLabel == null) {
        break missingId;
      }

      id = R.id.amount_for_payment;
      TextView amountForPayment = ViewBindings.findChildViewById(rootView, id);
      if (amountForPayment == null) {
        break missingId;
      }

      id = R.id.amount_for_payment_label;
      TextView amountForPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountForPaymentLabel == null) {
        break missingId;
      }

      id = R.id.balance_after_payment;
      TextView balanceAfterPayment = ViewBindings.findChildViewById(rootView, id);
      if (balanceAfterPayment == null) {
        break missingId;
      }

      id = R.id.balance_after_reservation_payment_label;
      TextView balanceAfterReservationPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceAfterReservationPaymentLabel == null) {
        break missingId;
      }

      id = R.id.balance_amount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      // This cast runs before the last two lookups. A root of the wrong type therefore throws
      // ClassCastException even if payment_type_label or payment_type_logo is also missing.
      MaterialCardView paymentChoiceCard = (MaterialCardView) rootView;

      id = R.id.payment_type_label;
      TextView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.payment_type_logo;
      ImageView paymentTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLogo == null) {
        break missingId;
      }

      return new PaymentChoiceItemBinding((MaterialCardView) rootView, amountBeforeLabel,
          amountForPayment, amountForPaymentLabel, balanceAfterPayment,
          balanceAfterReservationPaymentLabel, balanceAmount, paymentChoiceCard, paymentTypeLabel,
          paymentTypeLogo);
    }
    // getResourceName turns the numeric ID into its full resource name in package:id/entry form.
    // For example, a root that lacks balance_amount yields a message ending in id/balance_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
