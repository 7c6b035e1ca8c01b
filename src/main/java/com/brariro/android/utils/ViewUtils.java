package com.brariro.android.utils;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import com.brariro.android.ui.utils.ValidatorHelper;

public class ViewUtils {

    /**
     * Clears a field's validation error as soon as its text changes, so the message only stays
     * until the user starts correcting the field.
     */
    public static void initOnChange(Context context, TextView... views) {
        // Each call adds another watcher, so call it once per field.
        for (final TextView view : views) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every change, including text set by code.
                    ValidatorHelper.clearError(view);
                }
            });
        }
    }

    /**
     * The nearest ancestor of the view that is of the given class, or null when there is none; an
     * EditText inside a TextInputLayout sits one or more levels below it.
     */
    public static ViewParent getParent(View view, Class<?> parentClass) {
        ViewParent parent = view.getParent();
        // The search starts at the direct parent, so the view itself is never returned.
        while (parent != null && !parentClass.isInstance(parent)) {
            parent = parent.getParent();
        }
        return parent;
    }

    /**
     * Three quarters of the screen's shorter side, in pixels: the size of a square that fits the
     * screen in either orientation.
     */
    public static int getDimension(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getSize gives the usable area, without the system bars.
        display.getSize(point);
        int smallerDimension = Math.min(point.x, point.y);
        // E.g. 1080 x 2340 gives 1080 * 3 / 4 = 810; integer division rounds down.
        return smallerDimension * 3 / 4;
    }
}
