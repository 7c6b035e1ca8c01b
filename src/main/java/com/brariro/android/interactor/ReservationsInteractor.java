package com.brariro.android.interactor;

import com.brariro.android.entity.reservations.IsReservationPayableBySeasonTicketEntity;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.reservations.ReservationBySeasonTicketEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.base.BaseReservableFormInteractor;

import java.util.List;

import rx.Observable;

/**
 * The member's reservations: the paged lists, a reservation's detail, creating and cancelling one,
 * and its form.
 */
public interface ReservationsInteractor extends BaseReservableFormInteractor {

    /**
     * Emits the server's message about the new reservation.
     */
    Observable<MessageEntity> createReservation(NewReservationEntity newReservationEntity);

    /**
     * Emits the server's message once the reservation is cancelled.
     */
    Observable<MessageEntity> cancelReservation(ReservationEntity reservation);

    /**
     * skip is the index of the page to load, not the number of reservations.
     */
    Observable<List<MyReservationEntity>> getMyActualReservations(int skip);

    /**
     * Paged the same way as getMyActualReservations: skip is a page index.
     */
    Observable<List<MyReservationEntity>> getMyReservationsHistory(int skip);

    /**
     * Loads the full detail of a reservation taken from one of the lists.
     */
    Observable<ReservationDetailEntity> getReservationDetail(MyReservationEntity reservation);

    /**
     * Emits how many season-ticket impulses the reservation needs and how many the ticket holds.
     */
    Observable<ReservationBySeasonTicketEntity> isPayableBySeasonTicket(IsReservationPayableBySeasonTicketEntity isReservationPayableBySeasonTicketEntity);
}
