package com.brariro.android.presenter;

import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Season ticket tab: owned and past tickets and the buy button.
 */
public interface MySeasonTicketPresenter extends BasePresenter {
    void handleBuySeasonTicketClick();

    void handleSeasonTicketSelection(SeasonTicketDetailEntity seasonTicket);

    boolean isSeasonTicketPaymentEnabled();

    /**
     * The buy button loads apart from the ticket list, so loadSeasonTickets does not decide
     * whether it shows.
     */
    void loadSeasonTicketBuyButton();

    void loadSeasonTickets();
}
