package com.brariro.android.entity.myAccount;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * One use of a season ticket: what it was used for (title), when, and how many impulses it took.
 */
public class SeasonTicketUsageHistoryEntity extends BaseDataItemEntity {

    public String title;
    public Date date;
    /**
     * value is a whole number of impulses; as an int it cannot hold fractions.
     */
    public int value;

    @Override
    public String toString() {
        return "SeasonTicketUsageHistoryEntity{" +
                "title='" + title + '\'' +
                ", date=" + date +
                ", value=" + value +
                '}';
    }
}
