package com.brariro.android.utils;

public class VersionsUtil {

    /**
     * Compares dotted numeric versions, e.g. "2.10" is greater than "2.9". Throws
     * IllegalArgumentException when either is null or not of that form.
     */
    public static boolean isFirstGreaterThanSecond(String first, String second) {
        // Equal versions compare as 0, so the result is false.
        return new Version(first).compareTo(new Version(second)) > 0;
    }
}
