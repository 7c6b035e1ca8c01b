/*
 * A price for a sport in a given currency. The primitive price and unitPrice default to 0, while
 * priceForEpayment and chargedForLengthMinutes are boxed and stay null when no value is given.
 */
package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;

public class SportPriceEntity extends BaseDataItemEntity {

    public String currencyCode;
    public float price;
    /**
     * Boxed, unlike price, so null can stand apart from a zero amount.
     */
    public Float priceForEpayment;
    public float unitPrice;
    public boolean chargedForPersonCount;
    /**
     * Null when no value is given, which is distinct from zero minutes.
     */
    public Integer chargedForLengthMinutes;

    @Override
    public String toString() {
        return "SportPriceEntity{" +
                "currencyCode='" + currencyCode + '\'' +
                ", price=" + price +
                ", priceForEpayment=" + priceForEpayment +
                ", unitPrice=" + unitPrice +
                ", chargedForPersonCount=" + chargedForPersonCount +
                ", chargedForLengthMinutes=" + chargedForLengthMinutes +
                '}';
    }

}
