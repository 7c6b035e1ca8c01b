/*
 * Fetches the week timeline for one reservable and date, with the date formatted by ApiFormatter.
 * It then emits, on the main thread, the first element of the list that the Response step yields.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.base.WeekReservable;
import com.brariro.android.entity.schedules.week.WeekTimelineEntity;
import com.brariro.android.interactor.WeekScheduleInteractor;
import com.brariro.android.repository.api.ScheduleService;
import com.brariro.android.utils.format.ApiFormatter;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeekScheduleInteractorImpl implements WeekScheduleInteractor {
  private ScheduleService scheduleService;

  public WeekScheduleInteractorImpl(ScheduleService scheduleService) {
    this.scheduleService = scheduleService;
  }

  @Override
  public Observable<WeekTimelineEntity> getWeekTimeLine(WeekReservable reservable, Date date) {
    return scheduleService.getWeekTimeLine(ApiFormatter.date(date), reservable.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(Response::create).flatMap(weekTimeline -> {
          if (weekTimeline == null) {
            // A null payload goes on as a null item, not as an error.
            return Observable.just(null);
          }

          // Only element 0 is used. An empty list makes get throw, which reaches the subscriber as
          // onError.
          return Observable.just((WeekTimelineEntity) ((List) weekTimeline).get(0));
    });
  }
}
