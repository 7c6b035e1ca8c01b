/*
 * Static helper that reads a node's minimum duration between content changes straight from the
 * platform AccessibilityNodeInfo.
 */
package compat.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class AccessibilityDurationReader {
    /**
     * Returns the platform duration, a java.time Duration.
     */
    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getMinDurationBetweenContentChanges();
    }
}
