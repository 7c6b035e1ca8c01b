package com.brariro.android.entity.schedules.day;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.List;

/**
 * The day schedule of one tab: its index and its objects.
 */
public class DayTimelineTabEntity extends BaseDataItemEntity {

    /**
     * The same index that the objects of this tab get in their own tabIndex.
     */
    public int index;
    public List<DayTimelineObjectEntity> objects;

    @Override
    public String toString() {
        return "DayTimelineTabEntity{" +
                "index=" + index +
                ", objects=" + objects +
                '}';
    }

}
