package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Asks for the e-mail with a password reset link.
 */
public interface ResetPasswordEmailFormPresenter extends BasePresenter {
    /**
     * The e-mail is taken from the view; no argument is passed.
     */
    void sendResetPasswordEmail();
}
