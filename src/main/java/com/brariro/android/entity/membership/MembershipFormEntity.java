/*
 * Holds the state of a membership purchase form and exposes it as a Payable. That state covers the
 * offered memberships, the chosen membership and type, the discount code and its result, the start
 * date and the payment type. Price, e-payment price and currency are all read from
 * selectedType.price. For that reason selectedType and its price must be set before any of those
 * getters is called.
 */
package com.brariro.android.entity.membership;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Payable;

import java.util.Objects;

import java.util.Date;
import java.util.List;

public class MembershipFormEntity extends BaseDataItemEntity implements Payable {

    public List<MembershipEntity> membershipList;
    public MembershipEntity selectedMembership;
    public MembershipType selectedType;
    public String paymentType;

    public Date validFrom;

    public String applyCodeMessage;
    public int applyCodeResult;

    public String discountCode;

    public MembershipFormEntity() {}

    @Override
    public String toString() {
        return "MembershipFormEntity{" +
                "membershipList=" + membershipList +
                ", selectedMembership=" + selectedMembership +
                ", selectedType=" + selectedType +
                ", paymentType='" + paymentType + '\'' +
                ", validFrom=" + validFrom +
                ", applyCodeMessage='" + applyCodeMessage + '\'' +
                ", applyCodeResult=" + applyCodeResult +
                ", discountCode=" + discountCode +
                '}';
    }

    @Override
    public String getPayableContext() {
        return "membership";
    }

    @Override
    public float getPrice() {
        // Reads straight through selectedType.price, so this getter needs both values to be
        // non-null.
        return selectedType.price.price;
    }

    @Override
    public float getPriceForEpayment() {
        // Uses priceForEpayment when it is non-null and otherwise falls back to the plain price.
        // The fallback lambda runs only in that null case.
        return Objects.requireNonNullElseGet(selectedType.price.priceForEpayment, () -> selectedType.price.price);
    }

    @Override
    public String getCurrency() {
        return selectedType.price.currencyCode;
    }

    @Override
    public String getPaymentType() {
        return paymentType;
    }

    @Override
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
