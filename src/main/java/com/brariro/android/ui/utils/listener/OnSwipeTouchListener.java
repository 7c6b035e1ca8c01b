/*
 * Turns raw touch events on a view into click and four-direction swipe callbacks. onTouch passes
 * each event to a GestureDetector, whose inner listener sorts taps from flings and calls the hook
 * methods on the enclosing instance. A fling is judged by its dominant axis between the gesture's
 * start and end events, and only counts as a swipe once both distance and velocity pass fixed
 * thresholds.
 */
package com.brariro.android.ui.utils.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void onSwipeLeft() {
        throw null;
    }

    public void onSwipeRight() {
        throw null;
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    public void onClick() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // performClick runs on every event so accessibility services see the view as clickable;
        // the real tap handling comes from onSingleTapUp.
        v.performClick();
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Distance is in pixels and velocity in pixels per second, the units GestureDetector
         * reports.
         */
        private static final int SWIPE_DISTANCE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // The down event must be consumed, or the detector never receives the rest of the
            // gesture and onFling and onSingleTapUp are never reached.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Equal magnitudes go to the vertical branch. Example: diffX 150, diffY 40 and
                // velocityX 300 pass both thresholds and call onSwipeRight.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom();
                        } else {
                            onSwipeTop();
                        }
                    }
                }
                // Set even when neither threshold was met, so a short or slow fling is still
                // reported as handled.
                result = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

}
