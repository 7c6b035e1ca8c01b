/*
 * Joins an editable reservation form with a stored reservation and exposes both through the
 * ReservableForm and Payable getters, so an existing reservation can be handled like a form. Most
 * getters just forward to reservation or reservationForm. A few derive their value: the object
 * from both parts, the length from the start and end times, the free capacity, the e-payment price
 * and a default length step. Both reservationForm and reservation must be set before any getter is
 * called, because the getters dereference them directly.
 */
package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Payable;
import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.entity.specificTypes.InstructorEntity;
import com.brariro.android.entity.specificTypes.ObjectEntity;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;

import java.util.Objects;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReservationDetailEntity extends BaseDataItemEntity implements ReservableForm, Payable {

    public ReservationFormEntity reservationForm;
    public ReservationEntity reservation;
    /**
     * applyCodeResult and applyCodeMessage are carried through parceling, but no getter here reads
     * them and toString leaves them out.
     */
    public int applyCodeResult;
    public String applyCodeMessage;

    public ReservationDetailEntity() {
    }

    //region GETTERS

    @Override
    public String getId() {
        return reservation.id;
    }

    @Override
    public SportEntity getSport() {
        return reservationForm.selectedSport;
    }

    @Override
    public List<SportEntity> getSports() {
        return reservationForm.sports;
    }

    @Override
    public ObjectEntity getObject() {
        // A new ObjectEntity is built on each call, with the id taken from the reservation and the
        // name from the form, so edits to the returned object do not flow back.
        ObjectEntity object = new ObjectEntity();
        object.id = reservation.objectId;
        object.name = reservationForm.placeName;

        return object;
    }

    @Override
    public InstructorEntity getInstructor() {
        // Returns only the first instructor of the selected sport, or null when that list is null
        // or empty; selectedSport itself must be non-null.
        List<InstructorEntity> instructorEntities = reservationForm.selectedSport.instructors;
        return instructorEntities != null && !instructorEntities.isEmpty() ? reservationForm.selectedSport.instructors.get(0) : null;
    }

    @Override
    public Date getStartTime() {
        return reservation.startTime;
    }

    @Override
    public Date getEndTime() {
        return reservation.endTime;
    }

    @Override
    public Integer getMinutes() {
        // Example: a start of 10:00 and an end of 11:30 differ by 5,400,000 ms, which toMinutes
        // turns into 90; any partial minute is truncated.
        long lengthMillis = reservation.endTime.getTime() - reservation.startTime.getTime();
        return (int) TimeUnit.MILLISECONDS.toMinutes(lengthMillis);
    }

    @Override
    public Integer getEmailNotificationBeforeMinutes() {
        return reservation.emailNotificationBeforeMinutes;
    }

    @Override
    public Integer getSmsNotificationBeforeMinutes() {
        return reservation.smsNotificationBeforeMinutes;
    }

    @Override
    public Integer getPushNotificationBeforeMinutes() {
        return reservation.pushNotificationBeforeMinutes;
    }

    @Override
    public String getNote() {
        return reservation.note;
    }

    @Override
    public String getOccupancyId() {
        return reservation.occupancyId;
    }

    @Override
    public Integer getPersonCount() {
        return reservation.personCount;
    }

    @Override
    public Integer getFreeCapacity() {
        // Yields the larger of the two counts, so the reservation's own persons are always
        // covered: personCount 4 with freeCapacity 2 gives 4, and personCount 2 with freeCapacity
        // 6 gives 6.
        return reservation.personCount <= reservationForm.freeCapacity ? reservationForm.freeCapacity : reservation.personCount;
    }

    @Override
    public SportPriceEntity getSportPrice() {
        return reservation.price;
    }

    @Override
    public float getPrice() {
        return reservation.price.price;
    }

    @Override
    public float getPriceForEpayment() {
        // Falls back to the normal price when priceForEpayment is null, and the supplier runs only
        // in that case; for example, a null e-payment price with price 250 gives 250.
        return Objects.requireNonNullElseGet(reservation.price.priceForEpayment, () -> reservation.price.price);
    }

    @Override
    public String getCurrency() {
        return reservation.price.currencyCode;
    }

    @Override
    public String getState() {
        return reservation.state;
    }

    @Override
    public String getPaymentType() {
        return reservation.paymentType;
    }

    @Override
    public Integer getMinLengthMinutes() {
        return reservationForm.minLengthMinutes;
    }

    @Override
    public Integer getMaxLengthMinutes() {
        return reservationForm.maxLengthMinutes;
    }

    @Override
    public Integer getLengthIncrementMinutes() {
        // A missing increment defaults to a 1-minute step, so callers never get null here.
        return reservationForm.lengthIncrementMinutes != null ? reservationForm.lengthIncrementMinutes : 1;
    }

    @Override
    public boolean isSportEditable() {
        return reservationForm.sportEditable;
    }

    @Override
    public boolean isPersonCountEditable() {
        return reservationForm.personCountEditable;
    }

    @Override
    public boolean isLengthEditable() {
        return reservationForm.lengthEditable;
    }

    @Override
    public String getPayableContext() {
        // A fixed context string that marks this payable as a reservation.
        return "reservation";
    }

    @Override
    public ActivityEntity getActivity() {
        return reservationForm.selectedSport.activity;
    }

    @Override
    public Integer getTabIndex() {
        return reservation.tabIndex;
    }

    //endregion

    //region SETTERS

    @Override
    public void setPaymentType(String paymentType) {
        // The setters write straight into the wrapped reservation, so anything else holding that
        // same ReservationEntity sees the change.
        reservation.paymentType = paymentType;
    }

    public void setState(String state) {
        reservation.state = state;
    }

    //endregion

    @Override
    public String toString() {
        // Prints only the two nested parts, leaving out the apply-code fields and the inherited
        // meta info.
        return "ReservationDetailEntity{" +
                "reservationForm=" + reservationForm +
                ", reservation=" + reservation +
                '}';
    }
}
