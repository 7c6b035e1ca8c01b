package com.brariro.android.repository.notification.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brariro.android.utils.NotificationUtils;

/**
 * Receives the delete intent of a push notification the user swiped away, so the count of shown
 * notifications stays right; when the last one goes, the group summary is cleared with it.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {

    /**
     * Called once for each dismissed notification through its delete intent, on the main thread,
     * so it must return quickly.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // MessagingService puts the ID under "notificationId"; a missing ID (0) clears all.
        int notificationId = intent.getIntExtra("notificationId", 0);
        NotificationUtils.getInstance(context).cancel(notificationId);
    }
}
