/*
 * Shows one notification's detail. If the notification was unread, it is marked read and that
 * change is sent through the interactor.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.presenter.MyNotificationDetailPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.NotificationDetailView;

import rx.Observer;

import timber.log.Timber;

public class MyNotificationDetailPresenterImpl extends BasePresenterImpl<NotificationDetailView> implements MyNotificationDetailPresenter {

    private MyNotificationsInteractor myNotificationsInteractor;

    public MyNotificationDetailPresenterImpl(MyNotificationsInteractor myNotificationsInteractor) {
        this.myNotificationsInteractor = myNotificationsInteractor;
    }

    /**
     * The update's reply is only logged at info level with its clientMessage. Apart from progress,
     * nothing from it reaches the view.
     */
    private void updateNotification(NotificationEntity notificationEntity) {
        view.showProgress();
        subscriptions.add(myNotificationsInteractor.updateNotification(notificationEntity).subscribe(new Observer<MessageEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(MessageEntity messageEntity) {
                Timber.i(messageEntity.clientMessage);
            }
        }));
    }

    @Override
    public void loadNotificationDetail(NotificationEntity notification) {
        if(!notification.read){
            notification.read = true;
            updateNotification(notification);
        }
        view.showNotificationDetail(notification);
    }
}
