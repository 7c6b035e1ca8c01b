/*
 * Contract for the season ticket purchase form: form and payment choice, valid-from date picker,
 * discount code entry, and the chosen type id and start date.
 */
package com.brariro.android.view;

import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;
import com.brariro.android.view.base.BaseView;

import java.util.Date;

public interface SeasonTicketFormView extends BaseView {
    void showDatePicker(Date date);

    void showSeasonTicketForm(SeasonTicketFormEntity s);

    void showPaymentChoiceForm(SeasonTicketFormEntity s);

    void setValidFrom(Date date);

    String getDiscountCodeText();

    void saveDiscountCodeText();

    void showCodeApplyError();

    void showDiscountCodeResult(String by);

    void setSeasonTicket(SeasonTicketTypeEntity seasonTicketTypeEntity);

    Date getValidFrom();

    /**
     * Id of the ticket type the user picked.
     */
    String getSelectedSeasonTicketTypeId();
}
