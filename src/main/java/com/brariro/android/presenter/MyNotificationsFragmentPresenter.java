package com.brariro.android.presenter;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Notifications list with paging, dismissing and marking as read.
 */
public interface MyNotificationsFragmentPresenter extends BasePresenter {
    void handleNotificationClick(NotificationEntity notification);

    void handleNotificationDismiss(NotificationEntity notification);

    void handleNotificationRead(NotificationEntity notification);

    /**
     * The no-argument form starts the list. The paged form below adds further pages to it.
     */
    void loadNotifications();

    /**
     * totalItemsCount is the number of items already listed; a short list loads no further page.
     */
    void loadNotifications(int offset, int totalItemsCount);
}
