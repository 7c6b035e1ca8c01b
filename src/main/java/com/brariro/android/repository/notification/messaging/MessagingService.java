/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a local notification grouped
 * under a summary. handleIntent first rewrites the HTML body to plain text before Firebase
 * processes the intent. onMessageReceived then picks a channel from the click action, creates that
 * channel on Android O and later if it is missing, takes the next id from a counter kept in Hawk
 * storage, and posts the notification followed by a group summary. That id also serves as the
 * request code of the content and delete PendingIntents and travels as the notificationId extra in
 * both.
 */
package com.brariro.android.repository.notification.messaging;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.brariro.android.navigation.NotificationIntentFactory;
import com.brariro.android.trinityclub.R;
import com.brariro.android.utils.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;

import java.util.Map;

import rx.Observable;

import timber.log.Timber;

public class MessagingService extends FirebaseMessagingService
{
    /**
     * Builds one notification for the message; message.getNotification() must be non-null, which
     * onMessageReceived checks before calling. The same content intent serves both a tap and the
     * show action button, and setOnlyAlertOnce stops re-posts under the same id from alerting
     * again.
     */
    private Notification buildNotification(String channelId, int notificationId, RemoteMessage message)
    {
        RemoteMessage.Notification fcmNotification = message.getNotification();
        PendingIntent deleteIntent = getDeleteIntent(notificationId);
        PendingIntent pendingIntent = getContentIntent(notificationId, fcmNotification.getClickAction(), message.getData());

        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getIcon())
                .setContentTitle(fcmNotification.getTitle())
                .setContentText(fcmNotification.getBody())
                .setWhen(message.getSentTime())
                .setGroup(getGroup())
                .setDeleteIntent(deleteIntent)
                .setContentIntent(pendingIntent)
                .addAction(0, getString(R.string.notification_show_button), pendingIntent)
                .setOnlyAlertOnce(true)
                .build();
    }

    /**
     * Builds the group summary that bundles the per-message notifications sharing the app-name
     * group; sound and vibration are cleared so the summary itself does not alert on top of its
     * child.
     */
    private Notification buildSummary(String channelId, RemoteMessage message)
    {
        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getIcon())
                .setContentTitle(getString(R.string.app_name))
                .setWhen(message.getSentTime())
                .setGroup(getGroup())
                .setVibrate(null)
                .setSound(null)
                .setGroupSummary(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /**
     * Maps a channel id to a new NotificationChannel with a user-visible name and importance:
     * reservation is high, news is low, and account and any unknown id are default. Only reached
     * on API 26 and later, where NotificationChannel exists.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private NotificationChannel createNotificationChannel(String channelId)
    {
        switch(channelId)
        {
            case "reservation":
                return new NotificationChannel(channelId, getString(R.string.notification_reservation_channel_name), NotificationManager.IMPORTANCE_HIGH);
            case "news":
                return new NotificationChannel(channelId, getString(R.string.notification_news_channel_name), NotificationManager.IMPORTANCE_LOW);
            case "account":
                return new NotificationChannel(channelId, getString(R.string.notification_news_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            default:
                return new NotificationChannel(channelId, getString(R.string.notification_default_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void ensureNotificationChannelExists(String channelId)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

            // getSystemService may return null, in which case the channel step is skipped.
            if(notificationManager != null)
            {
                Observable.from(notificationManager.getNotificationChannels())
                        .map(NotificationChannel::getId)
                        .filter(existingChannelId -> existingChannelId.equals(channelId))
                        .toList()
                        .subscribe(list ->
                        {
                            if(list.isEmpty())
                            {
                                NotificationChannel channel = createNotificationChannel(channelId);
                                notificationManager.createNotificationChannel(channel);
                            }
                        });
            }
        }
    }

    /**
     * Routes by click action: season ticket, deposit and membership details go to account;
     * reservation detail and the new reservation form go to reservation; news story detail goes to
     * news; a null or other action falls to default. For example, click action reservationDetail
     * lands on the high-importance reservation channel. Below API 26 channels do not exist, so
     * default is returned without looking at the action.
     */
    private String getChannelId(RemoteMessage.Notification notification)
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            return "default";
        }

        String notificationAction = notification.getClickAction();

        if(notificationAction != null)
        {
            switch(notificationAction)
            {
                case "seasonTicketDetail":
                case "depositDetail":
                case "memberShipDetail":
                    return "account";

                case "reservationDetail":
                case "newReservationForm":
                    return "reservation";

                case "newsStoryDetail":
                    return "news";
            }
        }

        return "default";
    }

    /**
     * Wraps the intent built from the click action and data payload in an activity PendingIntent.
     * Using notificationId as the request code keeps each notification's PendingIntent distinct,
     * so a later message does not overwrite an earlier one's extras. Android 12 (S) and later
     * require an explicit mutability flag, hence FLAG_IMMUTABLE there and FLAG_UPDATE_CURRENT
     * below.
     */
    private PendingIntent getContentIntent(int notificationId, String action, Map<String, String> dataMap)
    {
        Intent intent = NotificationIntentFactory.create(this, action, dataMap);
        intent.putExtra("notificationId", notificationId);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            return PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        return PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Broadcast to NotificationDismissedReceiver when the user swipes the notification away,
     * carrying the same id; request code and flags follow the content intent's scheme.
     */
    private PendingIntent getDeleteIntent(int notificationId)
    {
        Intent intent = new Intent(this, NotificationDismissedReceiver.class);
        intent.putExtra("notificationId", notificationId);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            return PendingIntent.getBroadcast(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        return PendingIntent.getBroadcast(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Every notification and the summary use the app name as the group key, which is what bundles
     * them together.
     */
    private String getGroup()
    {
        return getString(R.string.app_name);
    }

    private int getIcon()
    {
        return R.drawable.ic_notification;
    }

    /**
     * Reads the stored push count, falling back to 0; in this class only the log line uses it.
     */
    private int getNotificationCount()
    {
        return Hawk.get("push_notification_count", 0);
    }

    /**
     * Increments a counter persisted in Hawk, so ids keep rising across process restarts: a stored
     * 4 returns 5 and stores 5, and on first run the fallback 0 yields 1. Past Integer.MAX_VALUE
     * the addition wraps to a negative id.
     */
    private int getNotificationId()
    {
        int lastId = Hawk.get("push_notification_id", 0);
        int newId = lastId + 1;

        Hawk.put("push_notification_id", newId);

        return newId;
    }

    @Override
    public void handleIntent(Intent intent)
    {
        // Convert the HTML notification body to plain text
        String body = intent.getExtras().getString("gcm.notification.body");

        // Messages with no notification body, such as data-only ones, pass through unchanged.
        if(body != null)
        {
            intent.putExtra("gcm.notification.body", Html.fromHtml(body).toString());
        }

        // Must run after the rewrite so Firebase builds the RemoteMessage, and any notification it
        // shows itself, from the plain-text body.
        super.handleIntent(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        if(message == null)
        {
            return;
        }

        // Data-only messages carry no notification block and are ignored here.
        RemoteMessage.Notification notification = message.getNotification();

        if(notification != null)
        {
            String channelId = getChannelId(notification);

            // On API 26 and later the channel has to exist before posting to it, so this step
            // precedes notify.
            ensureNotificationChannelExists(channelId);

            int notificationId = getNotificationId();

            NotificationUtils.getInstance(this).notify(notificationId, buildNotification(channelId, notificationId, message));

            Timber.d("Sending notification with ID %d to channel %s (count %d)", notificationId, channelId, getNotificationCount());

            // The summary is re-posted after each child so the group stays bundled under one
            // header.
            NotificationUtils.getInstance(this).notify(buildSummary(channelId, message));
        }
    }
}
