package com.brariro.android.api.client;

import okhttp3.OkHttpClient;

/**
 * Gives every HTTP client of the app its starting builder; callers add their own interceptors and
 * timeouts to it.
 */
public class OkHttpClientBuilderFactory {

    /**
     * Each call returns a new builder, so interceptors one caller adds never reach another client.
     */
    public static OkHttpClient.Builder create() {
        return new OkHttpClient.Builder();
    }
}
