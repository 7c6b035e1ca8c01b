/*
 * Declares two ways to create a user, from a multipart body or from a plain new-user entity, each
 * emitting the server's message.
 */
package com.brariro.android.interactor;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.NewUserEntity;

import okhttp3.MultipartBody;

import rx.Observable;

public interface RegistrationInteractor {

    Observable<MessageEntity> createUser(MultipartBody newUserEntity);

    Observable<MessageEntity> createUserOld(NewUserEntity newUserEntity);

}
