package com.brariro.android.repository.api;

import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.schedules.day.DayTimelineTabEntity;
import com.brariro.android.entity.schedules.week.WeekTimelineEntity;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit API for the schedules: the day timeline of a tab and the week timeline of an activity,
 * both for the date given in the query string.
 */
public interface ScheduleService
{
    /**
     * The caller supplies the Cache-Control header; a null value sends no header, so the cache
     * rules of the client apply.
     */
    @GET("/api/1.0/schedule/day")
    Observable<ResponseEntity<DayTimelineTabEntity>> getDayTimeLine(@Query("date") String date, @Query("tabId") String tabId,
                                                                    @Header("Cache-Control") String cacheControl);

    /**
     * Unlike the day timeline, this takes no Cache-Control header, so the client's cache rules
     * always apply.
     */
    @GET("/api/1.0/schedule/week")
    Observable<ResponseEntity<WeekTimelineEntity>> getWeekTimeLine(@Query("date") String date, @Query("activityId") String activityId);
}
