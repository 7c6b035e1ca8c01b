package com.brariro.android.repository.api;

import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.specificTypes.TabEntity;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Retrofit API for the tabs of the reservation system, each of which opens a day schedule.
 */
public interface TabsService
{
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @GET("/api/1.0/tabs")
    Observable<ResponseEntity<TabEntity>> getDayTabs();
}
