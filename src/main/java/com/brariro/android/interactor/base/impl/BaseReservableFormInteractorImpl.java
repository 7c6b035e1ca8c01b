package com.brariro.android.interactor.base.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.UpdateReservationFormEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.base.BaseReservableFormInteractor;
import com.brariro.android.repository.api.ReservableFormService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Form calls shared by the reservation and substitute interactors, run on the io scheduler and
 * delivered on the Android main thread.
 */
public class BaseReservableFormInteractorImpl implements BaseReservableFormInteractor {

    /**
     * Protected so that the reservation and substitute subclasses can use the same service.
     */
    protected ReservableFormService reservableFormService;

    public BaseReservableFormInteractorImpl(ReservableFormService reservableFormService) {
        this.reservableFormService = reservableFormService;
    }

    /**
     * observeOn comes before the flatMaps, so Response::create and get(0) run on the main thread.
     * Only the first element is emitted, and an empty list makes get(0) throw, which reaches the
     * subscriber as onError.
     */
    @Override
    public Observable<ReservationDetailEntity> getReservableForm(NewReservableFormEntity newReservableFormEntity) {
        // Only the object, sport, start and tab are sent; the other values of the request stay
        // with the caller.
        return reservableFormService.getReservableForm(newReservableFormEntity.objectId, newReservableFormEntity.sportId,
                newReservableFormEntity.startTime, newReservableFormEntity.tabIndex)
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Same chain as getReservableForm: only the first element is emitted, and an empty list ends
     * in onError.
     */
    @Override
    public Observable<ReservationDetailEntity> refreshReservableForm(UpdateReservationFormEntity updateReservationFormEntity, String state) {
        // state is passed to the service unchanged, next to the update entity.
        return reservableFormService.refreshReservableForm(updateReservationFormEntity, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Unlike the two calls above, the response does not go through Response::create. Whatever its
     * message field holds is emitted, even null.
     */
    @Override
    public Observable<MessageEntity> updateReservableForm(UpdateReservationFormEntity updateReservationFormEntity) {
        return reservableFormService.updateReservableForm(updateReservationFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
