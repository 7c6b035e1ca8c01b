package com.brariro.android.view.base;

import com.brariro.android.entity.base.ReservableForm;

/**
 * Form of a reservation or substitute with its person count, duration and note.
 */
public interface BaseReservableFormView<R extends ReservableForm> extends BaseView {
    void showReservableForm(R reservableForm);

    /**
     * Number of persons for the term.
     */
    int getCount();

    /**
     * Number of length increments chosen, not minutes.
     */
    int getDuration();

    String getNote();
}
