package com.brariro.android.repository.api;

import com.brariro.android.entity.reservations.IsReservationPayableBySeasonTicketEntity;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.reservations.ReservationBySeasonTicketEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.response.ResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit API for the member's reservations: the lists, a reservation's detail, creating and
 * cancelling one, and whether a season ticket can pay for it.
 */
public interface ReservationsService
{
    /**
     * Creates a reservation without paying; PaymentService has the calls that create and pay in
     * one request.
     */
    @POST("/api/1.0/reservations")
    Observable<ResponseEntity<MessageEntity>> createReservation(@Body NewReservationEntity newReservation);

    /**
     * Paged: limit is the page size, offset the number of reservations to skip.
     */
    @GET("/api/1.0/reservations/actual")
    Observable<ResponseEntity<MyReservationEntity>> getMyActualReservations(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * Paged the same way as the actual reservations.
     */
    @GET("/api/1.0/reservations/history")
    Observable<ResponseEntity<MyReservationEntity>> getMyReservationsHistory(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * All reservations that have not taken place yet, unpaged; the dashboard shows them.
     */
    @GET("/api/1.0/reservations/unrealized")
    Observable<ResponseEntity<MyReservationEntity>> getMyUnrealizedReservations();

    @GET("/api/1.0/reservations/{reservationId}")
    Observable<ResponseEntity<ReservationDetailEntity>> getReservationDetail(@Path("reservationId") String reservationId);

    /**
     * Cancelling is a POST to the cancel path, not a DELETE.
     */
    @POST("/api/1.0/reservations/{reservationId}/cancel")
    Observable<ResponseEntity<MessageEntity>> cancelReservation(@Path("reservationId") String reservationId);

    /**
     * The question goes in the body, and the answer comes as ReservationBySeasonTicketEntity.
     */
    @POST("/api/1.0/reservations/payable-by-season-ticket")
    Observable<ResponseEntity<ReservationBySeasonTicketEntity>> isPayableBySeasonTicket(@Body IsReservationPayableBySeasonTicketEntity isReservationPayableBySeasonTicket);
}
