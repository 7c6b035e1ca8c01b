package com.brariro.android.entity.myAccount;

import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;

import java.util.List;

/**
 * The user's current season tickets and the past ones, grouped by season ticket type, for the two
 * tabs of the season ticket screen.
 */
public class MySeasonTicketsAndHistoryEntity {

    public List<SeasonTicketTypeEntity> mySeasonTicketList;
    public List<SeasonTicketTypeEntity> mySeasonTicketHistoryList;

    /**
     * The first list is for the current tab, the second for the history tab; the order of the
     * arguments decides which tab shows which. Lists are stored as passed.
     */
    public MySeasonTicketsAndHistoryEntity(List<SeasonTicketTypeEntity> mySeasonTicketList, List<SeasonTicketTypeEntity> mySeasonTicketHistoryList) {
        this.mySeasonTicketList = mySeasonTicketList;
        this.mySeasonTicketHistoryList = mySeasonTicketHistoryList;
    }

    @Override
    public String toString() {
        return "MySeasonTicketsAndHistoryEntity{" +
                "mySeasonTicketList=" + mySeasonTicketList +
                ", mySeasonTicketHistoryList=" + mySeasonTicketHistoryList +
                '}';
    }
}
