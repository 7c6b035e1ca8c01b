package compat.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class AccessibilityDurationReader {
    /**
     * Converts the platform duration into the desugared j$.time Duration used by callers.
     */
    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo accessibilityNodeInfo) {
        return TimeConversions.convert(accessibilityNodeInfo.getMinDurationBetweenContentChanges());
    }
}
