/*
 * Retrofit endpoints for QR-based access, each returned as an RxJava Observable of a
 * ResponseEntity.
 */
package com.brariro.android.repository.api;

import com.brariro.android.entity.qraccess.QRAccessCodeEntity;
import com.brariro.android.entity.qraccess.QRAccessResponseEntity;
import com.brariro.android.entity.response.ResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface QRAccessService
{
    @POST("/api/1.0/qr-access")
    Observable<ResponseEntity<QRAccessResponseEntity>> checkQRAccess(@Body QRAccessCodeEntity body);

    /**
     * Takes no body; the server answers with a fresh QRAccessCodeEntity, the same type
     * checkQRAccess sends.
     */
    @GET("/api/1.0/qr-access/new")
    Observable<ResponseEntity<QRAccessCodeEntity>> setNewMainDevice();
}
