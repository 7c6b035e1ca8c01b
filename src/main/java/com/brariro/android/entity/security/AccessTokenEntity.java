package com.brariro.android.entity.security;

import com.google.gson.annotations.SerializedName;

/**
 * An OAuth2 token as the token endpoint returns it. The app adds the grant type it asked for, so
 * it can tell a user's session from a client-credentials token, and the time it got the token, so
 * it can tell when the token expires. Both are kept when the token is stored.
 */
public class AccessTokenEntity {

    /**
     * These are the values stored in grantType. CLIENT_CREDENTIALS marks a token with no user, and
     * the other two mark a user's session.
     */
    public static final String GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";
    public static final String GRANT_TYPE_PASSWORD = "password";
    public static final String GRANT_TYPE_USER_KEY = "user_key";

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * Lifetime of the token in seconds, counted from createdAt.
     */
    @SerializedName("expires_in")
    private long expiresIn;

    private String grantType;

    /**
     * When the token was received, in milliseconds since the epoch. Gson calls the no-argument
     * constructor, so a token read from the endpoint gets the time it was parsed; a stored token
     * keeps its saved value.
     */
    private long createdAt;

    public AccessTokenEntity() {
        createdAt = System.currentTimeMillis();
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    /**
     * True while the token has an access token and its lifetime has not run out.
     */
    public boolean isValid() {
        // Example: expiresIn 3600 keeps the token valid for 3,600,000 ms after createdAt. An
        // expiresIn of 0 makes the token count as expired at once.
        return accessToken != null && System.currentTimeMillis() < createdAt + expiresIn * 1000;
    }

    @Override
    public String toString() {
        // The token values are left out so they do not end up in logs.
        return "AccessTokenEntity{" +
                "tokenType='" + tokenType + '\'' +
                ", expiresIn=" + expiresIn +
                ", grantType='" + grantType + '\'' +
                ", createdAt=" + createdAt +
                '}';
    }
}
