package com.brariro.android.view;

import com.brariro.android.entity.users.UpdateUserEntity;

/**
 * Form for a new password, opened from the reset link; it logs in once the password is set.
 */
public interface ResetPasswordFormView extends LoginBaseView {
    void validate();

    /**
     * Fills the form with the user entity it is to update.
     */
    void setUser(UpdateUserEntity updateUserEntity);

    String getPassword();

    /**
     * The repeat of the value from getPassword.
     */
    String getConfirmNewPassword();

    /**
     * Returns the localized message shown when the link's token is not valid.
     */
    String getInvalidTokenMessage();

    /**
     * Goes to login without setting a password.
     */
    void navigateToLogin();
}
