package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Login shared by the login and reset password screens.
 */
public interface LoginBasePresenter extends BasePresenter {
    /**
     * This is shared so the reset password screen can log in with the new password.
     */
    void doLogin(String username, String password);

    /**
     * Skips to home when a user is already logged in.
     */
    void handleLogin();
}
