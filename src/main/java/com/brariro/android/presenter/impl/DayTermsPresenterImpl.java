package com.brariro.android.presenter.impl;

import com.brariro.android.entity.schedules.day.DayTimelineHourDetailEntity;
import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.presenter.DayTermsPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.utils.TimeLineUtil;
import com.brariro.android.view.DayTermsView;

/**
 * Presenter for one object's page of the day schedule: a free slice opens the reservation form, a
 * full one the substitute form, and the user's own slice its reservation or substitute.
 */
public class DayTermsPresenterImpl extends BasePresenterImpl<DayTermsView> implements DayTermsPresenter {

    @Override
    public int getSpanCount(int maxDetails) {
        // One column per slice, so every slice of an hour fits in one row under its header.
        return maxDetails;
    }

    @Override
    public void handleDayTermSelection(DayTimelineObjectEntity objectEntity, DayTimelineHourDetailEntity hourDetail) {
        // Checked first, so a slice that is available opens a form even if it is also the user's
        // own.
        if (TimeLineUtil.isAvailableForReservation(hourDetail)) {
            // A full slice can still be joined as a substitute.
            if (TimeLineUtil.isHourDetailFull(hourDetail)) {
                // Both forms start from the same new form entity built from the object and slice;
                // only the screen differs.
                view.showSubstituteForm(ReservationFactory.createNewReservableFormEntity(objectEntity, hourDetail));
            } else {
                view.showReservationForm(ReservationFactory.createNewReservableFormEntity(objectEntity, hourDetail));
            }
        } else if (TimeLineUtil.isHourDetailMy(hourDetail)) {
            // Only the reservation id is passed into the entity.
            view.showReservation(ReservationFactory.createMyReservationEntity(hourDetail.reservationId));
        } else if (TimeLineUtil.isHourDetailMySubstitute(hourDetail)) {
            // A bare entity that carries only the substitute id of the slice.
            SubstituteEntity substituteEntity = new SubstituteEntity();
            substituteEntity.id = hourDetail.substituteId;
            view.showSubstitute(substituteEntity);
        }
        // Closed, blocked and disabled slices open nothing.
    }
}
