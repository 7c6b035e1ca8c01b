package com.brariro.android.entity.schedules.day;

import java.util.Date;

/**
 * A row of the day schedule: an hour header (type 0) or one of its time slices (type 1).
 */
public interface DayTimeline {

    /**
     * 0 for DayTimelineHourEntity, 1 for DayTimelineHourDetailEntity.
     */
    int getHourType();

    Date getStartTime();
}
