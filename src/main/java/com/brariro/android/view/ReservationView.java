/*
 * A presenter leads this form either to the user's reservations or back to the previous screen.
 */
package com.brariro.android.view;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.view.base.BaseReservationView;

/**
 * Form for creating a new reservation.
 */
public interface ReservationView<R extends ReservableForm> extends BaseReservationView<R> {
    void showReservations();

    void navigateBack();
}
