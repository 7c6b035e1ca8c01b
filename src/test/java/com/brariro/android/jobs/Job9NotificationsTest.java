/*
 * Drives the notifications feature through real screens under Robolectric, against a StandInServer
 * that each test starts with pointAppHere and stops afterwards. Before every test the member is
 * logged in through the app's own UserInteractor and the cached NotificationUtils instance is
 * cleared, so each test starts as a logged-in member with no context left over from an earlier
 * app. Results come from rendered rows, toasts, the shadowed NotificationManager and the server's
 * record of each notification's state. The test waits with waitFor wherever the app loads or
 * updates asynchronously. The private helpers find the list inside the fragment tagged
 * myNotificationsFragment, read its visible titles and unread styling, and feed it a synthetic
 * swipe.
 */
package com.brariro.android.jobs;

import static com.brariro.android.AppDriver.app;
import static com.brariro.android.AppDriver.await;
import static com.brariro.android.AppDriver.idle;
import static com.brariro.android.AppDriver.launch;
import static com.brariro.android.AppDriver.nextScreen;
import static com.brariro.android.AppDriver.open;
import static com.brariro.android.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.repository.notification.messaging.MessagingService;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.LaunchActivity;
import com.brariro.android.ui.activity.MyNotificationsActivity;
import com.brariro.android.ui.adapter.NotificationsAdapter;
import com.brariro.android.ui.utils.layout.RecyclerViewEmptySupportLayout;
import com.brariro.android.utils.NotificationUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * Job 9, against the stand-in backend: the member's notifications listed from Home, one opened
 * (and so read) and one swiped away; a push message shown as a system notification that opens the
 * app on its notification; the empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job9NotificationsTest {

    /**
     * The member every test acts as; sendNotification addresses this same member, so a new
     * notification joins the ones the server already holds for it.
     */
    private static final String EMAIL = "jana.novakova@example.org";

    private StandInServer server;

    @Before
    public void logIn() throws Exception {
        server = StandInServer.start().pointAppHere();
        UserInteractor users = app().getApplicationComponent().getUserInteractor();
        // The token from getPasswordAccessToken is stored by login, so later calls the app makes
        // are authenticated as this member.
        users.login(await(users.getPasswordAccessToken(EMAIL, "Court-2024")));
        // NotificationUtils keeps the context of its first caller for the whole process; each test
        // here is a new app in the same process.
        Field instance = NotificationUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // setAccessible lets reflection write the field whatever its declared access, and the null
        // target works only because the field is static; clearing it drops the context kept from
        // an earlier test's app.
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMemberOpensOneNotificationAndSwipesAnotherAway() {
        // The returned id is the notification's multicastId on the server, used below to ask the
        // server for its state.
        String lessonId = server.sendNotification(EMAIL, "Lesson moved", "Your lesson starts at 18:00.");

        HomeActivity home = open(HomeActivity.class, launch());
        // nextScreen takes the intent Home started from the menu item, and open builds that
        // screen.
        shadowOf(home).clickMenuItem(R.id.action_notifications_info);
        MyNotificationsActivity screen = open(MyNotificationsActivity.class, nextScreen(home));

        RecyclerView list = list(screen);
        // Rows arrive after an asynchronous load: three are expected, the one just sent and the
        // two the member already had, newest first.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(List.of("Lesson moved", "Courts reopened", "Welcome to Trinity Club"), titles(list));
        assertTrue(bold(list.getChildAt(0)));

        // The click goes to the row's notification_view; idle runs the queued main-thread work so
        // the detail fragment is added and has a view.
        list.getChildAt(0).findViewById(R.id.notification_view).performClick();
        idle();
        View detail = screen.getSupportFragmentManager().findFragmentByTag("notificationDetailFragment").getView();
        assertEquals("Lesson moved", ((TextView) detail.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Your lesson starts at 18:00.", ((TextView) detail.findViewById(R.id.notification_body)).getText().toString());
        // Opening the detail marks the notification read on the server asynchronously, so the test
        // polls the server's state before asserting it.
        waitFor(() -> "READ".equals(server.notificationState(lessonId)));
        assertEquals("READ", server.notificationState(lessonId));

        // Going back shows the list again; it is looked up anew because the fragment's view may
        // have been recreated on return.
        screen.onBackPressed();
        idle();
        RecyclerView back = list(screen);
        waitFor(() -> back.getChildCount() == 3);
        // A left swipe on the first row, still the opened notification, dismisses it: a toast
        // confirms, the server marks it DELETED and two titles remain.
        swipe(back, back.getChildAt(0), -1);
        assertEquals(screen.getString(R.string.notification_dismissed), ShadowToast.getTextOfLatestToast());
        waitFor(() -> "DELETED".equals(server.notificationState(lessonId)));
        assertEquals("DELETED", server.notificationState(lessonId));
        assertEquals(List.of("Courts reopened", "Welcome to Trinity Club"), titles(back));

        // A swipe to the right marks a notification read.
        String welcomeId = ((NotificationsAdapter) back.getAdapter()).getItems().get(1).multicastId;
        swipe(back, back.getChildAt(1), 1);
        assertEquals(screen.getString(R.string.notification_read), ShadowToast.getTextOfLatestToast());
        waitFor(() -> "READ".equals(server.notificationState(welcomeId)));
        assertEquals("READ", server.notificationState(welcomeId));
        assertFalse(bold(back.getChildAt(1)));
    }

    @Test
    public void aPushMessageBecomesASystemNotificationThatOpensTheAppOnIt() throws Exception {
        String id = server.sendNotification(EMAIL, "Court 3 is free", "Court 3 is free tonight.");
        // create() runs the service's onCreate before the push is handed straight to
        // onMessageReceived, as Firebase would deliver it.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(push(id, "Court 3 is free"));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the service to post under id 1 with no tag; otherwise getNotification
        // gives null and assertNotNull fails.
        Notification shown = shadowOf(manager).getNotification(1);
        assertNotNull(shown);
        assertEquals("Court 3 is free", shadowOf(shown).getContentTitle().toString());
        assertEquals("reservation", shown.getChannelId());

        // Sending the content intent acts as a tap on the notification; Robolectric records the
        // activity it would start.
        shown.contentIntent.send();
        Intent launch = shadowOf(app()).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(id, launch.getStringExtra("csPushMulticastId"));

        // LaunchActivity routes this intent onward; the next screen must be
        // MyNotificationsActivity, or the cast throws.
        MyNotificationsActivity screen = (MyNotificationsActivity) open(nextScreen(open(LaunchActivity.class, launch)));
        // The detail fragment is added only after the app has fetched the notification by its id,
        // so the test waits for its tag; idle then lets its view be built.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("notificationDetailFragment") != null);
        idle();
        View detail = screen.getSupportFragmentManager().findFragmentByTag("notificationDetailFragment").getView();
        assertEquals("Court 3 is free", ((TextView) detail.findViewById(R.id.notification_title)).getText().toString());
        waitFor(() -> "READ".equals(server.notificationState(id)));
        assertEquals("READ", server.notificationState(id));

        // Swiping the system notification away sends its delete intent; Robolectric leaves the
        // delivery of an explicit broadcast to the receiver the intent names.
        shown.deleteIntent.send();
        // The delete intent is the most recent broadcast, so it is the last entry the shadow
        // recorded.
        Intent dismissed = shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1);
        ((BroadcastReceiver) Class.forName(dismissed.getComponent().getClassName()).getDeclaredConstructor().newInstance())
                .onReceive(app(), dismissed);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aPushOfANotificationDeletedMeanwhileShowsTheServersMessage() throws Exception {
        MyNotificationsInteractor notifications = app().getApplicationComponent().getNotificationsInteractor();
        NotificationEntity first = await(notifications.getNotifications(0)).get(0);
        // Setting removed and sending the update through the app's own interactor deletes it on
        // the server before the app is asked to open it.
        first.removed = true;
        await(notifications.updateNotification(first));

        // Built by hand with the same extra a tapped push carries, so no system notification is
        // needed.
        Intent launch = new Intent(app(), LaunchActivity.class).putExtra("csPushMulticastId", first.multicastId);
        open(nextScreen(open(LaunchActivity.class, launch)));

        // The text is the server's error message for a notification that is gone; it arrives
        // asynchronously, hence the wait for a toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This notification has been deleted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyListShowsTheEmptyView() {
        MyNotificationsInteractor notifications = app().getApplicationComponent().getNotificationsInteractor();
        // Each notification the first call returns is removed, so the list screen gets none to
        // show.
        for (NotificationEntity notification : await(notifications.getNotifications(0))) {
            notification.removed = true;
            await(notifications.updateNotification(notification));
        }

        MyNotificationsActivity screen = open(MyNotificationsActivity.class, new Intent(app(), MyNotificationsActivity.class));
        View empty = screen.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(screen.getString(R.string.notification_no_notifications),
                ((TextView) screen.findViewById(R.id.empty_title)).getText().toString());
    }

    /**
     * With gcm.n.e set to 1, RemoteMessage exposes the gcm.n.* entries (title, body, click action)
     * through getNotification(); csPushMulticastId stays a plain data entry naming the server's
     * notification.
     */
    private static RemoteMessage push(String multicastId, String title) {
        return new RemoteMessage.Builder("club@fcm.googleapis.com")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", title)
                .addData("gcm.n.body", "A place became free.")
                .addData("gcm.n.click_action", "newReservationForm")
                .addData("google.sent_time", String.valueOf(System.currentTimeMillis()))
                .addData("csPushMulticastId", multicastId)
                .build();
    }

    private static RecyclerView list(MyNotificationsActivity screen) {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("myNotificationsFragment");
        return ((RecyclerViewEmptySupportLayout) fragment.getView().findViewById(R.id.notifications_recycler_view)).getRecyclerView();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only rows laid out as children are read, in screen order, not every item the adapter
        // holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.notification_title)).getText().toString());
        }
        return titles;
    }

    private static boolean bold(View row) {
        Typeface typeface = ((TextView) row.findViewById(R.id.notification_title)).getTypeface();
        // A missing typeface counts as not bold, and only a style of exactly BOLD counts, so
        // BOLD_ITALIC gives false.
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    /** A finger drawn across the row, to the left (-1) or right (1), as ItemTouchHelper reads it. */
    private static void swipe(RecyclerView list, View row, int direction) {
        // The finger starts 10 pixels inside the edge it moves away from, so a left swipe starts
        // near the right edge.
        float x = direction < 0 ? list.getWidth() - 10f : 10f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Ten moves of a twelfth of the width each, signed by direction: with a width of 1200, a
        // left swipe starts at 1190 and ends at 1190 - 10 × 100 = 190.
        float step = direction * list.getWidth() / 12f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x + i * step, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x + 10 * step, y, 0));
        // Advancing the main looper two seconds lets ItemTouchHelper finish its swipe-out
        // animation and run its swipe callback; idle then runs whatever that callback queued.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        idle();
    }
}
