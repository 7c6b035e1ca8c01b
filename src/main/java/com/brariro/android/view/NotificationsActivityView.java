package com.brariro.android.view;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Notifications screen showing either the list or one notification's detail.
 */
public interface NotificationsActivityView extends BaseView {
    /**
     * Switches the screen to the list; showNotificationDetails switches it to one notification.
     */
    void showNotificationsList();

    void showNotificationDetails(NotificationEntity notificationEntity);
}
