/*
 * Retrofit declaration of the season-ticket form endpoints, returned as RxJava Observables that
 * send nothing until subscribed.
 */
package com.brariro.android.repository.api;

import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.seasonTicket.UpdateSeasonTicketEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface SeasonTicketService
{
    @GET("/api/1.0/season-tickets")
    Observable<ResponseEntity<SeasonTicketFormEntity>> getSeasonTicketsForm();

    /**
     * Sends the edited ticket data and receives a recomputed SeasonTicketFormEntity, the same form
     * type the GET returns.
     */
    @POST("/api/1.0/season-tickets/refresh")
    Observable<ResponseEntity<SeasonTicketFormEntity>> refreshSeasonTicket(@Body UpdateSeasonTicketEntity seasonTicket);
}
