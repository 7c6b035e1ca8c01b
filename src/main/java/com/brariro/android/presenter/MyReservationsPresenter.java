package com.brariro.android.presenter;

import com.brariro.android.entity.base.Reservation;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * The user's reservations in three tabs (actual, history, substitutes), each paged as it scrolls.
 */
public interface MyReservationsPresenter extends BasePresenter {
    void handleActualReservationsClick();

    void handleReservationHistoryClick();

    void handleSubstituteClick();

    void handleAddReservationClick();

    /**
     * isActualReservation tells whether the item comes from the actual reservations tab.
     */
    void handleReservationClick(Reservation reservation, boolean isActualReservation);

    boolean isReservationButtonHidden();

    /**
     * numberOfLoadedActivities is the count already listed in that tab. Each of the three tabs
     * pages on its own offset.
     */
    void loadActualReservations(int offset, int numberOfLoadedActivities);

    void loadReservationHistory(int offset, int numberOfLoadedActivities);

    void loadSubstitute(int offset, int numberOfLoadedActivities);
}
