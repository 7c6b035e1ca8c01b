package com.brariro.android.view;

import com.brariro.android.entity.specificTypes.PaymentChoiceEntity;
import com.brariro.android.view.base.BaseView;

import java.util.List;

/**
 * Choice of how to pay, then the screen the payment leads to.
 */
public interface PaymentChoiceView extends BaseView {
    /**
     * The options that validateSelectedPaymentType later checks the user's choice against.
     */
    void setPayments(List<PaymentChoiceEntity> payments);

    /**
     * Checks the chosen payment type and, when it is valid, has it paid.
     */
    void validateSelectedPaymentType();

    /**
     * url is the payment gateway's page.
     */
    void showPaymentGate(String url);

    /**
     * Each of these takes whether the payment succeeded.
     */
    void showMyReservations(boolean success);

    /**
     * success means the same as in showMyReservations.
     */
    void showMyMemberships(boolean success);

    void showMySeasonTickets(boolean success);

    void showMyVouchers(boolean success);
}
