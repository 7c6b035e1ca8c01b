package com.brariro.android.presenter;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Detail of one notification; an unread one is marked as read.
 */
public interface MyNotificationDetailPresenter extends BasePresenter {
    /**
     * This loads the detail for the passed notification and hands it to the view.
     */
    void loadNotificationDetail(NotificationEntity notification);
}
