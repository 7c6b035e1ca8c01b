/*
 * Declares the logged-in user's profile operations: fetching by id, updating with or without a
 * password, replacing the photo and deactivating, each as an Observable.
 */
package com.brariro.android.interactor;

import com.bumptech.glide.load.model.GlideUrl;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.entity.users.UserEntity;

import okhttp3.MultipartBody;

import rx.Observable;

public interface MyProfileInteractor {

    Observable<MessageEntity> deactivateUser();

    Observable<UserEntity> getLoggedUser(String id);

    Observable<UserEntity> updateProfile(UpdateUserEntity newUserEntity);

    Observable<UserEntity> updateProfileWithPassword(UpdateUserEntity newUserEntity);

    Observable<MessageEntity> updateProfilePhoto(MultipartBody.Part photo);

    /**
     * The only synchronous member; it returns a Glide URL that callers pass directly to an image
     * load.
     */
    GlideUrl getProfilePhoto();
}
