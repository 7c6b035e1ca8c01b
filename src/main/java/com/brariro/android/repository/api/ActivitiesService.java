package com.brariro.android.repository.api;

import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.specificTypes.ActivityEntity;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Retrofit API for the club's activities, each of which opens a week schedule of its lessons.
 */
public interface ActivitiesService
{
    /**
     * Takes no parameters; the date of a schedule is sent only with
     * ScheduleService.getWeekTimeLine.
     */
    @GET("/api/1.0/activities")
    Observable<ResponseEntity<ActivityEntity>> getWeekActivities();
}
