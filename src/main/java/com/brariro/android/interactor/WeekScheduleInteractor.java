package com.brariro.android.interactor;

import com.brariro.android.entity.base.WeekReservable;
import com.brariro.android.entity.schedules.week.WeekTimelineEntity;

import java.util.Date;

import rx.Observable;

/**
 * Loads the week schedule of an activity.
 */
public interface WeekScheduleInteractor {

    /**
     * Emits the timeline of the week that contains the given date.
     */
    Observable<WeekTimelineEntity> getWeekTimeLine(WeekReservable reservable, Date date);
}
