package com.brariro.android.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Logs the request line of every call and the status line of its response with the time taken.
 */
public class LoggingInterceptor implements Interceptor {

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Timber.d("--> %s %s", request.method(), request.url());

        // If proceed throws, only the request line has been logged and the exception reaches the
        // caller.
        Response response = chain.proceed(request);

        // The result is truncated to whole milliseconds: 1,999,999 ns logs as 1 ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        Timber.d("<-- %d %s %s (%d ms)", response.code(), response.message(), response.request().url(), tookMs);
        return response;
    }
}
