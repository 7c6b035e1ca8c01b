package com.brariro.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brariro.android.App;
import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.UserInteractor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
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
        server = StandInServer.start();
        server.pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void withNoAccountTheLauncherEndsOnLogin() {
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        open(LoginActivity.class, next);
    }

    @Test
    public void withALoggedInMemberTheLauncherEndsOnHome() {
        UserInteractor users = ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().getUserInteractor();
        AccessTokenEntity token = await(users.getPasswordAccessToken("jana.novakova@example.org", "Court-2024"));
        users.login(token);

        Intent next = launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        open(HomeActivity.class, next);
    }

    /** Opens the screen that the intent names and lets its first answers arrive. */
    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        long deadline = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return activity;
    }

    /** Fires the launcher intent and returns the intent of the screen that LaunchActivity starts. */
    private static Intent launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LaunchActivity.class.getName());
        Activity activity = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        long deadline = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("LaunchActivity started no screen", next);
        return next;
    }

    private static <T> T await(Observable<T> observable) {
        Object[] result = new Object[1];
        observable.subscribe(value -> result[0] = value, error -> result[0] = error);
        long deadline = System.currentTimeMillis() + 10_000;
        while (result[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        if (result[0] instanceof Throwable) {
            throw new AssertionError(result[0]);
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
