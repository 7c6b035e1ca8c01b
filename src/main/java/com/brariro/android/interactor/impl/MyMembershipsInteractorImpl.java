/*
 * Reads the member's current memberships and their history together and pairs them into one
 * MyMembershipAndHistoryEntity. It also has a separate call that asks whether any membership can
 * be bought. Each request is subscribed on the io scheduler and observed on the Android main
 * thread.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.myAccount.MyMembershipAndHistoryEntity;
import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.repository.api.MyAccountService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Membership calls of the member's account, each run on the io scheduler and observed on the
 * Android main thread.
 */
public class MyMembershipsInteractorImpl implements MyMembershipsInteractor {

    private MyAccountService myAccountService;

    public MyMembershipsInteractorImpl(MyAccountService myAccountService) {
        this.myAccountService = myAccountService;
    }

    /**
     * zip builds one entity from the first list of each source. If either request fails, the
     * combined stream fails too, so no result with only one of the two lists is emitted.
     */
    @Override
    public Observable<MyMembershipAndHistoryEntity> getMyMemberships() {
        // Both requests run in parallel and zip waits for one list from each.
        return Observable.zip(
                myAccountService.getMyMemberships()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Response::create),
                myAccountService.getMyMembershipHistory()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Response::create),
                (memberships, history) -> new MyMembershipAndHistoryEntity(memberships, history));
    }

    /**
     * The answer arrives as a list, and only its first element is emitted. An empty list makes
     * get(0) throw, and RxJava reports that as onError.
     */
    @Override
    public Observable<BenefitEnabledEntity> getIsAnyMembershipsToBuy() {
        return myAccountService.getIsAnyMembershipsToBuy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
