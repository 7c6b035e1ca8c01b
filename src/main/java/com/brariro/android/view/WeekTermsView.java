/*
 * Week schedule screen that opens either a new reservation form or a substitute form for a term.
 */
package com.brariro.android.view;

import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.view.base.BaseView;

public interface WeekTermsView extends BaseView {
    void showReservationForm(NewReservableFormEntity r);
    void showSubstituteForm(NewReservableFormEntity r);
}
