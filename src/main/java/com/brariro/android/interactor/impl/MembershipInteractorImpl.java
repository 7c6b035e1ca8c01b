/*
 * Wraps the membership service so each form request runs on the io scheduler, is observed on the
 * main thread, is unwrapped by Response::create and emits only the first form of the returned
 * list.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.membership.UpdateMembershipFormEntity;
import com.brariro.android.interactor.MembershipInteractor;
import com.brariro.android.repository.api.MembershipService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MembershipInteractorImpl implements MembershipInteractor {

    private MembershipService membershipService;

    public MembershipInteractorImpl(MembershipService membershipService) {
        this.membershipService = membershipService;
    }


    @Override
    public Observable<MembershipFormEntity> loadMembershipForm() {
        // list.get(0) on an empty list throws inside flatMap, which RxJava turns into an onError
        // for the subscriber.
        return membershipService.getMembershipsForm()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    @Override
    public Observable<MembershipFormEntity> refreshMembershipForm(UpdateMembershipFormEntity updateMembershipFormEntity) {
        // Sends the update entity and, as loading does, emits the first form of the response.
        return membershipService.refreshReservationForm(updateMembershipFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
