/*
 * Drives a day schedule screen that keeps one selected day and shows the timeline fetched for it.
 * The day lives in currentDayDate, set from the time service at construction and changed by the
 * date picker, by day steps and by the auto-adjust search. Each fetch reads it when it starts, and
 * the view is updated from it when results arrive. loadDayTimeLine starts the search that skips
 * forward past empty days, while step and picker changes fetch a single day.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.base.DayReservable;
import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.entity.schedules.day.DayTimelineTabEntity;
import com.brariro.android.interactor.DayScheduleInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.DaySchedulePresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.repository.time.TimeService;
import com.brariro.android.trinityclub.R;
import com.brariro.android.utils.DateUtils;
import com.brariro.android.view.DayScheduleView;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaySchedulePresenterImpl extends BasePresenterImpl<DayScheduleView> implements DaySchedulePresenter
{
    /**
     * Mutable and shared by every method here; addDay changes this Calendar in place, so a
     * Calendar handed to setDate is itself moved by later steps.
     */
    private Calendar currentDayDate;

    private DayScheduleInteractor dayScheduleInteractor;
    private SettingsInteractor settingsInteractor;
    private TimeService timeService;

    public DaySchedulePresenterImpl(DayScheduleInteractor dayScheduleInteractor, TimeService timeService,
                                    SettingsInteractor settingsInteractor)
    {
        this.dayScheduleInteractor = dayScheduleInteractor;
        this.timeService = timeService;
        this.settingsInteractor = settingsInteractor;

        // The selected day starts at the time service's current time, so a first loadDayTimeLine
        // searches from there.
        setDate(timeService.getCurrentTime());
    }

    /**
     * autoAdjustAttempt turns on the forward search for a non-empty day and
     * timelineAutoAdjustFetchAttempts counts fetches already made in it; each retry is a new
     * subscription started from onNext, not a loop.
     */
    private void getDayTimeLine(final DayReservable reservable, final boolean autoAdjustAttempt,
                                final int timelineAutoAdjustFetchAttempts)
    {
        // Fetched on a background scheduler and delivered on the main thread, since onNext updates
        // the view. This subscription is added to subscriptions.
        subscriptions.add(dayScheduleInteractor.getDayTimeLine(reservable, currentDayDate.getTime(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DayTimelineTabEntity>()
                {
                    @Override
                    public void onCompleted()
                    {
                        // not implemented.
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        handleError(e);
                    }

                    @Override
                    public void onNext(DayTimelineTabEntity dayTimelineTabEntity)
                    {
                        // Trace with auto-adjust: the first empty day gives attempt 1 and steps a
                        // day forward, the second gives attempt 2 and shows the redirect toast
                        // once, and so on through attempt 90. At 91 the date goes back to the
                        // current time, one plain fetch is started, the error toast shown, and the
                        // code falls through to show an empty list until that fetch answers.
                        // Without auto-adjust an empty result is simply shown empty.
                        List<DayTimelineObjectEntity> timelineObjects;
                        // check that dayTimelineTabEntity is not null and not empty
                        if (dayTimelineTabEntity == null || dayTimelineTabEntity.objects.isEmpty()) {
                            // set empty day timeline
                            timelineObjects = Collections.emptyList();

                            // if automatic adjust for non-empty timeline is enabled
                            if (autoAdjustAttempt) {
                                // current timeline fetch attempt count
                                int currentTimelineFetchAttempt = timelineAutoAdjustFetchAttempts + 1;

                                // if we haven't already reached upper limit of auto-adjusting attempt
                                if (currentTimelineFetchAttempt <= 90) {
                                    // if it's the second attempt, notify user that day is being redirected
                                    if (currentTimelineFetchAttempt == 2) {
                                        view.showRedirectToLessonToast();
                                    }
                                    // add one day
                                    addDay(1);
                                    // fetch timeline
                                    getDayTimeLine(reservable, true, currentTimelineFetchAttempt);
                                    // and return here to prevent duplication of code with following code
                                    return;
                                }
                                else {
                                    // set current date to today
                                    currentDayDate = timeService.getCurrentTime();
                                    // we reached upper limit, fetch timeline again
                                    getDayTimeLine(reservable, false, currentTimelineFetchAttempt);
                                    // and display error to user
                                    view.showNoActivityDatesNotAvailableToast();
                                }
                            }
                        }
                        else {
                            // associate every timeline object with its tab index
                            Observable.from(dayTimelineTabEntity.objects)
                                      .forEach(timelineObject -> timelineObject.tabIndex = dayTimelineTabEntity.index);

                            // set timeline objects
                            timelineObjects = dayTimelineTabEntity.objects;
                        }

                        // be sure that all toasts are removed from UI
                        view.stopLatestThrownToast();
                        // The date is read after any reset above, so the header matches the day
                        // this list was set for.
                        view.updateDay(currentDayDate.getTime());
                        view.setDayTimeline(timelineObjects);
                        view.hideProgress();
                    }
                }));
    }

    /**
     * Calendar.add on DAY_OF_YEAR carries into the year, so a step from the last day of a year
     * lands in the next year.
     */
    private void addDay(int value)
    {
        currentDayDate.add(Calendar.DAY_OF_YEAR, value);
    }

    private void setDate(Calendar calendar)
    {
        currentDayDate = calendar;
    }

    /**
     * Allows a change unless it would land before today's day of year, counting 365 days per year
     * of difference. Example: today is day 40 and the selected day is day 40 of the same year; -1
     * gives 39 >= 40, false, while +1 gives 41, true.
     */
    private boolean canHandleDayChange(int value)
    {
        return currentDayDate.get(Calendar.DAY_OF_YEAR)
                + ((currentDayDate.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR)) * 365)
                + value >= Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int getDaysAheadForRegistration()
    {
        // A missing setting is reported as -1.
        return Objects.requireNonNullElse(settingsInteractor.getDaysAheadForRegistration(), -1);
    }

    @Override
    public void handleCalendarClick()
    {
        view.showDatePicker();
    }

    @Override
    public boolean handleChangeDayClick(DayReservable reservable, int value)
    {
        // Values other than -1 and 1 that pass the check leave the date unchanged and only
        // refetch; 0 reloads the current day. Both paths fetch one day with auto-adjust off.
        if (canHandleDayChange(value)) {
            switch (value) {
                case -1:
                    addDay(-1);
                    break;
                case 1:
                    addDay(1);
                    break;
            }

            view.showProgress(true);
            getDayTimeLine(reservable, false, 0);

            return true;
        }
        else {
            view.showShortMessage(R.string.reservation_cannot_change_day_error);

            return false;
        }
    }

    @Override
    public void handleDateUpdate(DayReservable reservable, Calendar calendar)
    {
        setDate(calendar);
        view.showProgress(true);
        getDayTimeLine(reservable, false, 0);
    }

    @Override
    public boolean isTooManyDaysAhead()
    {
        // With no setting there is no limit, so the answer is false.
        Integer daysAheadForReservation = settingsInteractor.getDaysAheadForRegistration();

        if (daysAheadForReservation == null) {
            return false;
        }

        // Get msec from each, and subtract.
        long diff = DateUtils.startOfTheDay(currentDayDate.getTime()).getTime() - DateUtils.startOfTheDay(new Date()).getTime();

        // DAYS.convert truncates and the test is inclusive: with a setting of 3, a day three days
        // after today already counts as too far ahead; earlier days give a negative count.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= daysAheadForReservation;
    }

    @Override
    public void loadDayTimeLine(DayReservable reservable)
    {
        view.showProgress();
        getDayTimeLine(reservable, true, 0);
    }
}
