/*
 * Answers OkHttp authentication challenges by resending the request with an Authorization header,
 * and escalates as challenges repeat. The retry depth is counted from the chain of prior
 * responses. The first challenge resends with the current token, the second refreshes the token
 * first, and the third logs a logged-in user out and gives up. Tokens are chosen the same way as
 * in HeadersInterceptor: password token, then user-key token if the password token is invalid, or
 * client credentials when logged out.
 */
package com.brariro.android.api.security;

import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.interactor.UserInteractor;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class Oauth2Authenticator implements Authenticator {

    private UserInteractor userInteractor;

    public Oauth2Authenticator(UserInteractor userInteractor) {
        this.userInteractor = userInteractor;
    }

    private AccessTokenEntity getAccessToken() {
        AccessTokenEntity accessTokenEntity;
        if (this.userInteractor.isLoggedIn()) {
            accessTokenEntity = this.userInteractor.getPasswordAccessToken();
            if (accessTokenEntity != null && !accessTokenEntity.isValid()) {
                accessTokenEntity = this.userInteractor.getUserKeyAccessToken();
            }
        } else {
            accessTokenEntity = this.userInteractor.getClientCredentialsAccessToken();
        }
        return accessTokenEntity;
    }

    private void logout() {
        this.userInteractor.logout();
    }

    private void refreshAccessToken() {
        this.userInteractor.refresh();
    }

    // Number of earlier responses in the chain, i.e. how often the request was already retried
    private int retryCount(Response response) {
        // Example: the first response of a fresh call gives 0, and a response with two earlier
        // responses behind it gives 2. Redirects also count as prior responses.
        int count = 0;
        while (true) {
            response = response.priorResponse();
            if (response == null) {
                return count;
            }
            count++;
        }
    }

    private Request setAuthHeader(Request request, AccessTokenEntity accessTokenEntity) {
        // header() replaces any existing Authorization value instead of adding a second one.
        return request.newBuilder().header("Authorization", accessTokenEntity.getTokenType() + " " + accessTokenEntity.accessToken).build();
    }

    @Override // okhttp3.Authenticator
    public Request authenticate(Route route, Response response) {
        int retryCount = retryCount(response);
        // Refresh and logout run only for a logged-in user; a logged-out client simply retries
        // with its client-credentials token.
        if (this.userInteractor.isLoggedIn()) {
            if (retryCount > 1) {
                logout();
            } else if (retryCount > 0) {
                // Called before getAccessToken below, so the resend on the second challenge reads
                // the token after the refresh.
                refreshAccessToken();
            }
        }
        // Example: retryCount 0 resends with the current token, 1 resends after the refresh, and 2
        // or more returns null, so OkHttp stops retrying and hands the challenge response to the
        // caller.
        if (retryCount <= 1) {
            AccessTokenEntity accessToken = getAccessToken();
            if (accessToken != null) {
                return setAuthHeader(response.request(), accessToken);
            }
            // There is no token to send, so this challenge is abandoned.
            return null;
        }
        return null;
    }
}
