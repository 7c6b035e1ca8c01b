/*
 * Holds the data of one reservation: identifiers, time range, price and fees, notification lead
 * times, payment state and substitute options. ReservationDetailEntity and the parcel wrapper read
 * and write its fields directly. The wrapper copies every field, including the package-private
 * ones. Equality and hashing use only id, so two instances with the same id are equal whatever
 * their other fields hold.
 */
package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;

import java.util.Date;

public class ReservationEntity extends BaseDataItemEntity {

    public String id;

    /**
     * Package-private fields like this one can be reached only from the same package, where the
     * parcel wrapper sets them directly.
     */
    boolean temporary;

    String code;

    public String sportId;

    public String objectId;

    /**
     * This should correspond to the order of tabs in the reservations list
     */
    public int tabIndex;

    public String instructorId;

    public String occupancyId;

    public String note;

    /**
     * ReservationDetailEntity.getFreeCapacity compares this count with the form's free capacity
     * and returns the larger of the two.
     */
    public int personCount;

    public SportPriceEntity price;

    public Date canceledDate;

    Date paidDate;

    Date createdDate;

    /**
     * ReservationDetailEntity.getMinutes subtracts startTime from endTime, so both must be set
     * before that call.
     */
    public Date startTime;

    public Date endTime;

    public PriceEntity cancelFee;

    public PriceEntity waitingCancelFee;

    public boolean cancelWithoutFee;

    /**
     * These notification fields are boxed so that null is a separate state, which the parcel
     * wrapper keeps apart from a value with a marker int.
     */
    public Integer emailNotificationBeforeMinutes;

    public Integer smsNotificationBeforeMinutes;

    public Integer pushNotificationBeforeMinutes;

    public String state;

    /**
     * ReservationDetailEntity.setPaymentType overwrites this field directly.
     */
    public String paymentType;

    public boolean substitute;

    public boolean substituteForAnyObjectOfAreal;

    public boolean createReservationFromSubstitute;

    /**
     * Min minutes (before start) to accept substitute(substitute='vydám se za...')
     */
    public int substituteAcceptanceMinutesBefore;

    public boolean substituteEmailNotification;
    public boolean substituteSMSNotification;
    public boolean substitutePushNotification;

    /**
     * Package-private like temporary, but still copied by the parcel wrapper.
     */
    Date temporaryValidTo;

    public boolean moreSports;

    public String discountCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReservationEntity that = (ReservationEntity) o;
        // Only id is compared and it is dereferenced, so it must be set on the receiver; a change
        // to state or any other field does not affect equality.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // This agrees with equals because the hash depends on id alone, so changing id while the
        // instance sits in a hash-based collection would lose it.
        return id.hashCode();
    }

    @Override
    public String toString() {
        // Includes every field declared here, the package-private ones too, but not the inherited
        // meta info.
        return "ReservationEntity{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", sportId='" + sportId + '\'' +
                ", objectId='" + objectId + '\'' +
                ", tabIndex=" + tabIndex +
                ", instructorId='" + instructorId + '\'' +
                ", occupancyId='" + occupancyId + '\'' +
                ", note='" + note + '\'' +
                ", personCount=" + personCount +
                ", price=" + price +
                ", canceledDate=" + canceledDate +
                ", paidDate=" + paidDate +
                ", createdDate=" + createdDate +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", cancelFee=" + cancelFee +
                ", waitingCancelFee=" + waitingCancelFee +
                ", cancelWithoutFee=" + cancelWithoutFee +
                ", emailNotificationBeforeMinutes=" + emailNotificationBeforeMinutes +
                ", smsNotificationBeforeMinutes=" + smsNotificationBeforeMinutes +
                ", pushNotificationBeforeMinutes=" + pushNotificationBeforeMinutes +
                ", state='" + state + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", substitute=" + substitute +
                ", substituteForAnyObjectOfAreal=" + substituteForAnyObjectOfAreal +
                ", createReservationFromSubstitute=" + createReservationFromSubstitute +
                ", substituteAcceptanceMinutesBefore=" + substituteAcceptanceMinutesBefore +
                ", substituteEmailNotification=" + substituteEmailNotification +
                ", substituteSMSNotification=" + substituteSMSNotification +
                ", substitutePushNotification=" + substitutePushNotification +
                ", temporary=" + temporary +
                ", temporaryValidTo=" + temporaryValidTo +
                ", moreSports=" + moreSports +
                ", discountCode=" + discountCode +
                '}';
    }
}
