/*
 * Asks the user API to send a password-reset e-mail to the given address. The request runs on the
 * io scheduler and the result is delivered on the Android main thread.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.ResetPasswordEmailFormInteractor;
import com.brariro.android.repository.api.UserApiService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests the reset e-mail and emits only the server message, whose type tells whether the
 * e-mail was sent.
 */
public class ResetPasswordEmailFormInteractorImpl implements ResetPasswordEmailFormInteractor {

    private UserApiService userApiService;

    public ResetPasswordEmailFormInteractorImpl(UserApiService userApiService) {
        this.userApiService = userApiService;
    }

    @Override
    public Observable<MessageEntity> sendResetPasswordEmail(String email) {
        // The e-mail is passed unchanged. The response is reduced to its message field in flatMap,
        // which runs on the main thread after observeOn.
        return userApiService.sendResetPasswordEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
