package com.brariro.android.entity.myAccount;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * A voucher the user owns. A null validFrom or validUntil leaves that end of the validity open;
 * reasonForInvalidation is set only for a voucher that is no longer valid.
 */
public class VoucherEntity extends BaseDataItemEntity {

    public String voucherId;
    public String name;
    public Date validFrom;
    /**
     * toString prints a missing date as the text null.
     */
    public Date validUntil;
    /**
     * Null for a valid voucher, so a non-null value marks the voucher as no longer valid.
     */
    public String reasonForInvalidation;

    @Override
    public String toString() {
        return "VoucherEntity{" +
                "voucherId='" + voucherId + '\'' +
                ", name='" + name + '\'' +
                ", validFrom=" + validFrom +
                ", validUntil=" + validUntil +
                ", reasonForInvalidation='" + reasonForInvalidation + '\'' +
                '}';
    }
}
