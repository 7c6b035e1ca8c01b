/*
 * Wraps the substitute service's calls as observables for presenters. Create and cancel emit only
 * the message field of the server's response. The list call turns a page index into a limit and
 * offset. The detail call keeps only the first entity of the list that Response::create unpacks
 * from the response.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.substitute.SubstituteDetailEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.interactor.base.impl.BaseReservableFormInteractorImpl;
import com.brariro.android.repository.api.ReservableFormService;
import com.brariro.android.repository.api.SubstituteService;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Substitute calls on top of the shared form calls, each run on the io scheduler and delivered on
 * the Android main thread.
 */
public class SubstituteInteractorImpl extends BaseReservableFormInteractorImpl implements SubstituteInteractor {

    /**
     * Used for the substitute endpoints; the shared form endpoints go through the
     * ReservableFormService handed to the superclass.
     */
    private SubstituteService substituteService;

    public SubstituteInteractorImpl(ReservableFormService reservableFormService, SubstituteService substituteService) {
        super(reservableFormService);
        this.substituteService = substituteService;
    }

    /**
     * The flatMap to Observable.just acts as a plain map, so the subscriber never sees the rest of
     * the response.
     */
    @Override
    public Observable<MessageEntity> createSubstitute(NewReservationEntity newReservationEntity) {
        return substituteService.createSubstitute(newReservationEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * skip counts pages, not items: skip 2 asks for 8 items from offset 16, which is the third
     * page.
     */
    @Override
    public Observable<List<SubstituteEntity>> getMyActualSubstitute(int skip) {
        // page size 8, skip is the page index
        return substituteService.getMyActualSubstitute(8, skip * 8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create);
    }

    /**
     * Only the entity's id is sent. The response is unpacked into a list and only element 0 is
     * emitted, so an empty list makes get(0) throw, and the subscriber receives that as an error.
     */
    @Override
    public Observable<SubstituteDetailEntity> getSubstituteDetail(SubstituteEntity substitute) {
        return substituteService.getSubstituteDetail(substitute.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Like createSubstitute, it emits only the server's message. The substitute is identified by
     * its id alone.
     */
    @Override
    public Observable<MessageEntity> cancelSubstitute(SubstituteEntity substitute) {
        return substituteService.cancelSubstitute(substitute.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
