package com.brariro.android.utils;

import java.util.Locale;

public class LanguageUtils {

    /**
     * The device's language code (e.g. "cs", "en"), sent to the API so it answers in that
     * language.
     */
    public static String getLanguage() {
        // Only the language, without the country. It follows the device setting at each call.
        return Locale.getDefault().getLanguage();
    }
}
