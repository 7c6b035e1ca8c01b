/*
 * Holds a club activity as parsed data and exposes its id, name and icon through Reservable.
 * Through WeekReservable it reports the week time-line type.
 */
package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Reservable;
import com.brariro.android.entity.base.WeekReservable;

/**
 * An activity of the club; in the list of reservables it opens the week schedule of its lessons.
 */
public class ActivityEntity extends BaseDataItemEntity implements Reservable, WeekReservable {

    public String name;
    public IconEntity icon;
    public String description;
    /**
     * The tab index is kept as a string, unlike the Integer tabIndex of ReservableForm.
     */
    public String tabIndex;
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
     * A fixed value; TabEntity returns "TIME_LINE_DAY" here, so this string is what separates the
     * two kinds of reservable.
     */
    @Override
    public String getTimeLineType() {
        return "TIME_LINE_WEEK";
    }

    @Override
    public String toString() {
        return "ActivityEntity{" +
                "name='" + name + '\'' +
                ", icon=" + icon +
                ", description='" + description + '\'' +
                ", tabIndex='" + tabIndex + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

}
