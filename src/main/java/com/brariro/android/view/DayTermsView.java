package com.brariro.android.view;

import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Time slices of one object that open the user's reservation or substitute, or a form for a new one.
 */
public interface DayTermsView extends BaseView {
    /**
     * An existing entry opens its detail; the two form methods open a new one.
     */
    void showReservation(MyReservationEntity reservationEntity);

    void showReservationForm(NewReservableFormEntity newReservableFormEntity);

    void showSubstitute(SubstituteEntity substituteEntity);

    /**
     * Takes the same form entity type as a new reservation.
     */
    void showSubstituteForm(NewReservableFormEntity newReservableFormEntity);
}
