/*
 * Configures the networking stack: a Gson with a fixed date pattern, a disk cache under the app
 * cache directory, two OkHttp clients and two Retrofit instances built over them. The main client
 * adds the cache, an OAuth2 authenticator tied to a UserInteractor and a response cache
 * interceptor. The token client has only headers, logging and traffic counting. The provide
 * methods are package-private, so the factory classes in this package call them and pass results
 * along, for example Gson and a client into a Retrofit.
 */
package com.brariro.android.di.module;

import android.content.Context;

import com.brariro.android.api.adapter.RxJavaErrorHandlingCallAdapterFactory;
import com.brariro.android.api.client.ApiUrls;
import com.brariro.android.api.client.OkHttpClientBuilderFactory;
import com.brariro.android.api.interceptor.HeadersInterceptor;
import com.brariro.android.api.interceptor.LoggingInterceptor;
import com.brariro.android.api.interceptor.RequestCacheInterceptor;
import com.brariro.android.api.interceptor.ResponseCacheInterceptor;
import com.brariro.android.api.interceptor.TrafficStatInterceptor;
import com.brariro.android.api.security.Oauth2Authenticator;
import com.brariro.android.interactor.UserInteractor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiModule {
    /**
     * Used only to locate the cache directory in provideCache.
     */
    private Context context;

    public ApiModule(Context context) {
        this.context = context;
    }

    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Dates are written with this pattern, which has millisecond precision and a numeric zone
        // offset from the Z letter.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        return builder.create();
    }

    Cache provideCache() {
        // 10 * 1024 * 1024 is 10,485,760 bytes, a 10 MiB cap, stored in the HttpResponseCache
        // subdirectory of the app's cache directory.
        return new Cache(new File(context.getCacheDir(), "HttpResponseCache"), 10 * 1024 * 1024);
    }

    OkHttpClient provideOkHttpClient(UserInteractor userInteractor, Cache cache) {
        OkHttpClient.Builder builder = OkHttpClientBuilderFactory.create();
        builder.cache(cache);
        // OkHttp calls the authenticator when a response comes back 401, which lets it supply a
        // retried request.
        builder.authenticator(new Oauth2Authenticator(userInteractor));

        // Add interceptors
        builder.addInterceptor(new HeadersInterceptor(userInteractor));
        // Application interceptors run in the order added. Anything HeadersInterceptor sets on the
        // request is already present when the logging, request cache and traffic interceptors see
        // it.
        builder.addInterceptor(new LoggingInterceptor());
        builder.addInterceptor(new RequestCacheInterceptor());
        builder.addInterceptor(new TrafficStatInterceptor());
        // As a network interceptor it runs only when a request reaches the network, after the
        // cache layer. Responses served from the cache never pass through it.
        builder.addNetworkInterceptor(new ResponseCacheInterceptor());

        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Built separately from the main client, with no cache, no authenticator and no cache
     * interceptors. It uses the same builder source and the same timeouts.
     */
    OkHttpClient provideTokenOkHttpClient() {
        OkHttpClient.Builder builder = OkHttpClientBuilderFactory.create();

        // Add interceptors
        builder.addInterceptor(new HeadersInterceptor(null));
        builder.addInterceptor(new LoggingInterceptor());
        builder.addInterceptor(new TrafficStatInterceptor());

        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Builds a new Retrofit on each call. Calls made through it go through
     * RxJavaErrorHandlingCallAdapterFactory.
     */
    Retrofit provideRetrofit(final Gson gson, final OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
                .baseUrl(ApiUrls.api())
                .client(httpClient)
                .build();
    }

    /**
     * Identical to provideRetrofit except for the call adapter: it uses the stock
     * RxJavaCallAdapterFactory, so its calls do not pass through
     * RxJavaErrorHandlingCallAdapterFactory.
     */
    Retrofit provideOauthTokenRetrofit(final Gson gson, final OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ApiUrls.api())
                .client(httpClient)
                .build();
    }
}
