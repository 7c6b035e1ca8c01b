/*
 * Retrofit endpoints that read client settings and the GDPR agreements shown at registration, each
 * as an RxJava Observable.
 */
package com.brariro.android.repository.api;

import com.brariro.android.entity.club.GdprAgreementsEntity;
import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.specificTypes.SettingsEntity;

import retrofit2.http.GET;

import rx.Observable;

public interface SettingsService
{
    @GET("/api/1.0/settings")
    Observable<ResponseEntity<SettingsEntity>> getWebClientSettings();

    @GET("/api/1.0/settings/gdpr-agreements")
    Observable<ResponseEntity<GdprAgreementsEntity>> getGdprAgreementsForRegistration();
}
