package com.brariro.android.presenter;

import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.presenter.base.BaseReservableFormPresenter;

/**
 * Form for joining the substitute list of a full term.
 */
public interface SubstitutePresenter extends BaseReservableFormPresenter {
    void loadReservableForm(NewReservableFormEntity newReservableFormEntity);

    void handleSubmitClick(ReservationDetailEntity detailedReservation);

    /**
     * minutesBefore is how long before the start a freed place may still be accepted automatically.
     */
    void handleAutomaticAcceptance(ReservationDetailEntity detailedReservation, int minutesBefore);

    /**
     * These are two separate flags: one for creating and sending a notification, one for only
     * sending it.
     */
    boolean shouldCreateAndSendNotification();

    boolean shouldSendNotification();
}
