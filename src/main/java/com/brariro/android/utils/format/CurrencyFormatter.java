/*
 * Formats an amount as currency. With a code, LocaleUtils picks the locale and the format is set
 * to that currency. Without a code, the default locale is used. All paths share one format
 * builder.
 */
package com.brariro.android.utils.format;

import com.brariro.android.utils.LocaleUtils;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyFormatter {
    public static String format(float amount, String currency) {

        NumberFormat numberFormat;
        if (currency != null) {
            // An unknown code makes Currency.getInstance throw IllegalArgumentException to the
            // caller.
            Currency c = Currency.getInstance(currency);
            if (c != null) {
                numberFormat = getNumberFormat(c);
                numberFormat.setCurrency(c);
            } else
                numberFormat = getNumberFormat();
        } else
            numberFormat = getNumberFormat();

        return numberFormat.format(amount);
    }

    private static NumberFormat getNumberFormat() {
        return getNumberFormat(Locale.getDefault());
    }

    private static NumberFormat getNumberFormat(Currency currency) {
        return getNumberFormat(LocaleUtils.getLocale(currency));
    }

    private static NumberFormat getNumberFormat(Locale locale) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        // Whole amounts then drop their decimals, so 12.0 in a US locale prints as $12.
        format.setMinimumFractionDigits(0);
        return format;
    }
}
