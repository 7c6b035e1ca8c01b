package com.brariro.android.repository.api;

import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.UpdateReservationFormEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.response.ResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit API for the form of a reservation or a substitute: load a new one, recalculate it after
 * a change, and save the changes of an existing reservation.
 */
public interface ReservableFormService
{
    /**
     * The form for the object, sport and start chosen in a schedule; the start comes already in
     * the API's date-time format.
     */
    @GET("/api/1.0/reservable-form")
    Observable<ResponseEntity<ReservationDetailEntity>> getReservableForm(@Query("objectId") String objectId,
                                                                          @Query("sportId") String sportId,
                                                                          @Query("startTime") String startTime,
                                                                          @Query("tabIndex") int tabIndex);

    /**
     * The state of the form being edited goes in the query string, so the server knows which
     * form it recalculates.
     */
    @POST("/api/1.0/reservable-form/refresh")
    Observable<ResponseEntity<ReservationDetailEntity>> refreshReservableForm(@Body UpdateReservationFormEntity reservationForm,
                                                                              @Query("state") String state);

    /**
     * Shares its path with getReservableForm and differs only in the HTTP method. It answers with
     * a message, not with the recalculated form.
     */
    @PUT("/api/1.0/reservable-form")
    Observable<ResponseEntity<MessageEntity>> updateReservableForm(@Body UpdateReservationFormEntity reservationForm);
}
