package com.brariro.android.presenter;

import com.brariro.android.entity.schedules.day.DayTimelineHourDetailEntity;
import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * One object's time slices of the day schedule; a chosen slice opens a reservation or substitute.
 */
public interface DayTermsPresenter extends BasePresenter {
    /**
     * Columns of the slice grid for hours having at most maxDetails slices.
     */
    int getSpanCount(int maxDetails);

    /**
     * hourDetail is the chosen slice of objectEntity. Whether it opens a reservation or a
     * substitute depends on that slice.
     */
    void handleDayTermSelection(DayTimelineObjectEntity objectEntity, DayTimelineHourDetailEntity hourDetail);
}
