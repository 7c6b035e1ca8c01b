package com.brariro.android.utils;

import java.util.Currency;
import java.util.Locale;

public class LocaleUtils {

    /**
     * A locale whose own currency is the given one, so amounts are written the way that currency's
     * country writes them; the device locale is preferred when it uses that currency and is the
     * fallback when none does.
     */
    public static Locale getLocale(Currency currency) {
        Locale defaultLocale = Locale.getDefault();
        if (currency.equals(getCurrency(defaultLocale))) {
            return defaultLocale;
        }

        // The first match in the platform list wins. For a currency used in many countries, that
        // may be any one of them.
        for (Locale locale : Locale.getAvailableLocales()) {
            if (currency.equals(getCurrency(locale))) {
                return locale;
            }
        }

        return defaultLocale;
    }

    /**
     * Null for locales without a country, which have no currency of their own.
     */
    private static Currency getCurrency(Locale locale) {
        try {
            // getInstance throws for a locale without a country.
            return Currency.getInstance(locale);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
