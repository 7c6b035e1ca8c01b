package com.brariro.android.interactor;

import com.brariro.android.entity.specificTypes.TabEntity;

import java.util.List;

import rx.Observable;

/**
 * Loads the tabs of the reservation system, the reservables that open a day schedule.
 */
public interface TabsInteractor {

    /**
     * Emits every tab in one list; each one opens a day schedule.
     */
    Observable<List<TabEntity>> getDayTabs();
}
