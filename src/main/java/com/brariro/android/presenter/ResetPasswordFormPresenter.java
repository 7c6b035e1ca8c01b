package com.brariro.android.presenter;

import com.brariro.android.entity.users.UpdateUserEntity;

/**
 * Sets a new password from the reset link and logs in with it.
 */
public interface ResetPasswordFormPresenter extends LoginBasePresenter {
    /**
     * encryptedUserId comes from the reset link and identifies whose password is reset.
     */
    void getResetPasswordForm(String encryptedUserId);

    void handleConfirmButtonClick();

    void resetPasswordAndLogin(UpdateUserEntity updateUserEntity);
}
