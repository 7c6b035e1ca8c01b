package com.brariro.android.entity.myAccount;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * The user's deposit (prepaid credit) balance. A null validTo means the deposit does not expire.
 */
public class DepositEntity extends BaseDataItemEntity {

    /**
     * amount is in the currency named by currencyCode; the two belong together.
     */
    public float amount;
    public String currencyCode;
    /**
     * toString prints a null validTo as the text null.
     */
    public Date validTo;

    @Override
    public String toString() {
        return "DepositEntity{" +
                "amount=" + amount +
                ", currencyCode='" + currencyCode + '\'' +
                ", validTo=" + validTo +
                '}';
    }
}
