/*
 * View helpers: animate a view's layout width between two dp values, convert dp to pixels, and
 * switch a button between visible and gone.
 */
package com.brariro.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class ButtonUtil {

    public static void animateButtonWidth(View view, int fromDp, int toDp, int duration, Resources resources, final Runnable onAnimationEndRunnable) {
        // Both ends are converted to pixels first, so the animator yields pixel widths.
        ValueAnimator animation = ValueAnimator.ofInt(dpToPx(fromDp, resources), dpToPx(toDp, resources));
        animation.setDuration(duration);
        animation.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            // The view must already have layout params. Each frame rewrites the width and sets the
            // params again, which triggers a relayout.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = value;
            view.setLayoutParams(layoutParams);
        });
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The callback is optional; null just skips it.
                if (onAnimationEndRunnable != null) {
                    onAnimationEndRunnable.run();
                }
            }
        });
        animation.start();
    }

    public static int dpToPx(int dp, Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The cast truncates: 10 dp at density 2.625 gives 26.25, returned as 26.
        int px = (int) (dp * (displayMetrics.density));
        return px;
    }

    public static void setButtonVisible(Button button, boolean visible) {
        if (visible) {
            button.setVisibility(Button.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also frees the button's space in the layout.
            button.setVisibility(Button.GONE);
        }
    }

}
