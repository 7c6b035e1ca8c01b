package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Activates a new account with the token from the activation link.
 */
public interface ActivateAccountPresenter extends BasePresenter {
    /**
     * token is the value carried by the activation link the user opened.
     */
    void activateAccount(String token);
}
