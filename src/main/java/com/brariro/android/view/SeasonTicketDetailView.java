/*
 * A presenter hands over the one season ticket whose detail this screen shows.
 */
package com.brariro.android.view;

import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Detail of one season ticket.
 */
public interface SeasonTicketDetailView extends BaseView {
    void showSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetailEntity);
}
