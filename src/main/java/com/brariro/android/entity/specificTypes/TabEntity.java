/*
 * Holds a reservation tab as parsed data and exposes its id, name and icon through Reservable.
 * Through DayReservable it reports the day time-line type.
 */
package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.DayReservable;
import com.brariro.android.entity.base.Reservable;

/**
 * A tab of the reservation system; in the list of reservables it opens the day schedule of its
 * objects.
 */
public class TabEntity extends BaseDataItemEntity implements Reservable, DayReservable {

    public String name;
    public IconEntity icon;
    /**
     * The index is kept as a string, as tabIndex is in ActivityEntity.
     */
    public String index;
    public String id;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public IconEntity getIcon() {
        return icon;
    }

    /**
     * A fixed value that sets this type apart from ActivityEntity, which returns "TIME_LINE_WEEK".
     */
    @Override
    public String getTimeLineType() {
        return "TIME_LINE_DAY";
    }

    @Override
    public String toString() {
        return "TabEntity{" +
                "name='" + name + '\'' +
                ", icon=" + icon +
                ", index='" + index + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

}
