package com.brariro.android.view;

import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.view.base.BaseView;

import java.util.Date;
import java.util.List;

/**
 * Day schedule with one page per object of the shown day.
 */
public interface DayScheduleView extends BaseView {
    /**
     * One entry per object of the shown day, and one page each.
     */
    void setDayTimeline(List<DayTimelineObjectEntity> timeline);

    /**
     * date is the day now shown; the pages follow it.
     */
    void updateDay(Date date);

    void showDatePicker();

    void showRedirectToLessonToast();

    void showNoActivityDatesNotAvailableToast();
}
