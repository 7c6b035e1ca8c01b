package com.brariro.android.presenter;

import com.brariro.android.entity.base.Reservable;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * List of what can be reserved; a chosen item opens its day or week schedule.
 */
public interface ReservablePresenter extends BasePresenter {
    /**
     * wholeWeekScheduleButtonText names the whole-week entry that may head the list.
     */
    void loadReservables(String wholeWeekScheduleButtonText);

    /**
     * shouldLoadDayScheduleInFirstTab chooses whether the schedule opens with its day schedule in
     * the first tab.
     */
    void loadSchedule(Reservable reservable, boolean shouldLoadDayScheduleInFirstTab);
}
