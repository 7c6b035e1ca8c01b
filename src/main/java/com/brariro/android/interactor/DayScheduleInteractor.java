package com.brariro.android.interactor;

import com.brariro.android.entity.base.DayReservable;
import com.brariro.android.entity.schedules.day.DayTimelineTabEntity;

import java.util.Date;

import rx.Observable;

/**
 * Loads the day schedule of a tab.
 */
public interface DayScheduleInteractor {

    /**
     * Emits the timeline of the reservable on the given day; with useCache false the response is
     * fetched fresh rather than taken from the HTTP cache.
     */
    Observable<DayTimelineTabEntity> getDayTimeLine(DayReservable reservable, Date date, boolean useCache);
}
