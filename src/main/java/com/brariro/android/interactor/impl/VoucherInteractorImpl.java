package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.voucher.VoucherFormEntity;
import com.brariro.android.interactor.VoucherInteractor;
import com.brariro.android.repository.api.VoucherService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the voucher form; only the first form of the response is emitted.
 */
public class VoucherInteractorImpl implements VoucherInteractor {

    private VoucherService voucherService;

    public VoucherInteractorImpl(VoucherService voucherService) {
        this.voucherService = voucherService;
    }

    @Override
    public Observable<VoucherFormEntity> loadVoucherForm() {
        // Only the first form is used. An empty list makes list.get(0) throw, which ends the
        // stream with onError instead of emitting nothing.
        return voucherService.getVoucherForm()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
