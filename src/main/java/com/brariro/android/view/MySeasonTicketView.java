package com.brariro.android.view;

import com.brariro.android.entity.myAccount.MySeasonTicketsAndHistoryEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Season ticket tab with owned and past tickets and the buy button.
 */
public interface MySeasonTicketView extends BaseView {
    void setMySeasonTicketsAndHistory(MySeasonTicketsAndHistoryEntity mySeasonTicketsAndHistory);

    /**
     * show is false to hide the buy button.
     */
    void showAddSeasonTicketButton(boolean show);

    void showNewSeasonTicketForm();

    /**
     * Opens the detail of one ticket.
     */
    void showSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetail);
}
