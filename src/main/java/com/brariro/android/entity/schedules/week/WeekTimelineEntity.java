package com.brariro.android.entity.schedules.week;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.List;

/**
 * The week schedule: one list of lesson terms per day of the week.
 */
public class WeekTimelineEntity extends BaseDataItemEntity {

    /**
     * The outer list is indexed by day of the week, and each inner list holds that day's TabSport
     * terms.
     */
    public List<List<TabSport>> days;

    @Override
    public String toString() {
        return "WeekTimelineEntity{" +
                "days=" + days +
                '}';
    }

}
