/*
 * Data holder for a payment, made of public string fields plus whatever BaseDataItemEntity
 * supplies.
 */
package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;

public class PaymentEntity extends BaseDataItemEntity {

    public String id;

    public String type;

    public String amount;

    public String url;

    public String discountCode;

    /**
     * Prints type, amount, url and discountCode; id and inherited fields are left out of the text.
     */
    @Override
    public String toString() {
        return "PaymentEntity{" +
                "type='" + type + '\'' +
                ", amount='" + amount + '\'' +
                ", url='" + url + '\'' +
                ", discountCode='" + discountCode + '\'' +
                '}';
    }

}
