/*
 * Shared login flow for login-type screens. doLogin gets a password access token, stores it, then
 * loads the user profile with "no-cache". It stores that user, tags Crashlytics with the user and
 * signs the view in. It also sets the Hawk flag "reloadPushKey" so the home presenter refreshes
 * the push token. Token errors are first checked against known server messages about inactive or
 * blocked accounts. Anything else goes to handleError, which subclasses may override.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.LoginBasePresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.LoginBaseView;
import com.crashlytics.android.Crashlytics;
import com.orhanobut.hawk.Hawk;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Observer;
import rx.Subscription;

import timber.log.Timber;

abstract class LoginBasePresenterImpl<T extends LoginBaseView> extends BasePresenterImpl<T> implements LoginBasePresenter {

    private UserInteractor userInteractor;
    private MyProfileInteractor myProfileInteractor;
    protected SettingsInteractor settingsInteractor;

    public LoginBasePresenterImpl(UserInteractor userInteractor,
                                  MyProfileInteractor myProfileInteractor,
                                  SettingsInteractor settingsInteractor){
        this.userInteractor = userInteractor;
        this.myProfileInteractor = myProfileInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    /**
     * Runs only after the access token is stored. The user is stored before view.signIn() is
     * called, and completion hides the progress.
     */
    private void loadUserProfile() {
        Subscription subscription = myProfileInteractor.getLoggedUser("no-cache").subscribe(new Observer<UserEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(UserEntity user) {
                userInteractor.setUser(user);
                trySetupCrashlytics(user);
                view.signIn();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Returns true only when a specific message was shown to the user. The caller then skips its
     * generic error handling.
     */
    private boolean loginErrorHandled (Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException)e;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                try {
                    ResponseBody errorBody = httpException.response().errorBody();
                    JSONObject jObjError = new JSONObject(errorBody.string());
                    // optString gives an empty string when the key is absent, so neither branch
                    // below matches and the method returns false.
                    String errorDescription = jObjError.optString("error_description");

                    // The match is exact, so any change in the server's wording falls back to
                    // generic error handling.
                    if (errorDescription.equals("The user has an inactive account.")) {
                        view.hideProgress();
                        view.showLoginUserInactiveError();
                        return true;
                    }
                    else if (errorDescription.startsWith("User account was blocked")) {
                        view.hideProgress();
                        // Takes the text between the first "[" and the first "]", for example
                        // "User account was blocked [2 days]" gives "2 days". Without brackets,
                        // substring throws, and the catch below returns false.
                        String errorMessage = errorDescription.substring(errorDescription.indexOf("[") + 1, errorDescription.indexOf("]"));
                        view.showLoginUserBlockedError (errorMessage);
                        return true;
                    }
                }
                catch (Exception err) {
                    Timber.e(err, "Error parsing error response from server");
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void doLogin(String username, String password) {
        // The progress stays visible until loadUserProfile completes or an error handler hides it.
        view.showProgress(true);

        Subscription subscription = userInteractor.getPasswordAccessToken(username, password).subscribe(new Observer<AccessTokenEntity>() {
            @Override
            public void onCompleted() {
                // The token was stored in onNext, so the profile request runs already logged in.
                // The push flag is set afterwards for the home presenter's loadPushKey.
                loadUserProfile();
                Hawk.put("reloadPushKey", true);
            }

            @Override
            public void onError(Throwable e) {
                if (loginErrorHandled(e)) {
                    return;
                }

                handleError(e);
            }

            @Override
            public void onNext(AccessTokenEntity accessToken) {
                userInteractor.login(accessToken);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Same background refresh as in LaunchPresenterImpl: the user is stored and errors go to
     * handleError, with no progress changes.
     */
    private void setLoggedUser () {
        myProfileInteractor.getLoggedUser("no-cache").subscribe(new Observer<UserEntity>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                handleError(e);
            }
            @Override
            public void onNext(UserEntity user) {
                userInteractor.setUser(user);
            }
        });
    }

    /**
     * Does nothing when no user is logged in. Otherwise home opens at once, and a missing cached
     * user or customerId is refetched in the background.
     */
    public void handleLogin() {
        if (userInteractor.isLoggedIn()) {
            UserEntity user = Hawk.get("logged_user");
            if (user == null || user.customerId == null) {
                setLoggedUser();
            }
            view.showHome();
        }
    }

    /**
     * An IllegalStateException from Crashlytics is only logged, so sign-in goes on.
     */
    private void trySetupCrashlytics(UserEntity user){
        try {
            Crashlytics.setUserIdentifier(user.getId());
            Crashlytics.setUserEmail(user.email);
            Crashlytics.setUserName(user.getFullName());
        } catch (IllegalStateException e) {
            Timber.e(e, "Error while setting up user for Crashlytics.");
        }
    }
}
