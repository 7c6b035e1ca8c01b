/*
 * A presenter hands over the one notification whose detail this screen shows.
 */
package com.brariro.android.view;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Detail of one notification.
 */
public interface NotificationDetailView extends BaseView {
    void showNotificationDetail(NotificationEntity notification);
}
