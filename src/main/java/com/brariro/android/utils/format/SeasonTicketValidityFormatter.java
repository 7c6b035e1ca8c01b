/*
 * Turns a season ticket validity pair (count at index 0, unit code at index 1) into a localized
 * plural string, or into the unlimited text when the pair is null.
 */
package com.brariro.android.utils.format;

import android.content.Context;

import com.brariro.android.trinityclub.R;

public class SeasonTicketValidityFormatter {
    public static String resolveValidity(Context context, Integer[] validity) {
        String validityString = null;

        if (validity != null) {
            // resolve interval unit
            switch (validity[1]) {
                case 5:
                    // The count both picks the plural form and fills the placeholder, so {3, 5}
                    // gives the day plural for 3.
                    validityString = context.getResources().getQuantityString(R.plurals.day,
                            validity[0],
                            validity[0]);
                    break;
                case 2:
                    validityString = context.getResources().getQuantityString(R.plurals.month,
                            validity[0],
                            validity[0]);
                    break;
                case 1:
                    validityString = context.getResources().getQuantityString(R.plurals.year,
                            validity[0],
                            validity[0]);
                    break;
            }
        } else {
            // season ticket without limitation
            validityString = context.getString(R.string.season_ticket_without_limitation);
        }

        return validityString;
    }
}
