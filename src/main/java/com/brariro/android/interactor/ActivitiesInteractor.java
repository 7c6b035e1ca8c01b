package com.brariro.android.interactor;

import com.brariro.android.entity.specificTypes.ActivityEntity;

import java.util.List;

import rx.Observable;

/**
 * Loads the club's activities, the reservables that open a week schedule.
 */
public interface ActivitiesInteractor {

    /**
     * Emits every activity in one list; each one opens a week schedule.
     */
    Observable<List<ActivityEntity>> getWeekActivities();
}
