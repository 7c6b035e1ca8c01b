package com.brariro.android.entity.base;

/**
 * Something whose day schedule can be shown.
 */
public interface DayReservable {

    String getName();
}
