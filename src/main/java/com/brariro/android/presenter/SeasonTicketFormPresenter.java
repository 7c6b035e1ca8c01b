/*
 * Season ticket purchase form: load it, pick a ticket type, open the start date picker and take
 * back the chosen Calendar, check whether discount codes are enabled and handle their click, then
 * pay with the filled SeasonTicketFormEntity.
 */
package com.brariro.android.presenter;

import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;
import com.brariro.android.presenter.base.BasePresenter;

import java.util.Calendar;

/**
 * Form for buying a season ticket with a start date and a discount code.
 */
public interface SeasonTicketFormPresenter extends BasePresenter {
    void loadSeasonTicketForm();

    void handleSeasonTicketTypeSelection(SeasonTicketTypeEntity seasonTicketTypeEntity);

    void handleValidFromClick();

    void handleValidFromUpdate(Calendar calendar);

    void handlePayButtonClick(SeasonTicketFormEntity seasonTicketFormEntity);

    boolean isDiscountCodeEnabled();

    void handleDiscountCodeClick();
}
