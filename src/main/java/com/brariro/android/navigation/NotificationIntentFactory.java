package com.brariro.android.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.ui.activity.LaunchActivity;
import com.brariro.android.ui.activity.MyNotificationsActivity;

import java.util.Map;

import org.parceler.Parcels;

/**
 * Builds the intent that opens the notification a push message announced. The push carries the
 * notification's multicast id under "csPushMulticastId"; the notifications screen loads its detail
 * by that id, or shows the list when a push has none.
 */
public final class NotificationIntentFactory {

    /**
     * There are only static factories, so no instances are made.
     */
    private NotificationIntentFactory() {
    }

    /**
     * For a push shown by MessagingService: action is the push's click action, dataMap its data.
     * Like the intent the system builds for a push that arrives while the app is in the background,
     * it launches the app with the push's data as extras, and LaunchActivity opens the notification.
     */
    public static Intent create(Context context, String action, Map<String, String> dataMap) {
        Intent intent = new Intent(context, LaunchActivity.class);
        // Every data value goes in as a String extra, so the launch path can read it back with
        // getString, as the Bundle overload does.
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // The click action is kept on the intent, as on the one the system builds.
        intent.setAction(action);
        // The flags are the same as on the notifications intent below, for the same reasons.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * For a launch from a push the system showed: extras are the launch intent's extras, which
     * hold the push's data.
     */
    public static Intent create(Context context, Bundle extras) {
        // extras must not be null. A push without csPushMulticastId gives a null id here, and that
        // leads to the list.
        return create(context, extras.getString("csPushMulticastId"));
    }

    private static Intent create(Context context, String multicastId) {
        // This stays null when no id came. Only the multicast id is set; the screen loads the rest
        // by that id.
        NotificationEntity notification = null;
        if (multicastId != null) {
            notification = new NotificationEntity();
            notification.multicastId = multicastId;
        }

        Intent intent = new Intent(context, MyNotificationsActivity.class);
        // Wrapped like Navigator.navigateToNotifications does, so the screen reads it the same way.
        intent.putExtra("notificationDetail", Parcels.wrap(notification));
        // NEW_TASK is needed to start from a notification or the application context; CLEAR_TOP
        // replaces a notifications screen that is already open, so it shows this notification.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
