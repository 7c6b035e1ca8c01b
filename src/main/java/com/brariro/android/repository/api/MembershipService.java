/*
 * Retrofit declaration of the membership (customer-group) form endpoints; each call returns a cold
 * RxJava Observable of a ResponseEntity, so no request is sent until something subscribes.
 */
package com.brariro.android.repository.api;

import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.membership.UpdateMembershipFormEntity;
import com.brariro.android.entity.response.ResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface MembershipService
{
    @GET("/api/1.0/customer-groups")
    Observable<ResponseEntity<MembershipFormEntity>> getMembershipsForm();

    /**
     * Posts the edited form back and receives a recalculated form of the same type that
     * getMembershipsForm returns.
     */
    @POST("/api/1.0/customer-groups/refresh")
    Observable<ResponseEntity<MembershipFormEntity>> refreshReservationForm(@Body UpdateMembershipFormEntity membershipForm);
}
