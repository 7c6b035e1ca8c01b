package com.brariro.android.view;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.view.base.BaseView;

import java.util.List;

/**
 * Notifications list.
 */
public interface NotificationsFragmentView extends BaseView {
    /**
     * Replaces the list; addNotifications appends a further page.
     */
    void showNotifications(List<NotificationEntity> items);

    void addNotifications(List<NotificationEntity> items);

    /**
     * Opens one notification picked from the list.
     */
    void showNotification(NotificationEntity notificationEntity);
}
