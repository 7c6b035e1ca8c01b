/*
 * Decides what the notifications screen opens with. With no notification passed in, the list is
 * shown; with one, its details are fetched through the interactor first and then shown.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.presenter.MyNotificationsActivityPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.NotificationsActivityView;

import rx.Observer;

public class MyNotifcationsActivityPresenterImpl extends BasePresenterImpl<NotificationsActivityView> implements MyNotificationsActivityPresenter {

    private MyNotificationsInteractor myNotificationsInteractor;

    public MyNotifcationsActivityPresenterImpl(MyNotificationsInteractor myNotificationsInteractor) {
        this.myNotificationsInteractor = myNotificationsInteractor;
    }

    @Override
    public void initNotifications(NotificationEntity notificationEntity) {
        if(notificationEntity == null){
            view.showNotificationsList();
        }
        else {
            view.showProgress();
            subscriptions.add(myNotificationsInteractor.getNotificationDetails(notificationEntity).subscribe(new Observer<NotificationEntity>() {
                @Override
                public void onCompleted() {
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e);
                }

                @Override
                public void onNext(NotificationEntity notificationEntity) {
                    view.showNotificationDetails(notificationEntity);
                }
            }));
        }
    }
}
