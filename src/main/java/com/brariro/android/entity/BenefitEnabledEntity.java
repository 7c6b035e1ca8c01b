package com.brariro.android.entity;

import com.brariro.android.entity.base.BaseDataItemEntity;

/**
 * Answer to whether a benefit (a membership or a season ticket) can be bought now.
 */
public class BenefitEnabledEntity extends BaseDataItemEntity {

    /**
     * A primitive, so it is false until something sets it, never null.
     */
    public boolean value;

    @Override
    public String toString() {
        return "BenefitEnabledEntity{" +
                "value=" + value +
                '}';
    }
}
