package com.brariro.android.presenter;

import com.brariro.android.entity.voucher.VoucherFormEntity;
import com.brariro.android.presenter.base.BasePresenter;

import java.util.Calendar;

/**
 * Form for buying a voucher with a price and a start date.
 */
public interface VoucherPriceFormPresenter extends BasePresenter {
    void loadVoucherForm();

    void handleValidFromClick();

    /**
     * Receives the start date the user picked for the voucher.
     */
    void handleValidFromUpdate(Calendar calendar);

    /**
     * Takes the filled-in form, with its price and start date, on to payment.
     */
    void handleToPaymentButtonClick(VoucherFormEntity voucherFormEntity);
}
