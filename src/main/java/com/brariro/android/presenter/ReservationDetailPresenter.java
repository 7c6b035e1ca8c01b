/*
 * Covers a reservation taken from the user's list: loading its detail, then updating or cancelling
 * it. The click handlers and the update or cancel calls are separate methods, so either can be
 * called without the other. Cancelling is declared as both a click handler and a direct call.
 */
package com.brariro.android.presenter;

import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.presenter.base.BaseReservationPresenter;

/**
 * Detail of an existing reservation: update, cancel and pay it.
 */
public interface ReservationDetailPresenter extends BaseReservationPresenter {
    void loadReservationDetail(MyReservationEntity myReservationEntity);

    /**
     * The flag lets a caller update without the saved-success message.
     */
    void updateReservation(ReservationDetailEntity entity, boolean showReservationSavedSuccessMessage);

    void handleUpdateReservationClick(ReservationDetailEntity reservationDetailEntity);

    void handleCancelReservationClick(ReservationDetailEntity reservationDetailEntity);

    void cancelReservation(ReservationDetailEntity reservationDetailEntity);
}
