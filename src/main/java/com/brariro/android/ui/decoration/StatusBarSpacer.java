/*
 * Paints a coloured strip behind the status bar at the top of an activity's content frame, sized
 * to the status-bar inset. Calling attach again reuses the same tagged strip, only changing its
 * colour and replacing its insets listener, so it never adds a second view.
 */
package com.brariro.android.ui.decoration;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class StatusBarSpacer {

    public static void attach(Activity activity, @ColorRes int colorRes) {
        FrameLayout content = activity.findViewById(android.R.id.content);

        // The tag lookup keeps repeated attach calls from stacking spacers.
        View spacer = content.findViewWithTag("STATUS_BAR_SPACER");
        if (spacer == null) {
            spacer = new View(activity);
            spacer.setTag("STATUS_BAR_SPACER");

            // The height starts at 0. The insets listener sets the real height once insets arrive.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    Gravity.TOP
            );

            spacer.setLayoutParams(layoutParams);
            content.addView(spacer);
        }

        spacer.setBackgroundColor(ContextCompat.getColor(activity, colorRes));

        ViewCompat.setOnApplyWindowInsetsListener(spacer, (v, insets) -> {
            int height = insets
                    .getInsets(WindowInsetsCompat.Type.statusBars())
                    .top;

            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // Layout params are reassigned only when the height changes, which avoids a relayout
            // on every insets dispatch. Example: with a status-bar top inset of 63 px, the strip
            // becomes 63 px tall once and stays that way.
            if (lp.height != height) {
                lp.height = height;
                v.setLayoutParams(lp);
            }
            // The insets are returned as received.
            return insets;
        });


        // This forces an insets pass, so the listener runs even if the window already dispatched
        // insets before it was installed.
        ViewCompat.requestApplyInsets(spacer);
    }
}
