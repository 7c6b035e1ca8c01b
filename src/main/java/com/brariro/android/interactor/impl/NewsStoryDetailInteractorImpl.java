package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.interactor.NewsStoryDetailInteractor;
import com.brariro.android.repository.api.ClubService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a news story by the id of the passed story and emits the first story of the response.
 */
public class NewsStoryDetailInteractorImpl implements NewsStoryDetailInteractor {

    private ClubService clubService;

    public NewsStoryDetailInteractorImpl(ClubService clubService) {
        this.clubService = clubService;
    }

    @Override
    public Observable<NewStoryEntity> getNewsStoryDetail(NewStoryEntity newStoryEntity) {
        return clubService.getNewsStoryDetail(newStoryEntity.id)
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
