package com.brariro.android.ui.utils.appreview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

/**
 * Asks the user for a review of the app after a completed action. The Play in-app review service
 * is not part of this build, so the app's page in the store is opened instead; without a store
 * app on the device nothing happens.
 */
public final class AppReviewUtil {

    private AppReviewUtil() {
    }

    public static void showFeedbackDialog(Activity activity) {
        // The market: scheme is handled only by a store app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));

        // Like the review flow, a failure is silent: the screen that asked simply stays.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Timber.d("No store app for the review of %s", activity.getPackageName());
            return;
        }

        activity.startActivity(intent);
    }
}
