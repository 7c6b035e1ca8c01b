/*
 * Drives the whole app under Robolectric through AppDriver. launch gives the intent the launcher
 * moves to, open starts an activity from an intent, nextScreen returns the intent an activity
 * started, and waitFor polls a condition. A StandInServer runs for each test, and its controls set
 * up the cases the screens must show: sending a notification, blocking an account, or stopping the
 * server. Screens started for a result are run with startedFor and answered with resultBack. find
 * searches a dialog's views for the web login's WebView.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brariro.android.di.component.ApplicationComponent;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.MyNotificationsActivity;
import com.brariro.android.ui.activity.RegistrationActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.StandInServer;

/**
 * Job 1 from the launcher against the stand-in backend: the start (settings, then login, home or a
 * push's notification), logging in with e-mail and password and its mistakes, Facebook and Google
 * sign-in ending in their failure branches, and logging out from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class Job1StartLoginTest {

    /**
     * Credentials the server accepts. The mistake test changes only the password's case, or blocks
     * or deactivates this account.
     */
    private static final String EMAIL = "jana.novakova@example.org";
    private static final String PASSWORD = "Court-2024";

    private StandInServer server;

    @Before
    public void startServer() {
        // pointAppHere returns the server, so starting it and redirecting the app fit in one
        // statement.
        server = StandInServer.start().pointAppHere();
        // Allowed already, so that home asks for nothing before its drawer is used.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The app's own component, so the tests reach the same interactors the screens use.
     */
    private static ApplicationComponent di() {
        return app().getApplicationComponent();
    }

    /**
     * Launches, fills both fields and taps login. The outcome arrives later, so callers follow
     * with nextScreen, waitFor or a toast check.
     */
    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = open(LoginActivity.class, launch());
        ((TextView) login.findViewById(R.id.login_edit_text)).setText(email);
        ((TextView) login.findViewById(R.id.password_edit_text)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    private static boolean logged(String message) {
        // Matches any captured log line that starts with the given text.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(message));
    }

    @Test
    public void aMemberLogsInFromTheLauncherAndOutFromTheDrawer() {
        LoginActivity login = logIn(EMAIL, PASSWORD);
        // The launch stored the club's settings before login opened.
        assertEquals("Members' corner", di().getSettingsInteractor().getMembersSectionTitle());

        // Login starts home only after the token and user requests have answered.
        Intent next = nextScreen(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        UserInteractor users = di().getUserInteractor();
        assertTrue(users.isLoggedIn());
        HomeActivity home = open(HomeActivity.class, next);
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // The drawer header shows the full name of the stored user.
        assertEquals("Jana Nováková", ((TextView) drawer.getHeaderView(0).findViewById(R.id.user_name_surname)).getText().toString());
        // Firebase's servers can't be reached: getting the push token ends in its failure branch.
        waitFor(() -> logged("Could not get FCM token"));
        // The assert is repeated after the wait, so a wait that ends without the log line still
        // fails the test.
        assertTrue(logged("Could not get FCM token"));

        // Triggers the drawer's logout item as a tap would.
        drawer.getMenu().performIdentifierAction(R.id.action_logout, 0);
        next = nextScreen(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(users.isLoggedIn());
        // Logout removes the user stored under logged_user as well as the login state.
        assertNull(Hawk.get("logged_user"));
    }

    @Test
    public void withoutTheBackendTheLauncherFallsBackToLogin() {
        // The server is stopped before launch, so the launcher's requests fail and it must still
        // move on to login.
        server.stop();
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login stays open instead of finishing at once.
        assertFalse(open(LoginActivity.class, next).isFinishing());
    }

    @Test
    public void aLaunchFromAPushOpensItsNotification() {
        UserInteractor users = di().getUserInteractor();
        // The session is set up through the interactor, not the screen, so the push launch finds a
        // logged-in user.
        users.login(await(users.getPasswordAccessToken(EMAIL, PASSWORD)));
        // sendNotification returns the id that the push extras carry.
        String id = server.sendNotification(EMAIL, "Court 2 closed tomorrow", "The court is being repaired.");
        Bundle push = new Bundle();
        push.putString("csPushMulticastId", id);

        Intent next = launch(push);
        assertEquals(MyNotificationsActivity.class.getName(), next.getComponent().getClassName());
        TextView title = open(MyNotificationsActivity.class, next).findViewById(R.id.notification_title);
        // The title is filled in by an asynchronous load, so the test waits for it.
        waitFor(() -> "Court 2 closed tomorrow".equals(title.getText().toString()));
        assertEquals("Court 2 closed tomorrow", title.getText().toString());
    }

    @Test
    public void loginMistakesShowTheirMessages() {
        // An empty field: the validator's message, and no request.
        LoginActivity login = logIn(EMAIL, "");
        assertEquals(login.getString(R.string.all_required_field),
                ((TextInputLayout) login.findViewById(R.id.login_password_layout)).getError());
        // The empty password fails validation, so no screen is started.
        assertNull(shadowOf(login).getNextStartedActivity());

        // This password differs from the real one only in the case of its first letter, and the
        // server refuses it.
        logIn(EMAIL, "court-2024");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.login_invalid_credentials_error), ShadowToast.getTextOfLatestToast());

        // One hour ahead. The toast shows the block's end in d.M.yyyy HH:mm, formatted here with
        // the US locale.
        Date until = new Date(System.currentTimeMillis() + 3_600_000);
        server.blockAccount(EMAIL, until);
        // The toast is reset so that waitFor waits for the new toast, not the earlier one.
        ShadowToast.reset();
        logIn(EMAIL, PASSWORD);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.error_user_blocked_for_while) + " "
                + new SimpleDateFormat("d.M.yyyy HH:mm", Locale.US).format(until), ShadowToast.getTextOfLatestToast());

        // null lifts the block, so the next login gets past it and reaches the deactivation check.
        server.blockAccount(EMAIL, null);
        UserInteractor users = di().getUserInteractor();
        users.login(await(users.getPasswordAccessToken(EMAIL, PASSWORD)));
        // The account is deactivated through the API while logged in, then logged out locally
        // before the screen is tried again.
        await(di().getUserProfileInteractor().deactivateUser());
        users.logout();
        ShadowToast.reset();
        logIn(EMAIL, PASSWORD);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.error_user_inactive), ShadowToast.getTextOfLatestToast());
        // A login refused as inactive leaves no session.
        assertFalse(users.isLoggedIn());
    }

    /** Opens the screen that the caller started for a result, and hands its result back. */
    private static Activity startedFor(Activity caller, Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        ActivityController<Activity> started = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        // Setting the calling activity lets the started screen return a result to the caller.
        shadowOf(started.get()).setCallingActivity(caller.getComponentName());
        started.setup();
        idle();
        return started.get();
    }

    private static void resultBack(Activity caller, Intent intent, Activity started) {
        // The started screen must have finished before its result is passed back.
        assertTrue(started.isFinishing());
        // Passes the started screen's result code and data to the caller, as a finished activity's
        // result would arrive.
        shadowOf(caller).receiveResult(intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    private static RegistrationActivity registration() {
        LoginActivity login = open(LoginActivity.class, launch());
        login.findViewById(R.id.registration_button).performClick();
        return open(RegistrationActivity.class, nextScreen(login));
    }

    @Test
    public void googleSignInWithoutPlayServicesEndsInItsFailureBranch() throws Exception {
        RegistrationActivity registration = registration();
        // The button's own child takes the tap.
        ((ViewGroup) registration.findViewById(R.id.google_button)).getChildAt(0).performClick();
        idle();
        // The Identity API fails without Play services; the fallback sign-in screen then fails too.
        Intent signIn = nextScreen(registration);
        resultBack(registration, signIn, startedFor(registration, signIn));
        assertEquals("Nepodařilo se získat údaje z Google účtu!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookLoginWithoutItsServersEndsInItsFailureBranch() throws Exception {
        // As on a device without the Facebook app: starting its activities fails, and INTERNET is
        // granted at install.
        shadowOf(app()).checkActivities(true);
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET);
        RegistrationActivity registration = registration();
        registration.findViewById(R.id.fb_button).performClick();
        Intent facebook = nextScreen(registration);
        Activity login = startedFor(registration, facebook);

        // The SDK's web login can't reach Facebook's host.
        WebView web = find(WebView.class, ShadowDialog.getLatestDialog().getWindow().getDecorView());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The host lookup error is reported by hand for the last URL loaded, standing for a page
        // that cannot be reached.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).getLastLoadedUrl());
        idle();
        resultBack(registration, facebook, login);
        assertTrue(logged("Could not load data from facebook"));
        // After the failure, the registration screen shows its load-data layout.
        assertEquals(View.VISIBLE, registration.findViewById(R.id.load_data_layout).getVisibility());
    }

    /**
     * Depth-first search: a view is checked before its children, the first match is returned, and
     * null comes back if nothing matches.
     */
    private static <V extends View> V find(Class<V> type, View view) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(type, ((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
