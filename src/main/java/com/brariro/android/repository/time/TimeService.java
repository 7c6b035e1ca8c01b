package com.brariro.android.repository.time;

import java.util.Calendar;

/**
 * The current time for the schedules.
 */
public interface TimeService
{
    /**
     * A new Calendar on every call; callers may change it.
     */
    Calendar getCurrentTime();
}
