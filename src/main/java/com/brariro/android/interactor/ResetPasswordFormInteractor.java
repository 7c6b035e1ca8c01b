package com.brariro.android.interactor;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.UpdateUserEntity;

import rx.Observable;

/**
 * Sets a new password from the link of a password reset e-mail.
 */
public interface ResetPasswordFormInteractor {

    /**
     * Emits the user the reset token belongs to, with login filled in; null when the token is not
     * valid.
     */
    Observable<UpdateUserEntity> getResetPasswordForm(String resetPasswordToken);

    /**
     * Sends the new password (password1, confirmed by password2) for the user's login.
     */
    Observable<MessageEntity> resetPassword(UpdateUserEntity updateUserEntity);
}
