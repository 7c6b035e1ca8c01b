package com.brariro.android.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Makes successful GET answers storable in the cache, whatever cache headers the server sent.
 * max-age=0 keeps the stored copy from being reused while the server can be asked.
 */
public class ResponseCacheInterceptor implements Interceptor {

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Non-GET and unsuccessful answers pass through untouched, so error responses keep the
        // server's own headers.
        if (!"GET".equals(request.method()) || !response.isSuccessful()) {
            return response;
        }

        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=0")
                .build();
    }
}
