package com.brariro.android.entity.membership;

import com.brariro.android.entity.specificTypes.PriceEntity;

/**
 * One type of a membership with its price; index is its position, which the form sends back as
 * selectedTypeIndex.
 */
public class MembershipType {

    public PriceEntity price;
    /**
     * index is stored as given; nothing here checks it against the type's place in
     * membershipTypes.
     */
    public int index;
    public String title;

    public MembershipType() {}

    @Override
    public String toString() {
        return "MembershipType{" +
                "price=" + price +
                ", index=" + index +
                ", title='" + title + '\'' +
                '}';
    }
}
