package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.myAccount.DepositEntity;
import com.brariro.android.entity.myAccount.MyDepositAndHistoryEntity;
import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.repository.api.MyAccountService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Deposit calls, each run on the io scheduler and observed on the Android main thread.
 */
public class MyDepositInteractorImpl implements MyDepositInteractor {

    private MyAccountService myAccountService;

    public MyDepositInteractorImpl(MyAccountService myAccountService) {
        this.myAccountService = myAccountService;
    }

    /**
     * Subscribers must accept a null DepositEntity. RxJava 1 lets null items through, so the null
     * reaches onNext unchanged.
     */
    @Override
    public Observable<DepositEntity> getMyDeposit() {
        // A member without a deposit gets an empty list, which is passed on as a null item.
        return myAccountService.getMyDeposit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(deposits -> Observable.just(deposits.isEmpty() ? null : deposits.get(0)));
    }

    /**
     * Example: offset 2 sends 12 and 24, so the page covers items 24 to 35. zip emits only once
     * both sources have emitted. An error in either fails the whole result, and a null deposit
     * goes to the constructor as is.
     */
    @Override
    public Observable<MyDepositAndHistoryEntity> getMyDepositWithHistory(int offset) {
        // page size 12, offset is the page index; the deposit is loaded again with every page
        return Observable.zip(
                getMyDeposit(),
                myAccountService.getMyDepositHistory(12, offset * 12)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Response::create),
                (deposit, history) -> new MyDepositAndHistoryEntity(deposit, history));
    }
}
