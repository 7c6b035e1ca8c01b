package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.club.HtmlContentWithTitleEntity;
import com.brariro.android.interactor.MembersSectionInteractor;
import com.brariro.android.repository.api.ClubService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the members' section; only the first content entity of the response is emitted.
 */
public class MembersSectionInteractorImpl implements MembersSectionInteractor {

    private ClubService clubService;

    public MembersSectionInteractorImpl(ClubService clubService) {
        this.clubService = clubService;
    }

    @Override
    public Observable<HtmlContentWithTitleEntity> getMembersSection() {
        // Only the first entity is emitted and any others are ignored. An empty list makes get(0)
        // throw, so the subscriber gets onError rather than an empty stream. Both mappings run on
        // the main thread.
        return clubService.getMembersSection()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
