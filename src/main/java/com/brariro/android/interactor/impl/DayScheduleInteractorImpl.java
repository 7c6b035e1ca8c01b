package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.base.DayReservable;
import com.brariro.android.entity.schedules.day.DayTimelineTabEntity;
import com.brariro.android.interactor.DayScheduleInteractor;
import com.brariro.android.repository.api.ScheduleService;
import com.brariro.android.utils.format.ApiFormatter;

import java.util.Date;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the day timeline of a tab; the date is formatted with ApiFormatter, as for the week
 * schedule.
 */
public class DayScheduleInteractorImpl implements DayScheduleInteractor {

    private ScheduleService scheduleService;

    public DayScheduleInteractorImpl(ScheduleService scheduleService) {
        this.scheduleService = scheduleService;
    }

    /**
     * Emits the first timeline entity of the answer for the reservable's id on the given day. An
     * empty answer makes get(0) throw, which reaches the subscriber as onError. A null reservable
     * throws NullPointerException while the Observable is being built, before any request.
     */
    @Override
    public Observable<DayTimelineTabEntity> getDayTimeLine(DayReservable reservable, Date date, boolean useCache) {
        // Without the cache the request asks for a fresh answer; a null header leaves the choice
        // to the client's cache rules.
        return scheduleService.getDayTimeLine(ApiFormatter.date(date), reservable.getId(), useCache ? null : "no-cache")
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
