/*
 * Pages through the member's notifications, loads the detail of one notification by its
 * multicastId, and sends an updated notification back, emitting the server's message.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.repository.api.NotificationService;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Notification list calls, each run on the io scheduler and delivered on the Android main thread.
 */
public class MyNotificationsInteractorImpl implements MyNotificationsInteractor {

    private NotificationService notificationService;

    public MyNotificationsInteractorImpl(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    /**
     * For example, offset 0 passes 8 and 0, while offset 3 passes 8 and 24, which is the fourth
     * block of eight. The list is emitted whole, as one item.
     */
    @Override
    public Observable<List<NotificationEntity>> getNotifications(int offset) {
        // page size 8, offset is the page index
        return notificationService.getAllNotifications(8, offset * 8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create);
    }

    /**
     * Only the multicastId of the passed entity is sent. The detail comes back as a list and its
     * first element is emitted. An empty list ends the stream with an error thrown by get(0).
     */
    @Override
    public Observable<NotificationEntity> getNotificationDetails(NotificationEntity notificationEntity) {
        return notificationService.getNotificationDetail(notificationEntity.multicastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * The whole entity is sent as given, and the reply is reduced to its message.
     */
    @Override
    public Observable<MessageEntity> updateNotification(NotificationEntity notificationEntity) {
        return notificationService.updateNotification(notificationEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
