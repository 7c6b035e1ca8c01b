/*
 * One StandInServer serves every test of the class, started before the first and stopped after the
 * last, while Robolectric gives each test a fresh app. Each test follows the launcher intent to
 * the screen it routes to and then opens that screen.
 */
package com.brariro.android.ui.activity;

import static com.brariro.android.AppDriver.app;
import static com.brariro.android.AppDriver.await;
import static com.brariro.android.AppDriver.launch;
import static com.brariro.android.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.interactor.UserInteractor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The app from its launcher intent, against the stand-in backend: with no account stored it ends
 * on the login screen, with a logged-in member on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void withNoAccountTheLauncherEndsOnLogin() {
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing being false shows the screen stays open rather than passing the member on.
        assertFalse(open(LoginActivity.class, next).isFinishing());
    }

    @Test
    public void withALoggedInMemberTheLauncherEndsOnHome() {
        UserInteractor users = app().getApplicationComponent().getUserInteractor();
        AccessTokenEntity token = await(users.getPasswordAccessToken("jana.novakova@example.org", "Court-2024"));
        // The token is stored before launching, so the launcher finds a logged-in member.
        users.login(token);

        Intent next = launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(open(HomeActivity.class, next).isFinishing());
    }
}
