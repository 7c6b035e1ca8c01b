/*
 * Exposes season-ticket queries and updates as RxJava 1 Observables delivered on the Android main
 * thread. Account-side reads go to MyAccountService: the purchasable check, owned tickets, history
 * and detail. Form fetching and refreshing go to SeasonTicketService. Every call is subscribed on
 * the IO scheduler and passed through Response::create, and single-object results keep the first
 * list element.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.myAccount.MySeasonTicketsAndHistoryEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.seasonTicket.UpdateSeasonTicketEntity;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.repository.api.MyAccountService;
import com.brariro.android.repository.api.SeasonTicketService;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeasonTicketInteractorImpl implements SeasonTicketInteractor {

    /**
     * Both services are set once in the constructor and never replaced.
     */
    private MyAccountService myAccountService;
    private SeasonTicketService seasonTicketService;

    public SeasonTicketInteractorImpl(MyAccountService myAccountService, SeasonTicketService seasonTicketService) {
        this.myAccountService = myAccountService;
        this.seasonTicketService = seasonTicketService;
    }

    @Override
    public Observable<BenefitEnabledEntity> getIsAnySeasonTicketsToBuy() {
        // A null list emits a null item, while an empty list makes get(0) throw and ends the
        // stream with onError.
        return myAccountService.getIsAnySeasonTicketsToBuy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(benefitEnabledEntities -> Observable.just(benefitEnabledEntities == null ? null : benefitEnabledEntities.get(0)));
    }

    @Override
    public Observable<MySeasonTicketsAndHistoryEntity> getMySeasonTicketsAndHistory() {
        // Each source is subscribed on its own IO thread, so both requests can run at once. zip
        // pairs the nth emission of one with the nth of the other and builds no entity until both
        // have emitted. If either request fails, the combined Observable fails.
        return Observable.zip(
                myAccountService.getMySeasonTickets()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Response::create),
                myAccountService.getMySeasonTicketHistory()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Response::create),
                (published, history) -> new MySeasonTicketsAndHistoryEntity(published, history));
    }

    @Override
    public Observable<SeasonTicketFormEntity> getNewSeasonTicketForm() {
        // Only the first form in the reply is emitted; an empty reply surfaces as onError from
        // get(0).
        return seasonTicketService.getSeasonTicketsForm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(seasonTicketFormEntities -> Observable.just(seasonTicketFormEntities.get(0)));
    }

    @Override
    public Observable<SeasonTicketDetailEntity> getSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetailEntity) {
        // Only the id of the passed entity is sent to the service.
        return myAccountService.getSeasonTicketDetail(seasonTicketDetailEntity.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(seasonTicketDetailEntities -> Observable.just(seasonTicketDetailEntities.get(0)));
    }

    @Override
    public Observable<SeasonTicketFormEntity> refreshSeasonTicket(UpdateSeasonTicketEntity updateSeasonTicketEntity) {
        // Emits the first form of the reply; an empty reply fails on get(0) like the other
        // single-item reads.
        return seasonTicketService.refreshSeasonTicket(updateSeasonTicketEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(seasonTicketEntities -> Observable.just(seasonTicketEntities.get(0)));
    }
}
