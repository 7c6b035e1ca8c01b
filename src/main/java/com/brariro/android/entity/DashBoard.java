/*
 * Groups lists of Reservation, NewStoryEntity and DepositEntity objects with an unread
 * push-notification count, in public mutable fields on top of BaseDataItemEntity.
 */
package com.brariro.android.entity;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.entity.myAccount.DepositEntity;

import java.util.List;

public class DashBoard extends BaseDataItemEntity {

    public List<Reservation> reservationList;
    public List<NewStoryEntity> newsStoryList;
    public List<DepositEntity> deposit;
    /**
     * Being a primitive int, this reads 0 when never set, while the list fields stay null.
     */
    public int unreadPushNotifications;


    @Override
    public String toString() {
        // A null list prints as "null". Fields inherited from BaseDataItemEntity are left out,
        // since super.toString() is not called.
        return "DashBoard{" +
                "reservationList=" + reservationList +
                ", newsStoryList=" + newsStoryList +
                ", deposit=" + deposit +
                ", unreadPushNotifications=" + unreadPushNotifications +
                '}';
    }
}
