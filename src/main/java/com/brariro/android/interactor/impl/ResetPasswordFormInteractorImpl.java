package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.interactor.ResetPasswordFormInteractor;
import com.brariro.android.repository.api.UserApiService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the user of a reset token and sends the new password for that user's login.
 */
public class ResetPasswordFormInteractorImpl implements ResetPasswordFormInteractor {

    private UserApiService userApiService;

    public ResetPasswordFormInteractorImpl(UserApiService userApiService) {
        this.userApiService = userApiService;
    }

    /**
     * Emits the first user of the token's answer. Its login is what resetPassword later puts in
     * the path, so it must be kept when the form is sent back. An empty answer becomes onError.
     */
    @Override
    public Observable<UpdateUserEntity> getResetPasswordForm(String resetPasswordToken) {
        return userApiService.getResetPasswordForm(resetPasswordToken)
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Only the message is emitted, on the main thread. A null entity throws NullPointerException
     * before any request is built.
     */
    @Override
    public Observable<MessageEntity> resetPassword(UpdateUserEntity updateUserEntity) {
        // The login from the reset form names the user in the path; the entity carries the new
        // password.
        return userApiService.resetPassword(updateUserEntity.login, updateUserEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
