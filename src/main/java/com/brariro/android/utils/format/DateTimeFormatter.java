package com.brariro.android.utils.format;

import java.util.Date;

/**
 * Formats a moment as its date followed by its time, e.g. "3.6.2024 14:05".
 */
public class DateTimeFormatter {

    public static String format(Date date, boolean use24hourFormat) {
        // A null date gives an empty date part here; the time part is left to TimeFormatter.
        return String.format("%s %s", DateFormatter.format(date), TimeFormatter.format(date, use24hourFormat));
    }
}
