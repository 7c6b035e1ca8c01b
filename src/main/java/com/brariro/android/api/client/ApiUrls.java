package com.brariro.android.api.client;

/**
 * The API host, the photo host and the page that tells whether the internet is reachable; a system
 * property can point each of them to another server.
 */
public class ApiUrls {

    /**
     * Each call reads the property again, so a property set while the app runs applies from the
     * next call on. If it is unset, the default is used.
     */
    public static String api() {
        return System.getProperty("trinityclub.api.url", "https://reservations.example");
    }

    public static String photos() {
        return System.getProperty("trinityclub.photo.url", "https://rezervace.fitcentrum.example");
    }

    public static String connectivityCheck() {
        return System.getProperty("trinityclub.connectivity.url", "https://clients3.google.com/generate_204");
    }
}
