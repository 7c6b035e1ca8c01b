package com.brariro.android.api.interceptor;

import android.net.TrafficStats;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tags the sockets opened for a call so Android's TrafficStats counts the app's API traffic under
 * one tag.
 */
public class TrafficStatInterceptor implements Interceptor {

    private static final int API_TRAFFIC_TAG = 0xA11;

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        TrafficStats.setThreadStatsTag(API_TRAFFIC_TAG);
        try {
            return chain.proceed(chain.request());
        } finally {
            // The tag is cleared even when proceed throws, so the pooled thread does not tag
            // sockets it opens later for other work.
            TrafficStats.clearThreadStatsTag();
        }
    }
}
