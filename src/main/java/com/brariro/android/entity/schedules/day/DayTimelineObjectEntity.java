package com.brariro.android.entity.schedules.day;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.List;

/**
 * One object (a page of the day schedule) with its hours; tabIndex is set by the app from the tab
 * the object was loaded with.
 */
public class DayTimelineObjectEntity extends BaseDataItemEntity {

    public String id;
    public String name;
    /**
     * Set by the app rather than loaded, so it stays 0 until it is assigned.
     */
    public int tabIndex;
    public List<DayTimelineHourEntity> hours;

    @Override
    public String toString() {
        return "DayTimelineObjectEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", tabIndex=" + tabIndex +
                ", hours=" + hours +
                '}';
    }

}
