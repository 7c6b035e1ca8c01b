package com.brariro.android.interactor;

import com.brariro.android.entity.myAccount.MyVouchersEntity;

import rx.Observable;

/**
 * The member's vouchers, the valid ones apart from the invalid or used ones.
 */
public interface MyVouchersInteractor {

    /**
     * Emits valid vouchers and invalid or used vouchers together in one entity.
     */
    Observable<MyVouchersEntity> getMyVouchers();
}
