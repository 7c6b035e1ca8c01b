package com.brariro.android.entity.base;

/**
 * Something whose week schedule can be loaded by its id.
 */
public interface WeekReservable {

    /**
     * The id the week schedule is requested with.
     */
    String getId();
}
