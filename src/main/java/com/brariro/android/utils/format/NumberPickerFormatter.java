package com.brariro.android.utils.format;

import com.brariro.android.entity.base.ReservableForm;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Locale;

/**
 * Formatters for the number pickers of the reservation forms.
 */
public class NumberPickerFormatter {

    /**
     * The duration picker counts length increments; this shows each value as the length it stands
     * for in hours and minutes, e.g. 3 increments of 30 minutes as "1:30".
     */
    public static NumberPicker.Formatter getDurationPickerFormatter(ReservableForm reservableForm) {
        // Read once, so the formatter keeps this increment for as long as it lives.
        final int lengthIncrementMinutes = reservableForm.getLengthIncrementMinutes();

        return value -> {
            int minutes = value * lengthIncrementMinutes;
            // Minutes past 59 carry into hours, e.g. 5 increments of 15 minutes are 75 minutes,
            // shown as "1:15".
            return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60);
        };
    }
}
