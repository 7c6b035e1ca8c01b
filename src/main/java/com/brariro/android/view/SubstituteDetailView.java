package com.brariro.android.view;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.view.base.BaseReservableFormView;

/**
 * Detail of a substitute of the user.
 */
public interface SubstituteDetailView<R extends ReservableForm> extends BaseReservableFormView<R> {
    /**
     * Leaves the substitute list of the term.
     */
    void cancelSubstitute();
}
