package com.brariro.android.view;

import com.brariro.android.view.base.BaseView;

/**
 * Screen opened from the activation link; it goes on to login when the account is activated.
 */
public interface ActivateAccountView extends BaseView {
    /**
     * The only way on from this screen once the account is activated.
     */
    void navigateToLoginActivity();
}
