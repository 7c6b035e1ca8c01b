/*
 * Shared contract for reservation forms, generic in the form type R: payment choice, discount code
 * entry, saving and reading the code, and hiding the reserve button.
 */
package com.brariro.android.view.base;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.ReservationDetailEntity;

public interface BaseReservationView<R extends ReservableForm> extends BaseReservableFormView<R> {
    void showPaymentChoiceForm(ReservationDetailEntity r);
    void showDiscountCodeResult(String by);
    void saveDiscountCodeText();
    String getSavedDiscountCode();
    ReservableForm getReservableForm();
    void hideReserveButton();
    void showCodeApplyError();
    String getDiscountCodeText();
}
