package com.brariro.android.entity.schedules.day;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;
import java.util.List;

/**
 * One hour of an object's day schedule with its time slices; shown as the hour header row.
 */
public class DayTimelineHourEntity extends BaseDataItemEntity implements DayTimeline {

    public Date startTime;
    /**
     * The slices of this hour, each with its own start time.
     */
    public List<DayTimelineHourDetailEntity> hourDetails;

    @Override
    public int getHourType() {
        // Fixed at 0, the header type, while the slices in hourDetails report 1.
        return 0;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return "DayTimelineHourEntity{" +
                "startTime=" + startTime +
                ", hourDetails=" + hourDetails +
                '}';
    }

}
