package com.brariro.android.presenter;

import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Lesson terms of one day of the week schedule; a chosen term opens a reservation or substitute.
 */
public interface WeekTermsPresenter extends BasePresenter {
    /**
     * The term decides whether a reservation or a substitute opens.
     */
    void handleTermSelection(TabSport tabSport);
}
