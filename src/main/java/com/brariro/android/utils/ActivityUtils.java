/*
 * Resolves an activity's icon by building a drawable resource name from its code, falling back to
 * a default vector icon, and wraps the result for compat tinting.
 */
package com.brariro.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brariro.android.trinityclub.R;

public class ActivityUtils {

    public static Drawable getDrawable(Context context, String code) {
        // For example, code "run" looks up the drawable resource named ic_activity_run.
        String icon = String.format("ic_activity_%s", code);

        Drawable drawable = null;

        Resources resources = context.getResources();
        // getIdentifier returns 0 when this package has no drawable with that name, which selects
        // the default icon below.
        int resourceId = resources.getIdentifier(icon, "drawable", context.getPackageName());

        VectorDrawableCompat vectorDrawable;
        if (resourceId != 0) {
            vectorDrawable = VectorDrawableCompat.create(context.getResources(), resourceId, null);
        } else {
            vectorDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_activity_default, null);
        }

        if (vectorDrawable != null) {
            // Wrapping lets callers tint the result through DrawableCompat; null is returned if
            // the vector could not be created.
            drawable = DrawableCompat.wrap(vectorDrawable);
        }

        return drawable;
    }

}
