package com.brariro.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;

import com.brariro.android.ui.activity.LaunchActivity;
import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import rx.Observable;

/**
 * Drives the app in Robolectric as a person would go through it: the launcher intent, the screens
 * it starts, and the answers that arrive on the main looper from the stand-in backend.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** The app's application object, with its DI graph. */
    public static App app() {
        // The cast holds only while tests run with App as their application class.
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Fires the launcher intent; returns the intent of the screen that LaunchActivity starts. */
    public static Intent launch() {
        return launch(null);
    }

    /**
     * Fires the launcher intent with the extras, as the system does when a push it showed is
     * tapped; returns the intent of the screen that LaunchActivity starts.
     */
    public static Intent launch(Bundle extras) {
        // The providers must exist before LaunchActivity is created, since one of them initialises
        // Firebase.
        startApp();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LaunchActivity.class.getName());
        if (extras != null) {
            launcher.putExtras(extras);
        }
        // setup() runs create, start, resume and visible before the next started intent is
        // awaited.
        return nextScreen(Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get());
    }

    /**
     * The application that startApp last ran for; Robolectric makes a new one per test, so a
     * changed object means a new test.
     */
    private static Application started;

    /**
     * Starts the app's process as Android does, once per test: the content providers that the
     * manifest declares are created in their init order (Robolectric leaves them out), among them
     * those that initialise Firebase and the Facebook SDK. Their servers are out of reach here:
     * HTTPS goes through a proxy at a closed local port, so the SDKs' requests fail on this machine.
     */
    @SuppressWarnings("unchecked")
    private static void startApp() {
        Application application = RuntimeEnvironment.getApplication();
        // started is set before the providers run, so a failure below is not retried within the
        // same test.
        if (started == application) {
            return;
        }
        started = application;
        // Port 0 binds a free port; closing it at the end of the try leaves that port with no
        // listener, so proxied HTTPS is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
            // Firebase keeps its apps in a static map, across tests too.
            FirebaseApp.clearInstancesForTest();
            // GET_META_DATA makes the manifest meta-data available to the providers that read it.
            ProviderInfo[] providers = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            // Higher initOrder first, the order in which Android creates providers in one process.
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo provider) -> provider.initOrder).reversed());
            for (ProviderInfo provider : providers) {
                // create(provider) passes the manifest entry, so the provider receives its
                // authority and meta-data.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (IOException | PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // Checked failures end the test as assertion failures.
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the intent names (created, started, resumed, visible). */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        startApp();
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets answers requested during setup arrive before the caller looks at the screen.
        idle();
        return activity;
    }

    /** Opens the screen of the intent, whatever its class. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            // An intent with no component throws NullPointerException here.
            return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the next screen that the activity starts, waiting for answers to arrive. */
    public static Intent nextScreen(Activity activity) {
        // Array cell, as a lambda can assign only to an element of an effectively final local.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept on the first hit.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Fails when 15 s pass and no screen has been started.
        assertNotNull(activity.getClass().getSimpleName() + " started no screen", next[0]);
        return next[0];
    }

    /** Runs the main looper until the condition holds, 15 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        // Returns at once when the condition already holds; at the deadline it returns without
        // failing, leaving the check to the caller.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Gives background threads a chance to post their answers between passes.
            Thread.yield();
        }
    }

    /** Runs the main looper for a moment, so that answers already on their way arrive. */
    public static void idle() {
        // A fixed 300 ms, whether or not anything arrives.
        long until = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** The one item the observable gives; its error is thrown as an AssertionError. */
    public static <T> T await(Observable<T> observable) {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        // An observable that completes with no item never sets done: the wait runs its 15 s, and
        // null is returned.
        observable.subscribe(value -> { result[0] = value; done[0] = true; },
                error -> { result[0] = error; done[0] = true; });
        waitFor(() -> done[0]);
        if (result[0] instanceof Throwable) {
            throw new AssertionError(result[0]);
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
