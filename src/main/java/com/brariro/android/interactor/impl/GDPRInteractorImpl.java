package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.interactor.GDPRInteractor;
import com.brariro.android.repository.api.ClubService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the GDPR page; only the first content entity of the response is emitted.
 */
public class GDPRInteractorImpl implements GDPRInteractor {

    private ClubService clubService;

    public GDPRInteractorImpl(ClubService clubService) {
        this.clubService = clubService;
    }

    @Override
    public Observable<HtmlContentEntity> getGDPR() {
        // Any entity after the first is dropped. If the list is empty, get(0) throws inside
        // flatMap and the subscriber receives onError rather than an item.
        return clubService.getGDPR()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
