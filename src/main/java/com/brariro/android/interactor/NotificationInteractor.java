package com.brariro.android.interactor;

import com.brariro.android.entity.response.MessageEntity;

import rx.Observable;

/**
 * The push key of this device: the one stored here, and its registration on the server.
 */
public interface NotificationInteractor {

    /**
     * The key stored on this device, or null when none is.
     */
    String getPushNotificationKey();

    /**
     * Stores the key on this device only. registerPushNotificationKey tells the server.
     */
    void setPushNotificationKey(String pushNotificationKey);

    /**
     * Registers the given key on the server, which need not be the stored one.
     */
    Observable<MessageEntity> registerPushNotificationKey(String pushNotificationKey);

    /**
     * With deleteStoredKey the stored key is also forgotten once the server has unregistered it.
     */
    Observable<Void> unregisterPushNotificationKey(String pushNotificationKey, boolean deleteStoredKey);
}
