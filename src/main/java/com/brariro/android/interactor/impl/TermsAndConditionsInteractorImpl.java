package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.interactor.TermsAndConditionsInteractor;
import com.brariro.android.repository.api.ClubService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the terms and conditions; only the first content entity of the response is emitted.
 */
public class TermsAndConditionsInteractorImpl implements TermsAndConditionsInteractor {

    private ClubService clubService;

    public TermsAndConditionsInteractorImpl(ClubService clubService) {
        this.clubService = clubService;
    }

    @Override
    public Observable<HtmlContentEntity> getTermsAndConditions() {
        // Entries after the first are ignored. An empty list makes list.get(0) throw, so the
        // subscriber gets onError rather than an empty completion.
        return clubService.getTermsAndConditions()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
