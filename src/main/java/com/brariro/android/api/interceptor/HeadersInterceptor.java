/*
 * Adds fixed JSON, language and User-Agent headers to every outgoing OkHttp request, plus a Bearer
 * Authorization header when a token can be found. The token is chosen through UserInteractor. A
 * logged-in user gets the password token, or the user-key token when the password token is present
 * but no longer valid. A logged-out client gets the client-credentials token.
 */
package com.brariro.android.api.interceptor;

import android.os.Build;

import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.utils.LanguageUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadersInterceptor implements Interceptor {

    /**
     * May be null; in that case requests go out with no Authorization header.
     */
    private UserInteractor userInteractor;

    public HeadersInterceptor(UserInteractor userInteractor) {
        this.userInteractor = userInteractor;
    }

    private AccessTokenEntity getAccessToken() {
        AccessTokenEntity accessTokenEntity;
        if (this.userInteractor.isLoggedIn()) {
            accessTokenEntity = this.userInteractor.getPasswordAccessToken();
            // A null password token is returned as it is. Only a non-null but invalid token
            // switches to the user-key token.
            if (accessTokenEntity != null && !accessTokenEntity.isValid()) {
                accessTokenEntity = this.userInteractor.getUserKeyAccessToken();
            }
        } else {
            accessTokenEntity = this.userInteractor.getClientCredentialsAccessToken();
        }
        return accessTokenEntity;
    }

    private static String getUserAgentHeader() {
        // Built on each request from the device's SDK level, manufacturer and model, with
        // manufacturer and model joined without a separator.
        return "Android-sampleclub/2.6.12 (app-id:com.example.android.sampleclub, client-id:sampleclub, Android " + Build.VERSION.SDK_INT + ") okhttp/4.12.0, " + Build.MANUFACTURER + Build.MODEL;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends, so if the incoming request already has one of these headers, the old
        // value stays and a second value is added beside it.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept-Language", LanguageUtils.getLanguage());
        builder.addHeader("User-Agent", getUserAgentHeader());
        // Guards getAccessToken, which dereferences userInteractor.
        if (this.userInteractor != null) {
            AccessTokenEntity accessToken = getAccessToken();
            if (accessToken != null) {
                // Always uses the literal scheme Bearer, whereas Oauth2Authenticator takes the
                // scheme from the token's type.
                builder.addHeader("Authorization", "Bearer " + accessToken.accessToken);
            }
        }
        return chain.proceed(builder.build());
    }
}
