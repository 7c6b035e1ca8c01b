package com.brariro.android.api.interceptor;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A Cache-Control header set by the caller decides alone. Without one, a GET that cannot reach
 * the server is answered from the cache; OkHttp answers 504 when nothing is cached.
 */
public class RequestCacheInterceptor implements Interceptor {

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Other methods, and requests that carry their own Cache-Control, go straight through and
        // never fall back to the cache.
        if (!"GET".equals(request.method()) || request.header("Cache-Control") != null) {
            return chain.proceed(request);
        }

        try {
            return chain.proceed(request);
        } catch (IOException exception) {
            // The cached copy is only used after a network IOException. If this second attempt
            // throws as well, the exception reaches the caller.
            return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
        }
    }
}
