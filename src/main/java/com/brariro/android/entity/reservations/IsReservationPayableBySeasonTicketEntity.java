package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * Request asking whether a reservation of the sport, term and person count can be paid by one of
 * the customer's season tickets.
 */
public class IsReservationPayableBySeasonTicketEntity extends BaseDataItemEntity {

    public String customerId;
    public String sportId;
    /**
     * Unlike NewReservableFormEntity.startTime, both ends of the term are Date values rather than
     * strings in the API's format.
     */
    public Date startTime;
    public Date endTime;
    /**
     * An int, so a count that was never set reads as 0.
     */
    public int personCount;

    @Override
    public String toString() {
        return "IsReservationPayableBySeasonTicketEntity{" +
                "customerId='" + customerId + '\'' +
                ", sportId='" + sportId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", personCount=" + personCount +
                '}';
    }
}
