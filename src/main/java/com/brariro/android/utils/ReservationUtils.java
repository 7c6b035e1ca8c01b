package com.brariro.android.utils;

import com.brariro.android.entity.base.Reservation;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders reservations and substitutes together, soonest start first.
 */
public class ReservationUtils {

    public static void sort(List<Reservation> reservations) {
        // Sorts in place. The sort is stable, so equal starts keep their order; a null start time
        // throws.
        Collections.sort(reservations, Comparator.comparing(Reservation::getStartTime));
    }
}
