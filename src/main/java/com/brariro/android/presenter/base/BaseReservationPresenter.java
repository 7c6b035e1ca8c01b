package com.brariro.android.presenter.base;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.ReservationDetailEntity;

/**
 * Reservation form that also handles a discount code, the ways to pay and whether it may be
 * changed.
 */
public interface BaseReservationPresenter extends BaseReservableFormPresenter {
    void handleDiscountCodeClick();

    /**
     * Each way of paying is checked separately, so a form can offer any subset of them.
     */
    boolean canBeReservationPaidWithCreditCard();

    boolean canBeReservationPaidWithDeposit();

    boolean canBeReservationPaidWithSeasonTicket();

    boolean isCreateReservationOrderEnabled();

    /**
     * Whether the reservation can be paid depends on the given detail.
     */
    boolean canBeReservationPaid(ReservationDetailEntity reservationDetailEntity);

    /**
     * Takes the current form, because whether it can be updated depends on that form.
     */
    boolean canBeReservationUpdated(ReservableForm reservableForm);

    boolean isDiscountCodeEnabled();

    void handlePaymentClick(ReservationDetailEntity reservationDetail);
}
