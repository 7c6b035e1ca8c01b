package com.brariro.android.repository.api;

import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Retrofit API for the form of a new voucher: its minimal value, validity and currency.
 */
public interface VoucherService
{
    /**
     * The leading slash resolves the path from the host root, so any path in the base URL is
     * dropped.
     */
    @GET("/api/1.0/vouchers")
    Observable<ResponseEntity<VoucherFormEntity>> getVoucherForm();
}
