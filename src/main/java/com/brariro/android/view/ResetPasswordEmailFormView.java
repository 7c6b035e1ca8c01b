/*
 * Password reset screen: supplies the entered login and returns to login.
 */
package com.brariro.android.view;

import com.brariro.android.view.base.BaseView;

public interface ResetPasswordEmailFormView extends BaseView {
    String getLogin();
    void navigateToLoginActivity();
}
