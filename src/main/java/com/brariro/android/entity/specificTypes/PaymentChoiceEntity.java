package com.brariro.android.entity.specificTypes;

/**
 * One way to pay offered on the payment choice screen (e.g. "EPAYMENT", "DEPOSIT",
 * "SEASON_TICKET"); the amounts are display strings, and isSelected marks the chosen one.
 */
public class PaymentChoiceEntity {

    public String paymentType;
    /**
     * All three amounts are display strings, so parse them before comparing or adding them.
     */
    public String amount;
    public String depositAmount;
    public String depositAmountAfter;
    public boolean isSelected;
    public String paymentGatewayType;

    @Override
    public String toString() {
        return "PaymentChoiceEntity{" +
                "paymentType='" + paymentType + '\'' +
                ", amount='" + amount + '\'' +
                ", depositAmount='" + depositAmount + '\'' +
                ", depositAmountAfter='" + depositAmountAfter + '\'' +
                ", isSelected=" + isSelected +
                ", paymentGatewayType='" + paymentGatewayType + '\'' +
                '}';
    }

}
