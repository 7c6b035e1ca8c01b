/*
 * Holds the values a user has set in a reservation form for a request that refreshes or updates
 * it, and compares instances by value. equals checks every declared field, and hashCode hashes the
 * same fields, so two instances with equal field values are equal and hash alike. This supports
 * comparing one snapshot of the form with another or using one as a hash key, as long as it is not
 * changed meanwhile.
 */
package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;

import java.util.Date;
import java.util.Objects;

/**
 * Request body refreshing or updating a reservation form with the values chosen by the user.
 */
public class UpdateReservationFormEntity extends BaseDataItemEntity {

    public String id;
    public String occupancyId;
    public String sportId;
    public String objectId;
    /**
     * Dates compare through Date.equals, so two starts are equal only when their millisecond times
     * match.
     */
    public Date startTime;
    public Date endTime;
    public int tabIndex;
    public String instructorId;
    public int personCount;
    public String note;
    /**
     * Null means no value; equals treats null and 0 as different, so switching between them counts
     * as a change.
     */
    public Integer emailNotificationBeforeMinutes;
    public Integer smsNotificationBeforeMinutes;
    public Integer pushNotificationBeforeMinutes;
    /**
     * Compared through SportPriceEntity's own equals.
     */
    public SportPriceEntity price;
    public String discountCode;

    /**
     * Equality uses the own fields only; metaInfo from the base class is ignored.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is always equal to itself, which skips the field checks.
        if (this == o) return true;
        // getClass is used instead of instanceof, so an instance of a subclass never equals this
        // class even with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        UpdateReservationFormEntity that = (UpdateReservationFormEntity) o;
        // The primitives tabIndex and personCount are compared with ==; the rest use
        // Objects.equals, where null equals only null, so two forms without a note are still
        // equal.
        return tabIndex == that.tabIndex &&
                personCount == that.personCount &&
                Objects.equals(id, that.id) &&
                Objects.equals(occupancyId, that.occupancyId) &&
                Objects.equals(sportId, that.sportId) &&
                Objects.equals(objectId, that.objectId) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(instructorId, that.instructorId) &&
                Objects.equals(note, that.note) &&
                Objects.equals(emailNotificationBeforeMinutes, that.emailNotificationBeforeMinutes) &&
                Objects.equals(smsNotificationBeforeMinutes, that.smsNotificationBeforeMinutes) &&
                Objects.equals(pushNotificationBeforeMinutes, that.pushNotificationBeforeMinutes) &&
                Objects.equals(price, that.price) &&
                Objects.equals(discountCode, that.discountCode);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always share a hash.
        // Changing any of these fields changes the hash, so an instance changed while it is a key
        // in a HashMap or HashSet can no longer be found there.
        return Objects.hash(id, occupancyId, sportId, objectId, startTime, endTime, tabIndex, instructorId, personCount,
                note, emailNotificationBeforeMinutes, smsNotificationBeforeMinutes, pushNotificationBeforeMinutes, price,
                discountCode);
    }

    @Override
    public String toString() {
        // Prints every field, including the discount code, in declaration order.
        return "UpdateReservationFormEntity{" +
                "id='" + id + '\'' +
                ", occupancyId='" + occupancyId + '\'' +
                ", sportId='" + sportId + '\'' +
                ", objectId='" + objectId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", tabIndex=" + tabIndex +
                ", instructorId='" + instructorId + '\'' +
                ", personCount=" + personCount +
                ", note='" + note + '\'' +
                ", emailNotificationBeforeMinutes=" + emailNotificationBeforeMinutes +
                ", smsNotificationBeforeMinutes=" + smsNotificationBeforeMinutes +
                ", pushNotificationBeforeMinutes=" + pushNotificationBeforeMinutes +
                ", price=" + price +
                ", discountCode='" + discountCode + '\'' +
                '}';
    }
}
