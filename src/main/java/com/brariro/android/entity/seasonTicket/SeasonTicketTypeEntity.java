package com.brariro.android.entity.seasonTicket;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A season ticket type with its price and the season tickets it is made of. As a Parent of the
 * expandable my season tickets list, its children are those season tickets.
 */
public class SeasonTicketTypeEntity extends BaseDataItemEntity implements Parent<SeasonTicketDetailEntity> {

    public Date paidDate;
    public PriceEntity price;
    public List<SeasonTicketDetailEntity> seasonTickets;
    public String name;
    public String id;
    /**
     * Validity as a pair: validation[0] is the count and validation[1] the unit code; null means
     * no limitation.
     */
    public Integer[] validation;

    @Override
    public List<SeasonTicketDetailEntity> getChildList() {
        // Returns the list itself, not a copy. Nothing here gives it a default, so it is null
        // until it is set.
        return seasonTickets;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every type starts collapsed, so its season tickets show only after the user expands it.
        return false;
    }

    @Override
    public String toString() {
        return "SeasonTicketTypeEntity{" +
                "paidDate=" + paidDate +
                ", price=" + price +
                ", seasonTickets=" + seasonTickets +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", validation=" + Arrays.toString(validation) +
                '}';
    }
}
