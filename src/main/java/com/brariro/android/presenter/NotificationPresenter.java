package com.brariro.android.presenter;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Sends a changed notification to the server.
 */
public interface NotificationPresenter extends BasePresenter {
    /**
     * This sends the entity's current state, so make the changes before calling.
     */
    void updateNotification(NotificationEntity notificationEntity);
}
