/*
 * Runs the notifications list. It loads the first page, appends later pages when asked, and turns
 * clicks, reads and dismissals into view navigation or updates for the affected notification. Read
 * and dismiss both set a flag on the passed entity and then send the whole entity through the same
 * private update method, whose reply is only logged at debug level.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.presenter.MyNotificationsFragmentPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.NotificationsFragmentView;

import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MyNotificationsFragmentPresenterImpl extends BasePresenterImpl<NotificationsFragmentView> implements MyNotificationsFragmentPresenter {

    private MyNotificationsInteractor myNotificationsInteractor;

    public MyNotificationsFragmentPresenterImpl(MyNotificationsInteractor myNotificationsInteractor) {
        this.myNotificationsInteractor = myNotificationsInteractor;
    }

    private void updateNotification(NotificationEntity notificationEntity) {
        view.showProgress(true);
        // Unlike the other requests in this class, this chain sets its own schedulers. The update
        // is subscribed on the IO scheduler, and its callbacks come back on the Android main
        // thread, where the view calls in the observer run.
        subscriptions.add(myNotificationsInteractor.updateNotification(notificationEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageEntity>() {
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
                Timber.d(messageEntity.clientMessage);
            }
        }));
    }

    @Override
    public void handleNotificationClick(NotificationEntity notification) {
        view.showNotification(notification);
    }

    @Override
    public void handleNotificationDismiss(NotificationEntity notification) {
        notification.removed = true;
        updateNotification(notification);
    }

    @Override
    public void handleNotificationRead(NotificationEntity notification) {
        notification.read = true;
        updateNotification(notification);
    }

    @Override
    public void loadNotifications() {
        view.showProgress();
        subscriptions.add(myNotificationsInteractor.getNotifications(0).subscribe(new Subscriber<List<NotificationEntity>>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(List<NotificationEntity> notificationEntities) {
                view.showNotifications(notificationEntities);
            }
        }));
    }

    @Override
    public void loadNotifications(int offset, int totalItemsCount) {
        if(totalItemsCount < 8){
            return;
        }
        view.showProgress(true);
        subscriptions.add(myNotificationsInteractor.getNotifications(offset).subscribe(new Subscriber<List<NotificationEntity>>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(List<NotificationEntity> notificationEntities) {
                view.addNotifications(notificationEntities);
            }
        }));
    }
}
