/*
 * Declares season-ticket operations, each returning an Observable: the user's tickets with
 * history, the detail of one ticket, a new purchase form, a form refreshed from an update entity,
 * and whether any ticket can be bought.
 */
package com.brariro.android.interactor;

import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.myAccount.MySeasonTicketsAndHistoryEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.seasonTicket.UpdateSeasonTicketEntity;

import rx.Observable;

public interface SeasonTicketInteractor {

    Observable<MySeasonTicketsAndHistoryEntity> getMySeasonTicketsAndHistory();

    Observable<SeasonTicketDetailEntity> getSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetailEntity);

    Observable<SeasonTicketFormEntity> getNewSeasonTicketForm();

    Observable<SeasonTicketFormEntity> refreshSeasonTicket(UpdateSeasonTicketEntity updateSeasonTicketEntity);

    /**
     * Emits a benefit-enabled entity rather than a plain boolean.
     */
    Observable<BenefitEnabledEntity> getIsAnySeasonTicketsToBuy();
}
