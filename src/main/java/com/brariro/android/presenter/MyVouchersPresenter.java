package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Voucher tab: the user's vouchers and the buy button.
 */
public interface MyVouchersPresenter extends BasePresenter {
    void handleBuyVoucherClick();

    /**
     * This flag decides whether the buy voucher button is offered.
     */
    boolean isVoucherPaymentEnabled();

    void loadVouchers();
}
