package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.specificTypes.SportEntity;

import java.util.List;

/**
 * The form part of a reservation detail: sports to choose from, free capacity, length limits,
 * which values are editable, and the fees of editing and cancelling.
 */
public class ReservationFormEntity extends BaseDataItemEntity {

    /**
     * Either null or a list; the parcel wrapper keeps null and empty apart.
     */
    public List<SportEntity> sports;
    /**
     * May be the same instance as an entry of sports, and the parcel wrapper keeps that sharing.
     */
    public SportEntity selectedSport;
    public String placeName;
    /**
     * An int that cannot be null, unlike the length limits below.
     */
    public int freeCapacity;
    /**
     * Boxed, so each limit can be null. Parcelling keeps null distinct from 0.
     */
    public Integer minLengthMinutes;
    public Integer maxLengthMinutes;
    /**
     * May be null; ReservationDetailEntity then uses 1.
     */
    public Integer lengthIncrementMinutes;
    public boolean sportEditable;
    public boolean personCountEditable;
    public boolean lengthEditable;
    public boolean paymentEnabled;
    public boolean reservationBlocked;
    /**
     * Null when cancelling is free.
     */
    public PriceEntity cancelFee;
    public boolean waitingCancelEnabled;
    /**
     * Null when editing is free.
     */
    public PriceEntity editFee;

    @Override
    public String toString() {
        return "ReservationFormEntity{" +
                "sports=" + sports +
                ", selectedSport=" + selectedSport +
                ", placeName='" + placeName + '\'' +
                ", freeCapacity=" + freeCapacity +
                ", minLengthMinutes=" + minLengthMinutes +
                ", maxLengthMinutes=" + maxLengthMinutes +
                ", lengthIncrementMinutes=" + lengthIncrementMinutes +
                ", sportEditable=" + sportEditable +
                ", personCountEditable=" + personCountEditable +
                ", lengthEditable=" + lengthEditable +
                ", paymentEnabled=" + paymentEnabled +
                ", reservationBlocked=" + reservationBlocked +
                ", cancelFee=" + cancelFee +
                ", waitingCancelEnabled=" + waitingCancelEnabled +
                ", editFee=" + editFee +
                '}';
    }
}
