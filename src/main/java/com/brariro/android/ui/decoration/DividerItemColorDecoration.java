package com.brariro.android.ui.decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.brariro.android.trinityclub.R;

/**
 * Divider between list rows drawn with the app's own thin line (R.drawable.divider) instead of the
 * theme's android:listDivider, so every list shows the same line whatever theme hosts it. Callers
 * may still set another drawable.
 */
public class DividerItemColorDecoration extends DividerItemDecoration {

    public DividerItemColorDecoration(Context context, int orientation) {
        super(context, orientation);
        // Replaces the drawable the super constructor took from the theme; setDrawable rejects
        // null with IllegalArgumentException.
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
    }
}
