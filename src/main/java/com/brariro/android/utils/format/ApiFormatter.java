package com.brariro.android.utils.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates as the API reads them in paths and query strings: a day as yyyy-MM-dd, a moment in
 * the pattern that the app's Gson uses for dates in bodies.
 */
public class ApiFormatter {

    public static String date(Date date) {
        // Locale.US keeps Western digits whatever the device language; a new instance per call
        // shares no state between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static String dateTime(Date date) {
        // Z writes the zone offset without a colon, e.g. 2024-06-03T14:05:00.000+0200.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date);
    }
}
