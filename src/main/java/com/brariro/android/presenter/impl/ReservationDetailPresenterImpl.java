/*
 * Drives the screen for an existing reservation: it loads the reservation's detail, saves edits
 * and cancels it. Each action calls the ReservationsInteractor and stores the RxJava subscription
 * in the inherited subscriptions collection. Each request shows progress before subscribing and
 * hides it in onCompleted. Errors go to the inherited handleError. Update and cancel clicks first
 * look at the form's edit or cancel fee. When that fee is set, the view shows a dialog and the
 * click handler sends no request.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.reservations.UpdateReservationFormEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.ReservationDetailPresenter;
import com.brariro.android.presenter.base.impl.BaseReservationPresenterImpl;
import com.brariro.android.utils.DateUtils;
import com.brariro.android.view.ReservationDetailView;

import java.util.Date;

import rx.Subscriber;

/**
 * The interactor type argument makes the inherited reservableInteractor a ReservationsInteractor,
 * which is what lets the methods below call reservation-specific operations on it.
 */
public class ReservationDetailPresenterImpl extends BaseReservationPresenterImpl<ReservationsInteractor, ReservationDetailView> implements ReservationDetailPresenter
{

    public ReservationDetailPresenterImpl(ReservationsInteractor reservationsInteractor, InstructorInteractor instructorInteractor, SettingsInteractor settingsInteractor)
    {
        super(reservationsInteractor, instructorInteractor, settingsInteractor);
    }

    @Override
    public void loadReservationDetail(MyReservationEntity myReservationEntity)
    {
        view.showProgress();

        subscriptions.add(reservableInteractor.getReservationDetail(myReservationEntity)
            .subscribe(new Subscriber<ReservationDetailEntity>()
            {
                @Override
                public void onCompleted()
                {
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    handleError(e);
                }

                @Override
                public void onNext(ReservationDetailEntity reservationDetailEntity)
                {
                    // The loaded detail entity goes to the view unchanged; the update and cancel
                    // handlers later receive a ReservationDetailEntity and read its reservation
                    // and reservationForm.
                    view.showReservableForm(reservationDetailEntity);
                }
            }));
    }

    /**
     * Resolves the end time before saving. A stored reservation endTime is used as is; only when
     * it is null is one derived from the start time and the duration chosen in the view.
     */
    @Override
    public void updateReservation(ReservationDetailEntity entity, boolean showReservationSavedSuccessMessage)
    {
        Date endTime;
        ReservationEntity reservation = entity.reservation;

        if (reservation.endTime == null)
        {
            // The view's duration is multiplied by the entity's increment length in minutes. For
            // example, a duration of 3 with a 30-minute increment passes 90 to
            // DateUtils.getEndTime together with the start time.
            endTime = DateUtils.getEndTime(reservation.startTime, view.getDuration() * entity.getLengthIncrementMinutes());
        }
        else
        {
            endTime = reservation.endTime;
        }

        updateReservation(entity, endTime, showReservationSavedSuccessMessage);
    }

    private void updateReservation(ReservationDetailEntity entity, Date endTime, boolean showReservationSavedSuccessMessage)
    {
        view.showProgress(true);

        // Count and note are read from the view at this moment, so the form carries whatever the
        // user has entered when the save starts, combined with the already resolved end time.
        UpdateReservationFormEntity form = ReservationFactory.createRefreshReservationForm(entity, view.getCount(), endTime, view.getNote());

        subscriptions.add(reservableInteractor.updateReservableForm(form)
            .subscribe(new Subscriber<MessageEntity>()
            {
                @Override
                public void onCompleted()
                {
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    handleError(e);
                }

                @Override
                public void onNext(MessageEntity messageEntity)
                {
                    // A message appears when the caller asked for a success message, or when the
                    // status is not 200. With the flag false, a 200 reply shows nothing, while a
                    // 409 reply still shows its clientMessage.
                    if (showReservationSavedSuccessMessage || messageEntity.httpStatus != 200)
                    {
                        view.showShortMessage(messageEntity.clientMessage);
                    }
                }
            }));
    }

    @Override
    public void handleUpdateReservationClick(ReservationDetailEntity reservationDetailEntity)
    {
        // A non-null editFee sends the user to the fee dialog instead of saving directly;
        // reservationForm itself is dereferenced here, so it must not be null.
        if (reservationDetailEntity.reservationForm.editFee != null)
        {
            view.showEditFeeDialog(reservationDetailEntity);
        }
        else
        {
            // Uses the overload taking only the entity, which fills a missing end time from the
            // chosen duration.
            updateReservation(reservationDetailEntity, true);
        }
    }

    @Override
    public void handleCancelReservationClick(ReservationDetailEntity reservationDetailEntity)
    {
        // Same choice as for updating: a non-null cancelFee shows the cancel dialog, otherwise the
        // cancellation request goes out immediately.
        if (reservationDetailEntity.reservationForm.cancelFee != null)
        {
            view.showCancelDialog(reservationDetailEntity);
        }
        else
        {
            cancelReservation(reservationDetailEntity);
        }
    }

    /**
     * Public so it can be reached both from the click handler above and through the presenter
     * interface; only the reservation part of the entity is sent to the interactor.
     */
    @Override
    public void cancelReservation(ReservationDetailEntity reservationDetailEntity)
    {
        view.showProgress(true);

        subscriptions.add(reservableInteractor.cancelReservation(reservationDetailEntity.reservation)
            .subscribe(new Subscriber<MessageEntity>()
            {
                @Override
                public void onCompleted()
                {
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    handleError(e);
                }

                @Override
                public void onNext(MessageEntity messageEntity)
                {
                    // Unlike the update path, no status is checked here: any delivered message is
                    // shown and the view is told to treat the reservation as cancelled.
                    view.showShortMessage(messageEntity.clientMessage);
                    view.cancelReservation();
                }
            }));
    }
}
