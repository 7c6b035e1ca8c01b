/*
 * Wraps the reservation REST calls as RxJava 1 Observables for callers on the Android main thread.
 * Each public method hands its request to the injected ReservationsService, runs the call on the
 * IO scheduler, and switches delivery to the main thread. It then reshapes the reply: message
 * replies shrink to their message field, list replies go through Response::create, and detail
 * lookups keep the first list element. The base class receives the ReservableFormService at
 * construction.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.reservations.IsReservationPayableBySeasonTicketEntity;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.reservations.ReservationBySeasonTicketEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.base.impl.BaseReservableFormInteractorImpl;
import com.brariro.android.repository.api.ReservableFormService;
import com.brariro.android.repository.api.ReservationsService;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReservationsInteractorImpl extends BaseReservableFormInteractorImpl implements ReservationsInteractor {

    /**
     * Set once in the constructor; every reservation request here goes through it.
     */
    private ReservationsService reservationsService;

    public ReservationsInteractorImpl(ReservableFormService reservableFormService, ReservationsService reservationsService) {
        super(reservableFormService);
        this.reservationsService = reservationsService;
    }

    @Override
    public Observable<MessageEntity> cancelReservation(final ReservationEntity reservation) {
        // Only the entity's id is used; the private overload does the actual call.
        return cancelReservation(reservation.id);
    }

    @Override
    public Observable<MessageEntity> createReservation(NewReservationEntity newReservationEntity) {
        // Emits the reply's message field alone. Because flatMap follows observeOn, this mapping
        // runs on the main thread.
        return reservationsService.createReservation(newReservationEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * The offset sent is skip times 8, so skip 0 asks for items 0 to 7 and skip 2 for items 16 to
     * 23.
     */
    @Override
    public Observable<List<MyReservationEntity>> getMyActualReservations(int skip) {
        // page size 8, skip is the page index
        return reservationsService.getMyActualReservations(8, skip * 8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create);
    }

    /**
     * Same paging as the actual reservations: skip 1 becomes limit 8, offset 8.
     */
    @Override
    public Observable<List<MyReservationEntity>> getMyReservationsHistory(int skip) {
        // page size 8, skip is the page index
        return reservationsService.getMyReservationsHistory(8, skip * 8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create);
    }

    @Override
    public Observable<ReservationDetailEntity> getReservationDetail(final MyReservationEntity reservation) {
        // The detail arrives as a list and only its first element is emitted; an empty list makes
        // get(0) throw, so the subscriber gets onError instead of a value.
        return reservationsService.getReservationDetail(reservation.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(reservationDetailEntities -> Observable.just(reservationDetailEntities.get(0)));
    }

    @Override
    public Observable<ReservationBySeasonTicketEntity> isPayableBySeasonTicket(IsReservationPayableBySeasonTicketEntity isReservationPayableBySeasonTicketEntity) {
        // A null list yields a null item rather than an exception, but an empty non-null list
        // still fails on get(0).
        return reservationsService.isPayableBySeasonTicket(isReservationPayableBySeasonTicketEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(reservationBySeasonTicketEntities -> Observable.just(reservationBySeasonTicketEntities == null ? null : reservationBySeasonTicketEntities.get(0)));
    }

    private Observable<MessageEntity> cancelReservation(final String reservationId) {
        return reservationsService.cancelReservation(reservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
