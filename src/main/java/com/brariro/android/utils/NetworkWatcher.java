/*
 * Reports internet connectivity in two stages. First it checks the system's active network, which
 * is cheap, then it sends a short HTTP probe to a connectivity-check URL that must answer 204. One
 * shared instance holds the context weakly; init stores it and should run before the checks.
 * isNetworkAvailable wraps the probe in a deferred Observable, so each subscription probes again.
 */
package com.brariro.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brariro.android.api.client.ApiUrls;
import com.brariro.android.api.client.OkHttpClientBuilderFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

import timber.log.Timber;

public class NetworkWatcher {

    private static NetworkWatcher instance;

    /**
     * Held weakly so the watcher never keeps a Context alive; once the context is collected,
     * isNetworkConnected returns false.
     */
    private WeakReference<Context> context;

    private boolean ping() {
        // Skips the network round trip when the device has no connected network.
        if (!isNetworkConnected()) {
            return false;
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(ApiUrls.connectivityCheck());
        requestBuilder.addHeader("User-Agent", "Reservations Android 2.6.12");
        requestBuilder.addHeader("Connection", "close");

        Request request = requestBuilder.build();

        OkHttpClient.Builder clientBuilder = OkHttpClientBuilderFactory.create();
        // Two-second timeouts keep the check quick, so a slow network counts as offline and does
        // not stall callers.
        clientBuilder.connectTimeout(2L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(2L, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(false);

        Response response = null;
        try {
            response = clientBuilder.build().newCall(request).execute();
        } catch (Exception exception) {
            Timber.d(exception);
        }

        // Requires exactly 204; other 2xx codes count as no connectivity. The response body is
        // closed without being read.
        boolean available = (response != null) && (response.isSuccessful()) && (HttpsURLConnection.HTTP_NO_CONTENT == response.code());
        if (response != null) {
            response.close();
        }
        return available;
    }

    public static synchronized NetworkWatcher getInstance() {
        if (instance == null) {
            instance = new NetworkWatcher();
        }

        return instance;
    }

    /**
     * Replaces any context stored earlier on the shared instance.
     */
    public static void init(Context context) {
        NetworkWatcher instance = NetworkWatcher.getInstance();
        instance.setContext(context);
    }

    /**
     * Returns false when there is no context, no ConnectivityManager or no active network. A
     * connected active network only means a link is up; whether the internet answers is what ping
     * tests.
     */
    public boolean isNetworkConnected() {
        boolean connected = false;

        if (getContext() == null) {
            return connected;
        }

        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return connected;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            connected = true;
        }

        return connected;
    }

    public Observable<Boolean> isNetworkAvailable() {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                // Runs the blocking probe on the subscribing thread each time the Observable is
                // subscribed.
                return Observable.just(ping());
            }
        });
    }

    private Context getContext() {
        return context.get();
    }

    private void setContext(Context context) {
        this.context = new WeakReference<>(context);
    }

}
