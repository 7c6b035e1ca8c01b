/*
 * Builds payment and payment-choice entities from plain string values by direct field assignment.
 */
package com.brariro.android.factory;

import com.brariro.android.entity.specificTypes.PaymentChoiceEntity;
import com.brariro.android.entity.specificTypes.PaymentEntity;

public class PaymentFactory {
    /**
     * Copies the four strings unchanged; amount stays a string, so no numeric check happens here.
     */
    public static PaymentEntity createPayment(String id, String amount, String type, String discountCode) {
        PaymentEntity paymentEntity = new PaymentEntity();
        paymentEntity.id = id;
        paymentEntity.amount = amount;
        paymentEntity.type = type;
        paymentEntity.discountCode = discountCode;
        return paymentEntity;
    }

    public static PaymentChoiceEntity getPaymentChoiceEntity(String paymentType, String price, String paymentGatewayType) {
        // Gateway-only overload: both deposit amounts are null and the choice is unselected.
        return PaymentFactory.getPaymentChoiceEntity(paymentType, price, null, null, false, paymentGatewayType);
    }

    public static PaymentChoiceEntity getPaymentChoiceEntity(String paymentType, String price, String depoAmount, String depoAmountAfter, boolean isSelected) {
        // Deposit overload: paymentGatewayType is left null.
        return PaymentFactory.getPaymentChoiceEntity(paymentType, price, depoAmount, depoAmountAfter, isSelected, null);
    }

    /**
     * Both shorter overloads funnel here, so a field added to this factory's output needs setting
     * in one place; price is stored in amount as given, with no parsing or formatting.
     */
    public static PaymentChoiceEntity getPaymentChoiceEntity(String paymentType, String price, String depoAmount, String depoAmountAfter, boolean isSelected, String paymentGatewayType) {
        PaymentChoiceEntity paymentEntity = new PaymentChoiceEntity();
        paymentEntity.paymentType = paymentType;
        paymentEntity.amount = price;
        paymentEntity.depositAmount = depoAmount;
        paymentEntity.depositAmountAfter = depoAmountAfter;
        paymentEntity.isSelected = isSelected;
        paymentEntity.paymentGatewayType = paymentGatewayType;
        return paymentEntity;
    }
}
