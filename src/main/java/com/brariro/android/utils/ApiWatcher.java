/*
 * Checks whether the API host answers a plain GET with a 2xx status, and exposes that as a
 * deferred Observable on a lazily created shared instance. Each subscription runs one blocking
 * request, so the thread is set by the scheduler the caller subscribes on.
 */
package com.brariro.android.utils;

import com.brariro.android.api.client.ApiUrls;
import com.brariro.android.api.client.OkHttpClientBuilderFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

import timber.log.Timber;

public class ApiWatcher {

    private static ApiWatcher instance;

    /**
     * Blocks the calling thread for up to the connect and read timeouts. A new client is built on
     * each call with retries turned off, so a failure is reported once and not repeated.
     */
    private boolean ping() {
        Request.Builder requestBuilder = new Request.Builder()
                .url(ApiUrls.api());
        requestBuilder.addHeader("User-Agent", "Reservations Android 2.6.12");
        // "Connection: close" keeps this one-off check from leaving a connection in the pool.
        requestBuilder.addHeader("Connection", "close");

        Request request = requestBuilder.build();

        OkHttpClient.Builder clientBuilder = OkHttpClientBuilderFactory.create();
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(false);

        Response response = null;
        try {
            response = clientBuilder.build().newCall(request).execute();
        } catch (Exception exception) {
            Timber.d(exception);
        }

        // Network errors and non-2xx responses both yield false; the response body is closed
        // without being read.
        boolean available = (response != null) && (response.isSuccessful());
        if (response != null) {
            response.close();
        }
        return available;
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized ApiWatcher getInstance() {
        if (instance == null) {
            instance = new ApiWatcher();
        }

        return instance;
    }

    public Observable<Boolean> isApiAvailable() {
        // defer holds off ping until subscription and runs it again on every subscribe, so a
        // resubscribed Observable gives a fresh result, not a cached one.
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return Observable.just(ping());
            }
        });
    }

}
