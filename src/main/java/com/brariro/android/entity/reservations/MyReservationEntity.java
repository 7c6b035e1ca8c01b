/*
 * Holds one of the user's reservations as public fields and exposes part of them through the
 * Reservation interface. getIcon derives its value from sport.activity; every other getter returns
 * its field directly. No field is checked or defaulted, so object references may be null and
 * primitives read as false or 0 when unset.
 */
package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.specificTypes.IconEntity;
import com.brariro.android.entity.specificTypes.InstructorEntity;
import com.brariro.android.entity.specificTypes.ObjectEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.specificTypes.SportEntity;

import java.util.Date;

/**
 * A reservation of the user as listed in my reservations and on the dashboard. Its detail is
 * loaded by id.
 */
public class MyReservationEntity extends BaseDataItemEntity implements Reservation {

    public String note;
    public boolean shared;
    public boolean payAllowed;
    public String substituteId;
    public PriceEntity cancelFee;
    public boolean substitute;
    public int personCount;
    public boolean createdFromSubstitute;
    public Date paidDate;
    public InstructorEntity instructor;
    public Date canceledDate;
    public boolean editAllowed;
    public PriceEntity price;
    public Date startTime;
    public String id;
    public Date endTime;
    public String state;
    public SportEntity sport;
    public ObjectEntity object;

    @Override
    public IconEntity getIcon() {
        // The icon is the one of the sport's activity; null when the sport or its activity is
        // missing.
        return sport != null && sport.activity != null ? sport.activity.icon : null;
    }

    /**
     * Returns the stored reference, not a copy, so a caller that changes the SportEntity changes
     * this reservation too.
     */
    @Override
    public SportEntity getSport() {
        return sport;
    }

    /**
     * Date is mutable and the same instance is handed out, so calling setTime on the result moves
     * this reservation's start; getEndTime behaves the same way.
     */
    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public Date getEndTime() {
        return endTime;
    }

    /**
     * state is plain text and not checked here, so callers must compare it against exact values
     * and allow for null.
     */
    @Override
    public String getState() {
        return state;
    }

    /**
     * substitute is a separate flag from substituteId; neither is derived from the other in this
     * class.
     */
    @Override
    public boolean isSubstitute() {
        return substitute;
    }

    @Override
    public PriceEntity getPrice() {
        return price;
    }

    /**
     * Prints every field with id first; nested entities and dates appear through their own
     * toString.
     */
    @Override
    public String toString() {
        return "MyReservationEntity{" +
                "id='" + id + '\'' +
                ", note='" + note + '\'' +
                ", shared=" + shared +
                ", payAllowed=" + payAllowed +
                ", substituteId='" + substituteId + '\'' +
                ", cancelFee=" + cancelFee +
                ", substitute=" + substitute +
                ", personCount=" + personCount +
                ", createdFromSubstitute=" + createdFromSubstitute +
                ", paidDate=" + paidDate +
                ", instructor=" + instructor +
                ", canceledDate=" + canceledDate +
                ", editAllowed=" + editAllowed +
                ", price=" + price +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", state='" + state + '\'' +
                ", sport=" + sport +
                ", object=" + object +
                '}';
    }
}
