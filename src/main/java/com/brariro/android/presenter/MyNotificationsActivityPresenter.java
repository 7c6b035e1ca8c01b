package com.brariro.android.presenter;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Notifications screen: the list, or the detail of the notification it was opened with.
 */
public interface MyNotificationsActivityPresenter extends BasePresenter {
    /**
     * A null notification shows the list.
     */
    void initNotifications(NotificationEntity notificationEntity);
}
