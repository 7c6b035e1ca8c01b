/*
 * Maps a timeline hour slot's set of states to display colors, text style and whether it can be
 * reserved. Every check funnels into hourDetailContainsTypes. The background and text color
 * methods test states in one fixed priority order: closed or disabled, blocked, own reservation,
 * own substitute, full, then free. Colors are returned as resource ids, not resolved color values.
 */
package com.brariro.android.utils;

import android.graphics.Typeface;

import com.brariro.android.entity.constants.TimeSliceType;
import com.brariro.android.entity.schedules.day.DayTimelineHourDetailEntity;
import com.brariro.android.trinityclub.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TimeLineUtil {

    /**
     * Returns a color resource id; FREE and any other unlisted type fall through to the generic
     * background color.
     */
    private static int getBackgroundColorForType(TimeSliceType type) {
        switch (type) {
            case FULL:
                return R.color.colorReservationFull;

            case MY_RESERVATION:
                return R.color.colorReservationMyReservation;

            case MY_SUBSTITUTE:
                return R.color.colorReservationMySubstitution;

            case CLOSED:
                return R.color.colorReservationClosed;

            case BLOCKED:
                return R.color.colorReservationBlocked;

            default:
                return R.color.colorBackground;
        }
    }

    public static int getHourDetailBackgroundColor(DayTimelineHourDetailEntity hourDetail) {
        // The order settles slots with several states: {BLOCKED, MY_RESERVATION} gets the blocked
        // color because the blocked check runs first.
        if (isHourDetailClosed(hourDetail) || isHourDetailDisabledByReservationCondition(hourDetail)) {
            return getBackgroundColorForType(TimeSliceType.CLOSED);
        }

        if (isHourDetailBlocked(hourDetail)) {
            return getBackgroundColorForType(TimeSliceType.BLOCKED);
        }

        if (isHourDetailMy(hourDetail)) {
            return getBackgroundColorForType(TimeSliceType.MY_RESERVATION);
        }

        if (isHourDetailMySubstitute(hourDetail)) {
            return getBackgroundColorForType(TimeSliceType.MY_SUBSTITUTE);
        }

        if (isHourDetailFull(hourDetail)) {
            return getBackgroundColorForType(TimeSliceType.FULL);
        }

        return getBackgroundColorForType(TimeSliceType.FREE);
    }

    public static int getHourDetailStyle(DayTimelineHourDetailEntity hourDetail) {
        // Bold marks the user's own reservations, including MY_RESERVATION_ONLY.
        if (isHourDetailMy(hourDetail)) {
            return Typeface.BOLD;
        }

        return Typeface.NORMAL;
    }

    public static int getHourDetailTextColor(DayTimelineHourDetailEntity hourDetail) {
        // Uses the same priority as the background, so text and background are always picked from
        // the same state.
        if (isHourDetailClosed(hourDetail) || isHourDetailDisabledByReservationCondition(hourDetail)) {
            return getTextColorForType(TimeSliceType.CLOSED);
        }

        if (isHourDetailBlocked(hourDetail)) {
            return getTextColorForType(TimeSliceType.BLOCKED);
        }

        if (isHourDetailMy(hourDetail)) {
            return getTextColorForType(TimeSliceType.MY_RESERVATION);
        }

        if (isHourDetailMySubstitute(hourDetail)) {
            return getTextColorForType(TimeSliceType.MY_SUBSTITUTE);
        }

        if (isHourDetailFull(hourDetail)) {
            return getTextColorForType(TimeSliceType.FULL);
        }

        return getTextColorForType(TimeSliceType.FREE);
    }

    private static int getTextColorForType(TimeSliceType type) {
        // Light text goes on the filled slot colors; CLOSED and FREE fall through to the default
        // text color.
        switch (type) {
            case FULL:
            case MY_RESERVATION:
            case MY_SUBSTITUTE:
            case BLOCKED:
                return R.color.colorTextLight;

            default:
                return R.color.colorText;
        }
    }

    private static boolean hourDetailContainsTypes(DayTimelineHourDetailEntity hourDetail, Set<TimeSliceType> types, boolean containsAll) {
        // Any null input counts as not containing the types, so every check is false for a missing
        // slot or missing states.
        if (hourDetail == null || hourDetail.states == null || types == null) {
            return false;
        }

        // Copying keeps removeAll from changing the entity's own states collection; duplicate
        // states collapse in the set.
        Set<TimeSliceType> typesCopy = new HashSet<>(hourDetail.states);
        if (containsAll) {
            // All requested types must be present.
            return typesCopy.containsAll(types);
        }

        // removeAll returns true when at least one requested type was present, so this mode means
        // "any of". With one requested type both modes give the same answer.
        return typesCopy.removeAll(types);
    }

    public static boolean isAvailableForReservation(DayTimelineHourDetailEntity hourDetail) {
        // FULL is not among the exclusions, so a full slot with none of the listed states still
        // counts as available.
        return !isHourDetailClosed(hourDetail) && !isHourDetailDisabledByReservationCondition(hourDetail)
            && !isHourDetailBlocked(hourDetail) && !isHourDetailMy(hourDetail) && !isHourDetailMySubstitute(hourDetail);
    }

    private static boolean isHourDetailBlocked(DayTimelineHourDetailEntity hourDetail) {
        return hourDetailContainsTypes(hourDetail, new HashSet<>(Collections.singletonList(TimeSliceType.BLOCKED)), false);
    }

    public static boolean isHourDetailClosed(DayTimelineHourDetailEntity hourDetail) {
        return hourDetailContainsTypes(hourDetail, new HashSet<>(Collections.singletonList(TimeSliceType.CLOSED)), true);
    }

    public static boolean isHourDetailDisabledByReservationCondition(DayTimelineHourDetailEntity hourDetail) {
        return hourDetailContainsTypes(hourDetail, new HashSet<>(Collections.singletonList(TimeSliceType.DISABLED_BY_RESERVATION_CONDITION)), true);
    }

    public static boolean isHourDetailFull(DayTimelineHourDetailEntity hourDetail) {
        return hourDetailContainsTypes(hourDetail, new HashSet<>(Collections.singletonList(TimeSliceType.FULL)), false);
    }

    public static boolean isHourDetailMy(DayTimelineHourDetailEntity hourDetail) {
        // Either the plain or the ONLY variant counts as the user's reservation.
        return hourDetailContainsTypes(hourDetail, new HashSet<>(Arrays.asList(TimeSliceType.MY_RESERVATION, TimeSliceType.MY_RESERVATION_ONLY)), false);
    }

    public static boolean isHourDetailMySubstitute(DayTimelineHourDetailEntity hourDetail) {
        return hourDetailContainsTypes(hourDetail, new HashSet<>(Arrays.asList(TimeSliceType.MY_SUBSTITUTE, TimeSliceType.MY_SUBSTITUTE_ONLY)), false);
    }

}
