package com.brariro.android.interactor.base;

import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.UpdateReservationFormEntity;
import com.brariro.android.entity.response.MessageEntity;

import rx.Observable;

/**
 * The form shared by reservations and substitutes: load a new one, recalculate it after a change
 * and save the changes.
 */
public interface BaseReservableFormInteractor {

    /**
     * Emits the form for the slot described by the request.
     */
    Observable<ReservationDetailEntity> getReservableForm(NewReservableFormEntity newReservableFormEntity);

    /**
     * Sends the changed values together with the state of the form and emits the recalculated
     * form.
     */
    Observable<ReservationDetailEntity> refreshReservableForm(UpdateReservationFormEntity updateReservationFormEntity, String state);

    /**
     * Saves the form. Unlike refresh, it emits only the server's message and no form.
     */
    Observable<MessageEntity> updateReservableForm(UpdateReservationFormEntity updateReservationFormEntity);
}
