package com.brariro.android.utils;

import androidx.core.util.Pair;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic for the schedules and reservation forms.
 */
public class DateUtils {

    /**
     * For example, a start at 10:00 with 90 minutes ends at 11:30.
     */
    public static Date getEndTime(Date startTime, int minutes) {
        // Calendar.add rolls over into the next day, e.g. 23:30 plus 60 is 00:30. Negative minutes
        // go back.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    /**
     * Midnight at the start of the date's day, in the default time zone.
     */
    public static Date startOfTheDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The start of the first and of the last day of the calendar's week, the week beginning on
     * Monday as the week schedule's days do, whatever the locale. The given calendar is not changed.
     */
    public static Pair<Date, Date> getStartAndEndOfWeek(Calendar calendar) {
        Calendar start = (Calendar) calendar.clone();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (d + 5) % 7 counts the days since
        // Monday. Monday 2 gives 0, Sunday 1 gives 6.
        start.add(Calendar.DAY_OF_YEAR, -((start.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        start.setTime(startOfTheDay(start.getTime()));

        Calendar end = (Calendar) start.clone();
        // The end is midnight at the start of Sunday, not the end of that day.
        end.add(Calendar.DAY_OF_YEAR, 6);

        return new Pair<>(start.getTime(), end.getTime());
    }
}
