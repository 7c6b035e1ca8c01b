package com.brariro.android.view;

import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.view.base.BaseView;

import java.util.List;

/**
 * The user's reservations, history and substitutes in one paged list.
 */
public interface MyReservationsView extends BaseView {
    /**
     * Replaces the whole list.
     */
    void showReservations(List<? extends Reservation> reservations);

    /**
     * Appends a further page.
     */
    void addReservations(List<? extends Reservation> reservations);

    /**
     * Reservations and substitutes share one list, so each kind opens its own detail.
     */
    void showReservationDetail(MyReservationEntity reservation);

    void showSubstituteDetail(SubstituteEntity substitute);

    void showActivitiesList();

    /**
     * The texts of these two errors come from the view.
     */
    String getOverReservationError();

    String getCanceledReservationError();
}
