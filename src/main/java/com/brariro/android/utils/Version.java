/*
 * Holds a dotted numeric version string and orders versions part by part as integers.
 */
package com.brariro.android.utils;

class Version implements Comparable<Version> {

    private String version;

    public final String get() {
        return this.version;
    }

    public Version(String version) {
        if (version == null) {
            throw new IllegalArgumentException("Version can not be null");
        }
        // Accepts digits separated by single dots, such as "1" or "2.10.3", and rejects "", "1.",
        // ".1", "1..2" and letters.
        if (!version.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        this.version = version;
    }

    @Override
    public int compareTo(Version that) {
        // Any version sorts after null.
        if (that == null) {
            return 1;
        }

        String[] thisParts = this.get().split("\\.");
        String[] thatParts = that.get().split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            // Missing parts count as 0, so "1.0" equals "1". Parts compare as numbers, so "1.2"
            // sorts below "1.10". A part too large for an int makes parseInt throw
            // NumberFormatException.
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;

            if (thisPart < thatPart) {
                return -1;
            }
            if (thisPart > thatPart) {
                return 1;
            }
        }

        return 0;
    }
}
