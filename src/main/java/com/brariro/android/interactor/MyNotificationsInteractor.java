package com.brariro.android.interactor;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.entity.response.MessageEntity;

import java.util.List;

import rx.Observable;

/**
 * The member's notifications: the paged list, a notification's detail, and saving its read and
 * removed flags.
 */
public interface MyNotificationsInteractor {

    /**
     * offset is the index of the page to load, not the number of notifications.
     */
    Observable<List<NotificationEntity>> getNotifications(int offset);

    /**
     * Emits the full notification for the one that is passed in.
     */
    Observable<NotificationEntity> getNotificationDetails(NotificationEntity notificationEntity);

    /**
     * Sends the read and removed flags of the passed notification and emits the server's message.
     */
    Observable<MessageEntity> updateNotification(NotificationEntity notificationEntity);
}
