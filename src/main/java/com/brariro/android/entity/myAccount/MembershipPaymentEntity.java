package com.brariro.android.entity.myAccount;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Payable;

import java.util.Date;

/**
 * One instalment (repayment) of a membership, covering periodFrom to periodTo and due on dueDate.
 * paidDate is null while it is unpaid, and payAllowed tells whether it may be paid now.
 * myMembershipEntityId is the id of the membership it belongs to and currencyCode that
 * membership's currency; the payment calls need both.
 */
public class MembershipPaymentEntity extends BaseDataItemEntity implements Payable {

    public String id;
    public Date periodFrom;
    public Date periodTo;
    public Date dueDate;
    public float amount;
    public Date paidDate;
    public boolean payAllowed;
    public String myMembershipEntityId;
    public String currencyCode;
    public String paymentType;

    /**
     * Paid means paidDate is set; the value of the date plays no part.
     */
    public boolean isPaid() {
        return paidDate != null;
    }

    public boolean isPayAllowed() {
        return payAllowed;
    }

    /**
     * An unpaid instalment whose due date has passed.
     */
    public boolean isOverDue() {
        // dueDate must be set on an unpaid instalment or this throws NullPointerException. A paid
        // one is never overdue, however late it was paid. The answer depends on the current time,
        // so it can change between calls.
        return !isPaid() && dueDate.before(new Date());
    }

    @Override
    public float getPrice() {
        return amount;
    }

    @Override
    public float getPriceForEpayment() {
        // The e-payment amount equals the price here; no fee or rounding is applied.
        return amount;
    }

    @Override
    public String getCurrency() {
        return currencyCode;
    }

    @Override
    public String getPayableContext() {
        return "membership_repayment";
    }

    @Override
    public String getPaymentType() {
        return paymentType;
    }

    @Override
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        return "MembershipPaymentEntity{" +
                "id='" + id + '\'' +
                ", periodFrom=" + periodFrom +
                ", periodTo=" + periodTo +
                ", dueDate=" + dueDate +
                ", amount=" + amount +
                ", paidDate=" + paidDate +
                ", payAllowed=" + payAllowed +
                ", myMembershipEntityId='" + myMembershipEntityId + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", paymentType='" + paymentType + '\'' +
                '}';
    }
}
