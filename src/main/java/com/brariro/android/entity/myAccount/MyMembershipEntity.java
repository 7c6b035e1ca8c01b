package com.brariro.android.entity.myAccount;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;

import java.util.Date;
import java.util.List;

/**
 * A membership the user holds. repaymentType names how often it is paid, and repayments lists its
 * instalments; it is null for a membership that is not paid in instalments. A null validFrom or
 * validTo leaves that end of the validity open.
 */
public class MyMembershipEntity extends BaseDataItemEntity {

    public String id;
    public String title;
    /**
     * price is a PriceEntity, separate from the float amounts of the repayments.
     */
    public PriceEntity price;
    public Date validFrom;
    public Date validTo;
    public String repaymentType;
    /**
     * Null means no instalments, which differs from an empty list; the parcel wrapper keeps the
     * two apart with size -1.
     */
    public List<MembershipPaymentEntity> repayments;

    @Override
    public String toString() {
        return "MyMembershipEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", validFrom=" + validFrom +
                ", validTo=" + validTo +
                ", repaymentType='" + repaymentType + '\'' +
                ", repayments=" + repayments +
                '}';
    }
}
