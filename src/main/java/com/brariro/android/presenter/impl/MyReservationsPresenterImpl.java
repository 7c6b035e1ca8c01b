/*
 * Drives the screen that lists the user's current reservations, reservation history or
 * substitutes, each fetched in pages by offset. Three click handlers fetch the first page from
 * offset 0 and replace the list through showReservations. Three load methods fetch a later page
 * and hand it to addReservations instead. Each request is kept in the inherited subscriptions,
 * shows progress before it starts, hides it on completion and passes errors to handleError.
 * Clicking a row opens substitute or reservation detail, or shows an error message, depending on
 * its state and on whether it came from the current list.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.presenter.MyReservationsPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.MyReservationsView;

import java.util.List;

import rx.Subscriber;

public class MyReservationsPresenterImpl extends BasePresenterImpl<MyReservationsView> implements
                                                                                       MyReservationsPresenter
{
    private ReservationsInteractor reservationsInteractor;
    private SubstituteInteractor substituteInteractor;
    private SettingsInteractor settingsInteractor;

    public MyReservationsPresenterImpl(ReservationsInteractor reservationsInteractor,
                                       SubstituteInteractor substituteInteractor, SettingsInteractor settingsInteractor)
    {
        this.reservationsInteractor = reservationsInteractor;
        this.substituteInteractor = substituteInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void handleActualReservationsClick()
    {
        view.showProgress(true);
        subscriptions.add(reservationsInteractor.getMyActualReservations(0)
            .subscribe(new Subscriber<List<MyReservationEntity>>()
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
                public void onNext(List<MyReservationEntity> reservationEntities)
                {
                    view.showReservations(reservationEntities);
                }
            }));
    }

    @Override
    public void handleAddReservationClick()
    {
        view.showActivitiesList();
    }

    @Override
    public void handleReservationClick(Reservation reservation, boolean isActualReservation)
    {
        if (reservation.getState() != null)
        {
            if (reservation.getState().equals("CANCELED"))
            {
                view.showShortMessage(view.getCanceledReservationError());
            }
            else if (!isActualReservation)
            {
                view.showShortMessage(view.getOverReservationError());
            }
            else
            {
                // The casts require substitutes to be SubstituteEntity instances and other items
                // to be MyReservationEntity instances; any other Reservation type would throw
                // ClassCastException here.
                if (reservation.isSubstitute())
                {
                    view.showSubstituteDetail((SubstituteEntity) reservation);
                }
                else
                {
                    view.showReservationDetail((MyReservationEntity) reservation);
                }
            }
        }
        else
        {
            // With no state, only substitutes open their detail; a non-substitute with a null
            // state is ignored and the click does nothing.
            if (reservation.isSubstitute())
            {
                view.showSubstituteDetail((SubstituteEntity) reservation);
            }
        }
    }

    @Override
    public void handleReservationHistoryClick()
    {
        view.showProgress(true);
        subscriptions.add(reservationsInteractor.getMyReservationsHistory(0)
            .subscribe(new Subscriber<List<MyReservationEntity>>()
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
                public void onNext(List<MyReservationEntity> reservationEntities)
                {
                    view.showReservations(reservationEntities);
                }
            }));
    }

    @Override
    public void handleSubstituteClick()
    {
        view.showProgress(true);
        subscriptions.add(substituteInteractor.getMyActualSubstitute(0)
            .subscribe(new Subscriber<List<SubstituteEntity>>()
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
                public void onNext(List<SubstituteEntity> substituteEntities)
                {
                    view.showReservations(substituteEntities);
                }
            }));
    }

    @Override
    public boolean isReservationButtonHidden()
    {
        // Read straight from settings; no request is made.
        return settingsInteractor.isReservationButtonHidden();
    }


    @Override
    public void loadActualReservations(int offset, int numberOfLoadedActivities)
    {
        // load the next page only when at least a full page is already loaded
        if (numberOfLoadedActivities >= 8)
        {
            view.showProgress(true);
            subscriptions.add(reservationsInteractor.getMyActualReservations(offset)
                .subscribe(new Subscriber<List<MyReservationEntity>>()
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
                    public void onNext(List<MyReservationEntity> reservationEntities)
                    {
                        // Uses addReservations rather than showReservations, unlike the click
                        // handlers, which start a fresh list.
                        view.addReservations(reservationEntities);
                    }
                }));
        }
    }

    @Override
    public void loadReservationHistory(int offset, int numberOfLoadedActivities)
    {
        // load the next page only when at least a full page is already loaded
        if (numberOfLoadedActivities >= 8)
        {
            view.showProgress(true);
            subscriptions.add(reservationsInteractor.getMyReservationsHistory(offset)
                .subscribe(new Subscriber<List<MyReservationEntity>>()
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
                    public void onNext(List<MyReservationEntity> reservationEntities)
                    {
                        view.addReservations(reservationEntities);
                    }
                }));
        }
    }

    @Override
    public void loadSubstitute(int offset, int numberOfLoadedActivities)
    {
        // load the next page only when at least a full page is already loaded
        if (numberOfLoadedActivities >= 8)
        {
            view.showProgress(true);
            subscriptions.add(substituteInteractor.getMyActualSubstitute(offset)
                .subscribe(new Subscriber<List<SubstituteEntity>>()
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
                    public void onNext(List<SubstituteEntity> substituteEntities)
                    {
                        view.addReservations(substituteEntities);
                    }
                }));
        }
    }
}
