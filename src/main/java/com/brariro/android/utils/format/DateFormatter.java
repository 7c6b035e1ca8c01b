package com.brariro.android.utils.format;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date for display, and reads it back from a field, as day.month.year, e.g. "3.6.2024".
 */
public class DateFormatter {

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance should only be used from one
     * thread at a time.
     */
    private final static DateFormat formatter = new SimpleDateFormat("d.M.yyyy", Locale.getDefault());

    /**
     * An empty text for no date, as the profile screens show an optional birth date; the profile
     * form reads an empty field back as no date.
     */
    public static String format(Date date) {
        // The pattern has only numbers, so the default locale changes no digit order: 3 June 2024
        // is always "3.6.2024".
        return date == null ? "" : formatter.format(date);
    }

    /**
     * Throws when the text does not start with a date in the format's pattern.
     */
    public static Date parse(String text) throws ParseException {
        // Text after the date is ignored, and the formatter is lenient, so 32.1.2024 reads as
        // 1.2.2024; an empty text throws.
        return formatter.parse(text);
    }
}
