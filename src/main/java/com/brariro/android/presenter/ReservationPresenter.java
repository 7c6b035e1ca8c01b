/*
 * Two steps of a new reservation: load the form from the NewReservableFormEntity of the chosen
 * term, then submit the filled ReservationDetailEntity.
 */
package com.brariro.android.presenter;

import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.presenter.base.BaseReservationPresenter;

/**
 * Form for creating a new reservation.
 */
public interface ReservationPresenter extends BaseReservationPresenter {
    void loadReservableForm(NewReservableFormEntity newReservableFormEntity);

    void handleSubmitClick(ReservationDetailEntity reservationDetailEntity);
}
