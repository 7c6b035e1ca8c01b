package com.brariro.android.interactor;

import com.brariro.android.entity.response.MessageEntity;

import rx.Observable;

/**
 * Asks the server to e-mail a password reset link.
 */
public interface ResetPasswordEmailFormInteractor {

    /**
     * Emits the server's message. The reset link arrives by e-mail, not in this response.
     */
    Observable<MessageEntity> sendResetPasswordEmail(String email);
}
