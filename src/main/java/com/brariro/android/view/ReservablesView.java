/*
 * Lists reservable items and opens one item's schedule by week or by day, optionally animated.
 */
package com.brariro.android.view;

import com.brariro.android.entity.base.Reservable;
import com.brariro.android.view.base.BaseView;

import java.util.List;

public interface ReservablesView extends BaseView {

    void setReservables(List<Reservable> r);

    void showWeekSchedule(Reservable r, boolean animated);

    void showDaySchedule(Reservable r, boolean animated);
}
