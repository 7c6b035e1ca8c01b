/*
 * Drives creating a new reservation. It loads a reservable form from the server, lays the values
 * the user already picked over it, and posts a NewReservationEntity on submit. Before payment or
 * submit, the view's count and note are written into the reservation, so the entity carries the
 * user's latest input. Errors go to handleError, and a failed form load also navigates back.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.ReservationPresenter;
import com.brariro.android.presenter.base.impl.BaseReservationPresenterImpl;
import com.brariro.android.view.ReservationView;

import java.util.Date;

import rx.Subscriber;

public class ReservationPresenterImpl extends BaseReservationPresenterImpl<ReservationsInteractor, ReservationView> implements ReservationPresenter
{
    public ReservationPresenterImpl(ReservationsInteractor reservationsInteractor, InstructorInteractor instructorInteractor, SettingsInteractor settingsInteractor)
    {
        super(reservationsInteractor, instructorInteractor, settingsInteractor);
    }

    @Override
    public void loadReservableForm(NewReservableFormEntity newReservableFormEntity)
    {
        view.showProgress();

        subscriptions.add(reservableInteractor.getReservableForm(newReservableFormEntity)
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
                    // A failed load leaves no form to display, so after the error is handled the
                    // view leaves the screen.
                    view.navigateBack();
                }

                @Override
                public void onNext(ReservationDetailEntity reservationDetailEntity)
                {
                    //clone reservation data submitted from the input to the created reservationDetailEntity
                    ReservationEntity reservationEntity = reservationDetailEntity.reservation;
                    Date endTime = newReservableFormEntity.endTime;
                    // Each input value replaces the server's only when it is set: endTime and
                    // price when non-null, personCount when non-zero. A personCount of 0 keeps the
                    // server's count, while 3 replaces it.
                    reservationEntity.endTime = endTime != null ? endTime : reservationEntity.endTime;
                    SportPriceEntity sportPriceEntity = newReservableFormEntity.sportPriceEntity;
                    reservationEntity.price = sportPriceEntity != null ? sportPriceEntity : reservationEntity.price;
                    reservationEntity.personCount = newReservableFormEntity.personCount != 0 ? newReservableFormEntity.personCount : reservationEntity.personCount;

                    view.showReservableForm(reservationDetailEntity);
                }
            }));
    }

    @Override
    public void handlePaymentClick(ReservationDetailEntity reservationDetailEntity)
    {
        // The payment choice creates the reservation from it, so it gets the count and note too.
        reservationDetailEntity.reservation.personCount = view.getCount();
        reservationDetailEntity.reservation.note = view.getNote();
        // The count and note are assigned before delegating, so the inherited handling sees the
        // updated reservation.
        super.handlePaymentClick(reservationDetailEntity);
    }

    @Override
    public void handleSubmitClick(ReservationDetailEntity reservationDetailEntity)
    {
        view.showProgress(true);
        reservationDetailEntity.reservation.personCount = view.getCount();
        reservationDetailEntity.reservation.note = view.getNote();

        // The factory reads from the reservation, which is why personCount and note are copied
        // into it first.
        NewReservationEntity entity = ReservationFactory.createNewReservationEntity(reservationDetailEntity.reservation);

        subscriptions.add(reservableInteractor.createReservation(entity)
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
                    // The message is shown whatever the outcome; only a successful reply moves to
                    // the reservations list, so a failure leaves the user on the form.
                    view.showShortMessage(messageEntity.clientMessage);

                    if (messageEntity.isSuccess())
                    {
                        view.showReservations();
                    }
                }
            }));
    }
}
