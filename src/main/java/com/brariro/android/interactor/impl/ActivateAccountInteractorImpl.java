/*
 * Sends an account activation token to the user API and gives the caller only the message from the
 * response. The request is subscribed on the io scheduler and the result is delivered on the
 * Android main thread.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.ActivateAccountInteractor;
import com.brariro.android.repository.api.UserApiService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Makes the activation call on the io scheduler and emits only the server message.
 */
public class ActivateAccountInteractorImpl implements ActivateAccountInteractor {

    private UserApiService userApiService;

    public ActivateAccountInteractorImpl(UserApiService userApiService) {
        this.userApiService = userApiService;
    }

    @Override
    public Observable<MessageEntity> activateAccount(String token) {
        // The token is passed unchanged. flatMap runs after observeOn, so the message is taken out
        // of the response on the main thread.
        return userApiService.activateAccount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
