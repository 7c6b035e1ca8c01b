package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;

import java.util.Date;

/**
 * Request for the form of a new reservation or substitute: the object, sport and start chosen in a
 * schedule, plus the values kept from a previous form (end, price, person count, length).
 */
public class NewReservableFormEntity extends BaseDataItemEntity {

    public String sportId;
    public SportPriceEntity sportPriceEntity;
    /**
     * Start in the API's date-time format.
     */
    public String startTime;
    public int tabIndex;
    /**
     * An int, so a length that was not kept from a previous form reads as 0 unless it is set.
     */
    public int minutesOfReservation;
    /**
     * A Date, while startTime is a string in the API's format, so the two ends are converted
     * differently.
     */
    public Date endTime;
    public String objectId;
    public boolean substitute;
    public int personCount;

    @Override
    public String toString() {
        return "NewReservableFormEntity{" +
                "sportId='" + sportId + '\'' +
                ", sportPriceEntity=" + sportPriceEntity +
                ", startTime='" + startTime + '\'' +
                ", tabIndex=" + tabIndex +
                ", minutesOfReservation=" + minutesOfReservation +
                ", endTime=" + endTime +
                ", objectId='" + objectId + '\'' +
                ", substitute=" + substitute +
                ", personCount=" + personCount +
                '}';
    }
}
