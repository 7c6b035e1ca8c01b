package com.brariro.android.view;

import com.brariro.android.entity.specificTypes.PaymentEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Form charging the deposit with an amount through the payment gateway.
 */
public interface DepositChargeView extends BaseView {
    /**
     * The field's raw text; it is not parsed as a number here.
     */
    String getAmount();

    /**
     * resourceId is the drawable of the gateway's logo.
     */
    void showPaymentGatewayLogo(int resourceId);

    /**
     * Counterpart of showPaymentGatewayLogo, for when no logo is shown.
     */
    void hidePaymentGatewayLogo();

    void showPaymentGateway(PaymentEntity payment);
}
