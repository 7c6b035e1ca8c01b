package com.brariro.android.presenter;

import com.brariro.android.entity.base.DayReservable;
import com.brariro.android.presenter.base.BasePresenter;

import java.util.Calendar;

/**
 * Day schedule of a reservable, moved a day at a time or to a picked date.
 */
public interface DaySchedulePresenter extends BasePresenter {
    void loadDayTimeLine(DayReservable reservable);

    void handleCalendarClick();

    /**
     * Returns false when the day cannot be changed, e.g. to a day in the past.
     */
    boolean handleChangeDayClick(DayReservable reservable, int value);

    /**
     * calendar is the date picked after handleCalendarClick; it replaces the shown day.
     */
    void handleDateUpdate(DayReservable reservable, Calendar calendar);

    /**
     * This works with getDaysAheadForRegistration, which is -1 when no limit is configured.
     */
    boolean isTooManyDaysAhead();

    /**
     * -1 when no limit is configured.
     */
    int getDaysAheadForRegistration();
}
