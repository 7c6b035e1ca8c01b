package com.brariro.android.entity.notifications;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * A notification sent to the user. The app sets read and removed locally and sends the changed
 * entity back to the server.
 */
public class NotificationEntity extends BaseDataItemEntity {

    public Date date;
    public String multicastId;
    /**
     * read and removed change on the device, so the entity sent back must carry both current
     * values.
     */
    public boolean read;
    public boolean removed;
    public String title;
    public String body;

    @Override
    public String toString() {
        return "NotificationEntity{" +
                "date=" + date +
                ", multicastId='" + multicastId + '\'' +
                ", read=" + read +
                ", removed=" + removed +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
