/*
 * Login screen contract: sign in, open home, or show the blocked-until and inactive-user errors.
 */
package com.brariro.android.view;

import com.brariro.android.view.base.BaseView;

public interface LoginBaseView extends BaseView {
    void signIn();
    void showHome();
    void showLoginUserBlockedError(String until);
    void showLoginUserInactiveError();
}
