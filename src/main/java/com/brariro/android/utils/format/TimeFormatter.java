/*
 * Formats times of day and full dates through shared static SimpleDateFormat instances, choosing
 * 24-hour or 12-hour patterns by a flag passed on each call.
 */
package com.brariro.android.utils.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Every formatter reads the default locale once, when the class loads; later locale changes do
     * not reach them.
     */
    private final static DateFormat formatter = new SimpleDateFormat("H:mm", Locale.getDefault());
    private final static DateFormat twelveHourPatternFormatter = new SimpleDateFormat("h:mm aa", Locale.getDefault());
    private final static DateFormat hourFormatter = new SimpleDateFormat("H", Locale.getDefault());
    private final static DateFormat twelveHourPatternHourFormatter = new SimpleDateFormat("h aa", Locale.getDefault());
    private final static DateFormat twelveHourPatternWithoutAMPMHourFormatter = new SimpleDateFormat("h", Locale.getDefault());
    private final static DateFormat minuteFormatter = new SimpleDateFormat("mm", Locale.getDefault());
    private final static DateFormat weekDayAndDate = new SimpleDateFormat("EEEE d.M.yyyy", Locale.getDefault());

    public static String format(final Date date, boolean use24hourFormat) {
        // For 14:05 this yields 14:05 in 24-hour mode and 2:05 PM in 12-hour mode, with the marker
        // text set by the locale.
        DateFormat formatter = use24hourFormat ? TimeFormatter.formatter : twelveHourPatternFormatter;
        return formatter.format(date);
    }

    public static String getHour(final Date date, boolean use24hourFormat) {
        return TimeFormatter.getHour(date, use24hourFormat, true);
    }

    public static String getHour(final Date date, boolean use24hourFormat, boolean withAmPmInfo) {
        // For 14:05 the three choices give 14, 2 PM or 2; withAmPmInfo matters only when
        // use24hourFormat is false.
        DateFormat formatter = use24hourFormat ? hourFormatter :
                (withAmPmInfo ? twelveHourPatternHourFormatter : twelveHourPatternWithoutAMPMHourFormatter);
        return formatter.format(date);
    }

    public static String getMinute(Date date) {
        return minuteFormatter.format(date);
    }

    public static String getWeekDayAndDate(Date date) {
        // Prints the full weekday name, then day.month.year with no zero padding on day or month.
        return weekDayAndDate.format(date);
    }

}
