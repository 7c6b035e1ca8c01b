package com.brariro.android.view;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.view.base.BaseReservationView;

/**
 * Detail of an existing reservation, with dialogs confirming a fee for changing or cancelling it.
 */
public interface ReservationDetailView<R extends ReservableForm> extends BaseReservationView<R> {
    /**
     * Each dialog shows the fee from the detail entity before the change or cancellation goes on.
     */
    void showEditFeeDialog(ReservationDetailEntity reservationDetailEntity);

    void showCancelDialog(ReservationDetailEntity reservationDetailEntity);

    /**
     * Carries out the cancellation that the dialog confirms.
     */
    void cancelReservation();
}
