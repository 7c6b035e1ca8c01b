/*
 * Value object for a price: a currency code, a primitive price and a nullable e-payment price,
 * with equality and hashing over exactly those three fields.
 */
package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Objects;

public class PriceEntity extends BaseDataItemEntity {

    public String currencyCode;
    public float price;
    public Float priceForEpayment;

    /**
     * Returns true only for the same runtime class. price is compared with Float.compare, so NaN
     * equals NaN but 0.0f and -0.0f differ, and inherited fields are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PriceEntity that = (PriceEntity) o;
        return Float.compare(that.price, price) == 0 &&
                Objects.equals(priceForEpayment, that.priceForEpayment) &&
                Objects.equals(currencyCode, that.currencyCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal prices give equal hash
        // codes.
        return Objects.hash(currencyCode, price, priceForEpayment);
    }

    @Override
    public String toString() {
        return "PriceEntity{" +
                "currencyCode='" + currencyCode + '\'' +
                ", price=" + price +
                ", priceForEpayment=" + priceForEpayment +
                '}';
    }

}
