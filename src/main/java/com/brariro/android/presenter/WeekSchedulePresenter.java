package com.brariro.android.presenter;

import com.brariro.android.entity.base.WeekReservable;
import com.brariro.android.presenter.base.BasePresenter;

import java.util.Calendar;

/**
 * Week schedule of a reservable, moved a week at a time or to the week of a picked date.
 */
public interface WeekSchedulePresenter extends BasePresenter {
    void loadWeekTimeLine(WeekReservable weekReservable);

    void handleCalendarClick();

    /**
     * Returns false when the week cannot be changed, e.g. to a week in the past.
     */
    boolean handleChangeWeekClick(WeekReservable weekReservable, int weekChange);

    /**
     * Moves the schedule to the week that contains newWeekDate, not to that exact day.
     */
    void handleDateUpdate(WeekReservable weekReservable, Calendar newWeekDate);

    void handleInfoClick();

    /**
     * position is the selected page of the week schedule.
     */
    void handlePageSelection(Integer position);

    /**
     * Tells whether the shown dates go past the registration limit.
     */
    boolean isTooManyDaysAhead();

    /**
     * -1 when no limit is configured.
     */
    int getDaysAheadForRegistration();
}
