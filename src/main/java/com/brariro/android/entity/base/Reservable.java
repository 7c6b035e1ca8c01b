package com.brariro.android.entity.base;

import com.brariro.android.entity.specificTypes.IconEntity;

/**
 * An item of the list of what can be reserved; its timeline type tells whether it opens a day
 * schedule ("TIME_LINE_DAY") or a week schedule ("TIME_LINE_WEEK").
 */
public interface Reservable {

    String getName();

    IconEntity getIcon();

    /**
     * A plain string; nothing in this interface limits it to the two values above.
     */
    String getTimeLineType();
}
