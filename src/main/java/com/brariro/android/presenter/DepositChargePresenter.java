package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Charges the deposit through the electronic payment gateway.
 */
public interface DepositChargePresenter extends BasePresenter {
    /**
     * This opens the gateway; the logo is shown by the separate showPaymentGatewayLogo.
     */
    void showPaymentGateway();

    void showPaymentGatewayLogo();
}
