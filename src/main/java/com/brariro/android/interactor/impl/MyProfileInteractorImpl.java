/*
 * Implements profile operations over the user API, the OAuth token service and the stored access
 * token. Remote calls run on the io scheduler and are observed on the main thread. A profile
 * update with a password chains the update, a new password-grant token request and storing that
 * token, so later calls use the new credentials. The photo URL is built on demand with the stored
 * token in its Authorization header.
 */
package com.brariro.android.interactor.impl;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.brariro.android.api.client.ApiUrls;
import com.brariro.android.api.exception.ApiException;
import com.brariro.android.api.response.Response;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.repository.api.OauthTokenService;
import com.brariro.android.repository.api.UserApiService;
import com.brariro.android.repository.user.AccessTokenService;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class MyProfileInteractorImpl implements MyProfileInteractor {

    private UserApiService userApiService;
    private OauthTokenService oauthTokenService;
    /**
     * Source of the token placed in photo URLs, and where the token fetched after a password
     * change is stored.
     */
    private AccessTokenService accessTokenService;

    public MyProfileInteractorImpl(UserApiService userApiService, OauthTokenService oauthTokenService,
                                   AccessTokenService accessTokenService) {
        this.userApiService = userApiService;
        this.oauthTokenService = oauthTokenService;
        this.accessTokenService = accessTokenService;
    }

    private GlideUrl getProfilePhotoUrl(AccessTokenEntity accessTokenEntity) {
        // The path is fixed to the logged-in user's photo, so no id is needed; the header is the
        // token type, a space, then the token.
        return new GlideUrl(String.format("%s/api/1.0/users/logged-user/photo", ApiUrls.photos()),
                new LazyHeaders.Builder()
                        .addHeader("Authorization", accessTokenEntity.getTokenType() + " " + accessTokenEntity.accessToken)
                        .addHeader("Content-Type", "application/json")
                        .build());
    }

    @Override
    public Observable<MessageEntity> deactivateUser() {
        return userApiService.deactivateUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * Requests a token with grant type password; public but not part of the interface, and used
     * here only by updateProfileWithPassword.
     */
    public Observable<AccessTokenEntity> getAccessToken(String login, String password) {
        return oauthTokenService.getPasswordAccessToken("password", login, password, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserEntity> getLoggedUser(String userId) {
        // Emits the first user of the unwrapped list; an empty list makes get(0) throw, which
        // reaches the subscriber as onError.
        return userApiService.getLoggedUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    @Override
    public GlideUrl getProfilePhoto() {
        return getProfilePhotoUrl(accessTokenService.getAccessToken());
    }


    @Override
    public Observable<UserEntity> updateProfile(UpdateUserEntity updateUserEntity) {
        // Checks data directly rather than through Response::create: a null list becomes an
        // ApiException carrying the server's message, otherwise the first user is emitted.
        return userApiService.updateMyProfile(updateUserEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(authResponse -> authResponse.data != null ? Observable.just(authResponse.data.get(0)) : Observable.error(new ApiException(authResponse.message)));
    }

    @Override
    public Observable<MessageEntity> updateProfilePhoto(MultipartBody.Part photo) {
        return userApiService.updateProfilePhoto(photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    @Override
    public Observable<UserEntity> updateProfileWithPassword(UpdateUserEntity updateUserEntity) {
        // The token is requested once the update has saved the new password, and is kept as the
        // session's password-grant token; the user is emitted.
        return updateProfile(updateUserEntity).flatMap(user -> getAccessToken(updateUserEntity.login, updateUserEntity.password1), new Func2<UserEntity, AccessTokenEntity, UserEntity>() {
            @Override
            public UserEntity call(UserEntity userEntity, AccessTokenEntity accessTokenEntity) {
                // The grant type is set before saving so the stored token is marked as a password
                // grant. If the token request fails, the subscriber gets that error although the
                // profile update already succeeded.
                accessTokenEntity.setGrantType(AccessTokenEntity.GRANT_TYPE_PASSWORD);
                accessTokenService.setAccessToken(accessTokenEntity);
                return userEntity;
            }
        });
    }
}
