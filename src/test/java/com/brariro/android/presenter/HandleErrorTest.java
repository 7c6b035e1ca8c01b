/*
 * Each test starts a fresh StandInServer and triggers one failing call through a real screen built
 * by Robolectric. It then reads the outcome from the latest toast or from the activity the screen
 * started; the server is stopped after every test.
 */
package com.brariro.android.presenter;

import static com.brariro.android.AppDriver.nextScreen;
import static com.brariro.android.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brariro.android.App;
import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.ContactActivity;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.MyProfileActivity;
import com.brariro.android.ui.activity.ResetPasswordFormActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The branches of BasePresenterImpl.handleError, through real screens and presenters against the
 * stand-in backend: the server's message for an API error, the login screen for an unauthenticated
 * call, and the connectivity path when the backend can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class HandleErrorTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start().pointAppHere();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anApiErrorShowsTheServersMessage() {
        // A reset-password deep link with a token the server does not know; setClass aims it at
        // the form screen explicitly, so no intent resolution is involved.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(server.url() + "/resetPassword?token=no-such-token"))
                .setClass(RuntimeEnvironment.getApplication(), ResetPasswordFormActivity.class);
        Robolectric.buildActivity(ResetPasswordFormActivity.class, intent).setup();

        // The server answers asynchronously, so the test waits for the toast that carries its
        // message.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The link for setting a new password is not valid or has expired.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnauthenticatedCallGoesToLoginWithItsMessage() {
        // A token the server never issued, stored as if logged in, so the next authenticated
        // request is refused and the unauthenticated branch runs.
        AccessTokenEntity unknown = new AccessTokenEntity();
        unknown.accessToken = "not-issued-by-the-server";
        unknown.setGrantType(AccessTokenEntity.GRANT_TYPE_PASSWORD);
        ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().getUserInteractor().login(unknown);

        Activity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();

        Intent next = nextScreen(profile);
        // The refusal sends the member to login, with the unauthenticated message shown as a
        // toast.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.all_unauthenticated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableBackendTakesTheConnectivityPath() {
        // With the API server stopped its requests fail; a second server only answers the
        // connectivity check, so the failure reads as the API being down rather than no internet.
        server.stop();
        // The internet is there (the connectivity check answers), the API is not.
        StandInServer internet = StandInServer.start();
        System.setProperty("trinityclub.connectivity.url", internet.url() + "/generate_204");
        try {
            Robolectric.buildActivity(ContactActivity.class).setup();

            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.all_no_api_connection), ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops the second server even when the wait or an assertion fails.
            internet.stop();
        }
    }
}
