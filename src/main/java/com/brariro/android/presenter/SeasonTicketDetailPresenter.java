package com.brariro.android.presenter;

import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Detail of one season ticket.
 */
public interface SeasonTicketDetailPresenter extends BasePresenter {
    /**
     * The passed entity identifies the ticket; the view gets the loaded detail.
     */
    void loadSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetailEntity);
}
