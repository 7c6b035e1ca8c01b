package com.brariro.android.interactor.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.NotificationInteractor;
import com.brariro.android.repository.api.NotificationService;
import com.orhanobut.hawk.Hawk;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps this device's push key in Hawk and registers it on the server, or unregisters it.
 */
public class NotificationInteractorImpl implements NotificationInteractor {

    private NotificationService notificationService;

    public NotificationInteractorImpl(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public String getPushNotificationKey() {
        // Returns null while no key has been stored, as Hawk.get does for a missing key. The key
        // name must stay the same as in the setter and in the delete below.
        return Hawk.get("push_notification_key");
    }

    @Override
    public void setPushNotificationKey(String pushNotificationKey) {
        // Only stores the key locally. The server learns of it only through
        // registerPushNotificationKey.
        Hawk.put("push_notification_key", pushNotificationKey);
    }

    @Override
    public Observable<MessageEntity> registerPushNotificationKey(String pushNotificationKey) {
        return notificationService.registerPushNotificationKey(pushNotificationKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * With deleteStoredKey false, the stored key is kept even after a successful unregister.
     */
    @Override
    public Observable<Void> unregisterPushNotificationKey(String pushNotificationKey, boolean deleteStoredKey) {
        // The stored key is deleted only after the server has answered, so a failed request keeps
        // it for the next attempt.
        return notificationService.unregisterPushNotificationKey(pushNotificationKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    if (deleteStoredKey) {
                        Hawk.delete("push_notification_key");
                    }
                });
    }
}
