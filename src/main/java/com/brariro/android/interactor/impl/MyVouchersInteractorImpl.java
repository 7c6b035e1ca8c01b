package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.myAccount.MyVouchersEntity;
import com.brariro.android.interactor.MyVouchersInteractor;
import com.brariro.android.repository.api.MyAccountService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the member's vouchers, run on the io scheduler and observed on the Android main thread.
 */
public class MyVouchersInteractorImpl implements MyVouchersInteractor {

    private MyAccountService myAccountService;

    public MyVouchersInteractorImpl(MyAccountService myAccountService) {
        this.myAccountService = myAccountService;
    }

    @Override
    public Observable<MyVouchersEntity> getMyVouchers() {
        // Both requests run in parallel and zip waits for one list from each.
        return Observable.zip(
                myAccountService.getMyValidVouchers()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Response::create),
                myAccountService.getMyInvalidOrUsedVouchers()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Response::create),
                (valid, invalidOrUsed) -> new MyVouchersEntity(valid, invalidOrUsed));
    }
}
