/*
 * Holds one lesson term of the week schedule as public fields and gives terms a natural order by
 * start time, so a list of terms can be sorted by start with Collections.sort. capacity and
 * freePlaces are stored as given and are not checked against each other.
 */
package com.brariro.android.entity.schedules.week;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.InstructorEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;

import java.util.Date;

/**
 * A lesson term of the week schedule: where and when, the sport, the instructor, the capacity and
 * the price. Terms sort by start time.
 */
public class TabSport extends BaseDataItemEntity implements Comparable<TabSport> {

    public String objectId;
    public String objectName;
    public String sportId;
    public String sportName;
    public int tabIndex;
    public Date startTime;
    public Date endTime;
    public InstructorEntity instructor;
    public int capacity;
    /**
     * Not derived from capacity here; both values are set independently.
     */
    public int freePlaces;
    public boolean substitute;
    public boolean lessonBlocked;
    public boolean lessonTooSoonBeforeStart;
    public PriceEntity price;

    /**
     * Orders by startTime alone: two terms with the same start compare as 0 even when their
     * objects or sports differ, so a TreeSet or TreeMap keeps only one of them. startTime must be
     * non-null on both terms, or Date.compareTo throws NullPointerException.
     */
    @Override
    public int compareTo(TabSport other) {
        return startTime.compareTo(other.startTime);
    }

    /**
     * Prints all fields; the instructor and price appear through their own toString.
     */
    @Override
    public String toString() {
        return "TabSport{" +
                "objectId='" + objectId + '\'' +
                ", objectName='" + objectName + '\'' +
                ", sportId='" + sportId + '\'' +
                ", sportName='" + sportName + '\'' +
                ", tabIndex=" + tabIndex +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", instructor=" + instructor +
                ", capacity=" + capacity +
                ", freePlaces=" + freePlaces +
                ", substitute=" + substitute +
                ", lessonBlocked=" + lessonBlocked +
                ", lessonTooSoonBeforeStart=" + lessonTooSoonBeforeStart +
                ", price=" + price +
                '}';
    }

}
