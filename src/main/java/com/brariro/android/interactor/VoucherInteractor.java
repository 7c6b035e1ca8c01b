package com.brariro.android.interactor;

import com.brariro.android.entity.voucher.VoucherFormEntity;

import rx.Observable;

/**
 * Loads the form of a new voucher.
 */
public interface VoucherInteractor {

    /**
     * Emits the form the member fills in to buy a voucher.
     */
    Observable<VoucherFormEntity> loadVoucherForm();
}
