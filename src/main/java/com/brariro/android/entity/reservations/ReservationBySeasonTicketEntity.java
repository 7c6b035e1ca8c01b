package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;

/**
 * Season ticket payment of a reservation: the impulses the reservation needs and those the ticket
 * holds before paying.
 */
public class ReservationBySeasonTicketEntity extends BaseDataItemEntity {

    /**
     * Both are counts of impulses. For example, impulsesNeeded 2 with impulsesBefore 10 leaves the
     * ticket 8 after paying.
     */
    public int impulsesNeeded;
    public int impulsesBefore;

    @Override
    public String toString() {
        return "ReservationBySeasonTicketEntity{" +
                "impulsesNeeded=" + impulsesNeeded +
                ", impulsesBefore=" + impulsesBefore +
                '}';
    }
}
