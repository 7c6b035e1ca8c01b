/*
 * Declares the session state: login with a token, logout, login status, refresh, the stored user
 * and its details, and three synchronous token getters.
 */
package com.brariro.android.interactor;

import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.entity.users.UserEntity;

import rx.Observable;

public interface UserInteractor {

    void login(AccessTokenEntity tokenEntity);

    void logout();

    boolean isLoggedIn();

    void refresh();

    void setUser(UserEntity userEntity);

    String getLogin();

    String getUserNameAndSurname();

    String getUserEmail();

    String getUserPhone();

    AccessTokenEntity getUserKeyAccessToken();

    AccessTokenEntity getPasswordAccessToken();

    AccessTokenEntity getClientCredentialsAccessToken();

    /**
     * Overloads the password-token getter to fetch a token from login and password asynchronously.
     */
    Observable<AccessTokenEntity> getPasswordAccessToken(String login, String password);
}
