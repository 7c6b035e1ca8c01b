/*
 * Voucher purchase form that exposes its nested voucher's price, its currency code and a settable
 * payment type through the Payable interface, under the fixed context "voucher".
 */
package com.brariro.android.entity.voucher;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Payable;

public class VoucherFormEntity extends BaseDataItemEntity implements Payable {
    public float minimalValue;
    public int validMonths;
    public VoucherEntity voucher;
    public String currencyCode;
    public String paymentType;

    @Override
    public float getPrice() {
        // Requires voucher to be set; getPrice and getPriceForEpayment both return the same
        // voucher price with no adjustment.
        return voucher.price;
    }

    @Override
    public float getPriceForEpayment() {
        return voucher.price;
    }

    @Override
    public String getCurrency() {
        return currencyCode;
    }

    @Override
    public String getPayableContext() {
        return "voucher";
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
