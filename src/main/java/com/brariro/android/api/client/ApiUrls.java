package com.brariro.android.api.client;

/**
 * The API host and the photo host; a system property can point each of them to another server.
 */
public class ApiUrls {

    public static String api() {
        return System.getProperty("trinityclub.api.url", "https://reservations.example");
    }

    public static String photos() {
        return System.getProperty("trinityclub.photo.url", "https://rezervace.fitcentrum.example");
    }
}
