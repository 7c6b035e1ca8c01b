package com.brariro.android.entity.base;

/**
 * Something whose day schedule can be shown, loaded by its id.
 */
public interface DayReservable {

    /**
     * Same name and shape as Reservable's getName, but this interface does not extend Reservable.
     */
    String getId();

    String getName();
}
