package com.brariro.android.entity.seasonTicket;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.myAccount.SeasonTicketUsageHistoryEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * One season ticket: its validity, remaining and initial impulses, the sports and products it can
 * be used for, and its usage history.
 */
public class SeasonTicketDetailEntity extends BaseDataItemEntity {

    public String id;
    public String name;
    /**
     * Null means no lower bound.
     */
    public Date validFrom;
    /**
     * Null means no upper bound.
     */
    public Date validTo;
    /**
     * impulsesInitial is the count the ticket started with. impulsesActual is the count left, so
     * the used count is the difference.
     */
    public int impulsesInitial;
    public int impulsesActual;
    /**
     * Validity as a pair: validation[0] is the count and validation[1] the unit code; null means
     * no limitation.
     */
    public Integer[] validation;
    /**
     * Either list may be null. getNames treats a null list as empty.
     */
    public List<String> sportNames;
    public List<String> productNames;
    public List<SeasonTicketUsageHistoryEntity> historyItems;

    /**
     * Sport names, then product names, joined with ", "; a null list is skipped, so both null give
     * an empty string.
     */
    public String getNames() {
        // Example: sports ["Tennis"] and products ["Gym", "Pool"] give "Tennis, Gym, Pool".
        List<String> names = new ArrayList<>();

        if (sportNames != null)
            names.addAll(sportNames);

        if (productNames != null)
            names.addAll(productNames);

        return String.join(", ", names);
    }

    @Override
    public String toString() {
        return "SeasonTicketDetailEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", validFrom=" + validFrom +
                ", validTo=" + validTo +
                ", impulsesInitial=" + impulsesInitial +
                ", impulsesActual=" + impulsesActual +
                ", validation=" + Arrays.toString(validation) +
                ", sportNames=" + sportNames +
                ", productNames=" + productNames +
                ", historyItems=" + historyItems +
                '}';
    }
}
