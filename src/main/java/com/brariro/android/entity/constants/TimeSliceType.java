package com.brariro.android.entity.constants;

/**
 * States of a time slice in the day schedule, as the API names them; a slice may carry several.
 */
public enum TimeSliceType {

    FREE,
    FULL,
    MY_RESERVATION,
    MY_RESERVATION_ONLY,
    MY_SUBSTITUTE,
    MY_SUBSTITUTE_ONLY,
    CLOSED,
    BLOCKED,
    /**
     * Renaming any constant breaks matching against the API names.
     */
    DISABLED_BY_RESERVATION_CONDITION
}
