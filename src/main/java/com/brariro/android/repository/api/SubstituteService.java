package com.brariro.android.repository.api;

import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.substitute.SubstituteDetailEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit API for the member's places on substitute lists: the list, a substitute's detail,
 * joining a list and leaving it.
 */
public interface SubstituteService
{
    /**
     * Joining a substitute list takes the same NewReservationEntity as creating a reservation.
     */
    @POST("/api/1.0/substitutes")
    Observable<ResponseEntity<MessageEntity>> createSubstitute(@Body NewReservationEntity newSubstitute);

    /**
     * Paged like the reservations: limit is the page size, offset the number to skip.
     */
    @GET("/api/1.0/substitutes/actual")
    Observable<ResponseEntity<SubstituteEntity>> getMyActualSubstitute(@Query("limit") int limit, @Query("offset") int offset);

    @GET("/api/1.0/substitutes/{substituteId}")
    Observable<ResponseEntity<SubstituteDetailEntity>> getSubstituteDetail(@Path("substituteId") String substituteId);

    /**
     * Leaving the list is a POST to its cancel path, like cancelling a reservation.
     */
    @POST("/api/1.0/substitutes/{substituteId}/cancel")
    Observable<ResponseEntity<MessageEntity>> cancelSubstitute(@Path("substituteId") String substituteId);
}
