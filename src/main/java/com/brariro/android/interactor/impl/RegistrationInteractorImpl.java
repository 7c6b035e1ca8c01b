/*
 * Creates users through the user API, either from a multipart body split into user and image parts
 * or from a plain entity, emitting the response message on the main thread.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.interactor.RegistrationInteractor;
import com.brariro.android.repository.api.UserApiService;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistrationInteractorImpl implements RegistrationInteractor {

    private UserApiService userApiService;

    public RegistrationInteractorImpl(UserApiService userApiService) {
        this.userApiService = userApiService;
    }

    @Override
    public Observable<MessageEntity> createUser(MultipartBody newUserEntity) {
        // Part 0 is the user data; part(0) on an empty body throws IndexOutOfBoundsException.
        MultipartBody.Part userEntity = newUserEntity.part(0);
        MultipartBody.Part image;

        // An image is sent only when the body has exactly two parts; with one part the image is
        // null, and parts beyond two are ignored.
        if (newUserEntity.size() == 2) {
            image = newUserEntity.part(1);
        } else {
            image = null;
        }

        return userApiService.createUser(userEntity, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    @Override
    public Observable<MessageEntity> createUserOld(NewUserEntity newUserEntity) {
        return userApiService.createUser(newUserEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
