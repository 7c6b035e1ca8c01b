package com.brariro.android.repository.api;

import com.brariro.android.entity.security.AccessTokenEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit API for the OAuth2 token endpoint. The fields go in a form body, and the endpoint
 * answers with the bare token, not with a ResponseEntity.
 */
public interface OauthTokenService
{
    /**
     * All three calls post to the same endpoint. grantType selects the flow, and each call adds
     * only the fields that flow needs next to the client id and secret.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessTokenEntity> getClientCredentialsAccessToken(@Field("grant_type") String grantType,
                                                                  @Field("client_id") String clientId,
                                                                  @Field("client_secret") String clientSecret);

    /**
     * Exchanges the user's name and password for a token; the password goes form-encoded in the
     * body.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessTokenEntity> getPasswordAccessToken(@Field("grant_type") String grantType,
                                                         @Field("username") String username,
                                                         @Field("password") String password,
                                                         @Field("client_id") String clientId,
                                                         @Field("client_secret") String clientSecret);

    /**
     * Refreshes a logged-in session with the user key stored at login, without the password.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessTokenEntity> getUserKeyAccessToken(@Field("grant_type") String grantType,
                                                        @Field("user_key") String userKey,
                                                        @Field("client_id") String clientId,
                                                        @Field("client_secret") String clientSecret);
}
