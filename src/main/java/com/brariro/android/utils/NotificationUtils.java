/*
 * Posts and cancels system notifications and keeps a count of them in Hawk storage, which outlives
 * the process. notify with a positive id raises the count. cancel lowers it while more than one is
 * counted and otherwise clears every notification and resets the count to zero.
 */
package com.brariro.android.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.orhanobut.hawk.Hawk;

import java.lang.ref.WeakReference;
import java.util.Locale;

import timber.log.Timber;

public class NotificationUtils {

    private static NotificationUtils instance;

    private WeakReference<Context> context;

    /**
     * Hawk must be built before the count is read or written, so the constructor builds it on
     * first use.
     */
    private NotificationUtils(Context context) {
        this.context = new WeakReference<>(context);

        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
    }

    /**
     * Only the first caller's context is kept; later calls get the existing instance and their
     * argument is ignored.
     */
    public static NotificationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationUtils(context);
        }

        return instance;
    }

    private int getNotificationCount() {
        // Defaults to 0 when the key has never been written.
        return Hawk.get("push_notification_count", 0);
    }

    private NotificationManager getNotificationManager() {
        NotificationManager notificationManager = null;
        if (context.get() != null) {
            notificationManager = (NotificationManager) context.get().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private void setNotificationCount(int count) {
        Hawk.put("push_notification_count", count);
        Timber.d(String.format(Locale.getDefault(), "Notification count %d", count));
    }

    private void updateNotificationCount(boolean increase) {
        int count = getNotificationCount();
        if (increase) {
            count++;
        } else {
            count--;
        }
        setNotificationCount(count);
    }

    public void cancel(int id) {
        Timber.d(String.format(Locale.getDefault(), "Canceling notification with ID %d", id));
        // Example: with count 3, id 7 cancels only notification 7 and stores 2. With count 1 or
        // less, or an id of 0 or below, every notification is cancelled and the count goes to 0.
        if (id > 0) {
            int count = getNotificationCount();
            if (count > 1) {
                NotificationManager manager = getNotificationManager();
                if (manager != null) {
                    manager.cancel(id);
                }
                updateNotificationCount(false);
            } else {
                cancelAll();
            }
        } else {
            cancelAll();
        }
    }

    public void cancelAll() {
        Timber.d("Canceling all notifications");

        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            manager.cancelAll();
        }
        setNotificationCount(0);
    }

    public void notify(Notification notification) {
        // Id 0 is posted but never counted, so it leaves the stored count unchanged.
        notify(0, notification);
    }

    public void notify(int id, Notification notification) {
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            Timber.d(String.format(Locale.getDefault(), "Sending notification with ID %d", id));

            manager.notify(id, notification);

            // The count rises only after a manager was found and the notification was posted; ids
            // of 0 or below are not counted.
            if (id > 0) {
                updateNotificationCount(true);
            }
        }
    }

}
