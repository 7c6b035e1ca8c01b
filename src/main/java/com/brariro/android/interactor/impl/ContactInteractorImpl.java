package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.club.ContactEntity;
import com.brariro.android.interactor.ContactInteractor;
import com.brariro.android.repository.api.ClubService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the club's contact details; only the first entity of the response is emitted.
 */
public class ContactInteractorImpl implements ContactInteractor {

    private ClubService clubService;

    public ContactInteractorImpl(ClubService clubService) {
        this.clubService = clubService;
    }

    @Override
    public Observable<ContactEntity> getContactInformation() {
        // Only the first entry is kept. An empty list makes get(0) throw
        // IndexOutOfBoundsException, which flatMap passes to the subscriber as onError instead of
        // an item. Both mappings run on the main thread.
        return clubService.getContactInformation()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
