package com.brariro.android.interactor;

import com.brariro.android.entity.response.MessageEntity;

import rx.Observable;

/**
 * Activates a newly registered account with the token from the activation e-mail.
 */
public interface ActivateAccountInteractor {

    /**
     * Emits the server's message for the given activation token.
     */
    Observable<MessageEntity> activateAccount(String token);
}
