package com.brariro.android.entity.substitute;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.specificTypes.IconEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.specificTypes.SportEntity;

import java.util.Date;

/**
 * A substitute of the user (a place on the waiting list of a full term) as listed in my
 * reservations and on the dashboard. Its detail is loaded, and it is cancelled, by id.
 */
public class SubstituteEntity extends BaseDataItemEntity implements Reservation {

    public String id;
    /**
     * May be null. getIcon checks for that, but callers of getSport have to check as well.
     */
    public SportEntity sport;
    public Date startTime;
    public Date endTime;
    public String state;
    /**
     * May be null, and getPrice returns it without a check.
     */
    public PriceEntity price;

    @Override
    public IconEntity getIcon() {
        // The icon is the one of the sport's activity; null when the sport or its activity is
        // missing.
        return sport != null && sport.activity != null ? sport.activity.icon : null;
    }

    @Override
    public SportEntity getSport() {
        return sport;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public Date getEndTime() {
        return endTime;
    }

    @Override
    public String getState() {
        return state;
    }

    /**
     * Always true: the lists open a substitute's detail for it.
     */
    @Override
    public boolean isSubstitute() {
        // The other fields still come from this list entry, and only the detail screen loads the
        // form data.
        return true;
    }

    @Override
    public PriceEntity getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "SubstituteEntity{" +
                "id='" + id + '\'' +
                ", sport=" + sport +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", state='" + state + '\'' +
                ", price=" + price +
                '}';
    }
}
