package com.brariro.android.entity.schedules.day;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.constants.TimeSliceType;
import com.brariro.android.entity.specificTypes.SportEntity;

import java.util.Date;
import java.util.List;

/**
 * A time slice within an hour of the day schedule; its states tell whether it is free, full, the
 * user's own, closed or blocked.
 */
public class DayTimelineHourDetailEntity extends BaseDataItemEntity implements DayTimeline {

    public Date startTime;
    public SportEntity sport;
    /**
     * A list, so one slice can carry several states at once.
     */
    public List<TimeSliceType> states;
    /**
     * Kept apart from states, so a slice can be too close to its start whatever its states say.
     */
    public boolean tooSoonBeforeStart;
    /**
     * Id of the user's reservation (or substitute) in this slice, set when its states say it is the
     * user's own.
     */
    public String reservationId;
    public String substituteId;

    /**
     * Fixed at 1 to mark a slice row; it must differ from the 0 that DayTimelineHourEntity
     * returns.
     */
    @Override
    public int getHourType() {
        return 1;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return "DayTimelineHourDetailEntity{" +
                "startTime=" + startTime +
                ", sport=" + sport +
                ", states=" + states +
                ", tooSoonBeforeStart=" + tooSoonBeforeStart +
                ", reservationId='" + reservationId + '\'' +
                ", substituteId='" + substituteId + '\'' +
                '}';
    }

}
