/*
 * Carries a single discount code on top of the base entity, with equality, hashing and a string
 * form that all rest on that code alone.
 */
package com.brariro.android.entity.voucher;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Objects;

/**
 * ApplyDiscountCodeToVoucherEntity
 * Stores sent data to API while checking discount code for voucher.
 */
public class ApplyDiscountCodeToVoucherEntity extends BaseDataItemEntity {
    public String discountCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals this class even
        // with the same code.
        if (o == null || getClass() != o.getClass()) return false;
        ApplyDiscountCodeToVoucherEntity that = (ApplyDiscountCodeToVoucherEntity) o;
        // Only discountCode is compared, so inherited meta info plays no part; two null codes
        // count as equal, and hashCode follows the same field.
        return Objects.equals(discountCode, that.discountCode);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(discountCode);
    }

    @Override
    public String toString() {
        return "ApplyDiscountCodeToVoucherEntity{" +
                "discountCode='" + discountCode + '\'' +
                '}';
    }
}
