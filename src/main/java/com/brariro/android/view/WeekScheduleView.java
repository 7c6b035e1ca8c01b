package com.brariro.android.view;

import androidx.core.util.Pair;

import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.view.base.BaseView;

import java.util.Date;
import java.util.List;

/**
 * Week schedule with one page per day of the shown week.
 */
public interface WeekScheduleView extends BaseView {
    /**
     * days holds the lesson terms of each day; weekChange is the number of weeks just moved by.
     */
    void setWeekTimeline(List<List<TabSport>> days, int weekChange);

    /**
     * startAndEndOfWeek holds the first and the last day of the shown week.
     */
    void updateWeek(Pair<Date, Date> startAndEndOfWeek);

    /**
     * position is the index of the shown day's page within the week.
     */
    void updateDate(Integer position);

    void showDatePicker();

    /**
     * Shown next to the date picker; takes no data of its own.
     */
    void showInfoPicker();

    void showRedirectToLessonToast();

    void showNoActivityDatesNotAvailableToast();
}
