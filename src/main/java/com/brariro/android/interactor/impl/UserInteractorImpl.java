/*
 * Wraps OAuth token requests and stored user data behind UserInteractor. Fetched tokens get their
 * grant type set on the result. Client-credentials and user-key tokens are written straight into
 * accessTokenService, which isLoggedIn, getPasswordAccessToken() and logout then read or clear. A
 * password-grant token is only emitted, so the caller must hand it to login.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.repository.api.OauthTokenService;
import com.brariro.android.repository.user.AccessTokenService;
import com.brariro.android.repository.user.UserService;
import com.orhanobut.hawk.Hawk;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class UserInteractorImpl implements UserInteractor {
  private OauthTokenService oauthTokenService;
  private AccessTokenService accessTokenService;
  private UserService userService;

  public UserInteractorImpl(OauthTokenService oauthTokenService, AccessTokenService accessTokenService, UserService userService) {
    this.oauthTokenService = oauthTokenService;
    this.accessTokenService = accessTokenService;
    this.userService = userService;
  }

  @Override
  public AccessTokenEntity getClientCredentialsAccessToken() {
    // Blocks the calling thread until the first token arrives. toBlocking().first() throws if the
    // request errors or completes empty, and then nothing is stored.
    AccessTokenEntity accessToken = oauthTokenService.getClientCredentialsAccessToken(
        AccessTokenEntity.GRANT_TYPE_CLIENT_CREDENTIALS, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"
    ).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).toBlocking().first();

    if (accessToken != null) {
      accessToken.setGrantType(AccessTokenEntity.GRANT_TYPE_CLIENT_CREDENTIALS);
    }

    // A null token is stored too, replacing any previous one.
    accessTokenService.setAccessToken(accessToken);
    return accessToken;
  }

  @Override
  public String getLogin() {
    return userService.getLogin();
  }

  @Override
  public Observable<AccessTokenEntity> getPasswordAccessToken(String username, String password) {
    // Nothing is saved here. The token is delivered on the main thread with the password grant
    // type set.
    return oauthTokenService.getPasswordAccessToken(AccessTokenEntity.GRANT_TYPE_PASSWORD, username, password,
        "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"
    )
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .flatMap(accessToken -> {
      accessToken.setGrantType(AccessTokenEntity.GRANT_TYPE_PASSWORD);
      return Observable.just(accessToken);
    });
  }

  @Override
  public String getUserEmail() {
    return userService.getUserEmail();
  }

  // Returns null when no user key is stored or the token request fails
  @Override
  public AccessTokenEntity getUserKeyAccessToken() {
    AccessTokenEntity token = null;
    // Set on every call, before the key check, so it happens even when no user key is stored.
    Hawk.put("reloadPushKey", true);

    if (userService.getUserKey() != null) {
      // Any failure is logged and swallowed, which leaves token null.
      try {
        token = oauthTokenService.getUserKeyAccessToken(
            AccessTokenEntity.GRANT_TYPE_USER_KEY, userService.getUserKey(),
            "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).toBlocking().first();
      }
      catch(Exception e) {
        Timber.e(e, "Nepodarilo se ziskat AccessToken pro user_key");
      }

      if (token != null) {
        token.setGrantType(AccessTokenEntity.GRANT_TYPE_USER_KEY);
      }
    }

    // Runs even when token is null, so a missing key or a failed request clears the stored token
    // and isLoggedIn then returns false.
    accessTokenService.setAccessToken(token);
    return token;
  }

  @Override
  public String getUserNameAndSurname() {
    // %s prints null as the text null: name Ann with no surname gives "Ann null".
    return String.format("%s %s", userService.getUserName(), userService.getUserSurname());
  }

  @Override
  public String getUserPhone() {
    return userService.getUserPhone();
  }

  @Override
  public boolean isLoggedIn() {
    AccessTokenEntity accessToken = accessTokenService.getAccessToken();

    // A client-credentials token does not count. Only password and user-key grants mean logged in.
    return accessToken != null && accessToken.getGrantType() != null &&
        (accessToken.getGrantType().equals(AccessTokenEntity.GRANT_TYPE_PASSWORD) ||
            accessToken.getGrantType().equals(AccessTokenEntity.GRANT_TYPE_USER_KEY));
  }

  @Override
  public void login(AccessTokenEntity accessToken) {
    accessTokenService.setAccessToken(accessToken);
  }

  @Override
  public void logout() {
    accessTokenService.setAccessToken(null);
    userService.setUser(null);
  }

  @Override
  public void refresh() {
    getUserKeyAccessToken();
  }

  @Override
  public void setUser(UserEntity user) {
    userService.setUser(user);
  }

  @Override
  public AccessTokenEntity getPasswordAccessToken() {
    // Returns the stored token of any grant type, with no network call.
    return accessTokenService.getAccessToken();
  }
}
