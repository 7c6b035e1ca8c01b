/*
 * Sends an update of one notification and logs the server's client message. Progress is shown
 * before the request and hidden when it completes, and errors go to the inherited handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.presenter.NotificationPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.NotificationView;

import rx.Observer;

import timber.log.Timber;

public class NotificationPresenterImpl extends BasePresenterImpl<NotificationView> implements NotificationPresenter
{
    private MyNotificationsInteractor myNotificationsInteractor;

    public NotificationPresenterImpl(MyNotificationsInteractor myNotificationsInteractor)
    {
        this.myNotificationsInteractor = myNotificationsInteractor;
    }

    @Override
    public void updateNotification(NotificationEntity notificationEntity)
    {
        view.showProgress();
        myNotificationsInteractor.updateNotification(notificationEntity)
            .subscribe(new Observer<MessageEntity>()
            {
                @Override
                public void onCompleted()
                {
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    handleError(e);
                }

                @Override
                public void onNext(MessageEntity messageEntity)
                {
                    // The response text is only logged at info level; nothing from it reaches the
                    // view.
                    Timber.i(messageEntity.clientMessage);
                }
            });
    }
}
