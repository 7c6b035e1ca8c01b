/*
 * Walks the app through its first screens in Robolectric and prints what each one shows. start
 * builds each screen from the intent the previous one started, then idles the main looper until
 * that screen starts another or five seconds pass. print then walks the screen's view tree through
 * collect, which recurses depth first, skips views that are not visible and records each text, or
 * its hint in brackets when the text is empty. The backend is started before the first screen and
 * stopped at the end.
 */
package com.brariro.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brariro.android.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The start (README): runs the stand-in backend, fires the launcher intent and prints each screen
 * that the app reaches, with its title and visible texts. Not one of the tests (surefire's default
 * includes leave it out); run it with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        server.pointAppHere();
        System.out.println("Stand-in backend at " + server.url());
        // The finally block stops the server even when a screen fails to open or the loop throws.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), LaunchActivity.class.getName());
            // The loop ends after five screens or as soon as one starts no further screen in its
            // wait, e.g. a launch leading to one screen that starts nothing prints two screens.
            for (int screens = 0; intent != null && screens < 5; screens++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Cleared so that the wait below sees only the intent this activity starts; if
                // none comes, the loop ends.
                intent = null;
                // Idling the main looper runs the work posted to it, including callbacks that may
                // start the next screen.
                long deadline = System.currentTimeMillis() + 5_000;
                while (intent == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle();
                    intent = shadowOf(activity).getNextStartedActivity();
                    // The short pause gives other threads time to post their results before the
                    // next idle.
                    Thread.sleep(10);
                }
                // Printed after the wait, so texts filled in by the answers are included.
                print(activity);
            }
        } finally {
            server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        List<String> texts = new ArrayList<>();
        // Starting at the decor view covers the whole window's view tree, not only the content
        // layout.
        View root = activity.getWindow().getDecorView();
        collect(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view ends the walk for its whole subtree, since its children are not
        // shown either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint, a view with neither adds nothing, and line breaks are flattened
            // so each text prints on one line.
            if (text != null && text.length() > 0) {
                texts.add(text.toString().replace('\n', ' '));
            } else if (hint != null && hint.length() > 0) {
                // Brackets mark a hint, e.g. an empty field with the hint Email prints as [Email].
                texts.add("[" + hint + "]");
            }
        }
        // Children are visited in index order, depth first, so texts print in the tree's order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
