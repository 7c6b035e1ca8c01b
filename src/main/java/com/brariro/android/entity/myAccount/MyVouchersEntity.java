package com.brariro.android.entity.myAccount;

import java.util.List;

/**
 * The user's vouchers split into the valid ones and the invalid or used ones, for the two tabs of
 * the voucher screen.
 */
public class MyVouchersEntity {

    public List<VoucherEntity> validVouchers;
    public List<VoucherEntity> invalidOrUsedVouchers;

    /**
     * The first argument fills the valid tab, the second the invalid or used tab; lists are stored
     * as passed.
     */
    public MyVouchersEntity(List<VoucherEntity> validVouchers, List<VoucherEntity> invalidOrUsedVouchers) {
        this.validVouchers = validVouchers;
        this.invalidOrUsedVouchers = invalidOrUsedVouchers;
    }

    @Override
    public String toString() {
        return "MyVouchersEntity{" +
                "validVouchers=" + validVouchers +
                ", invalidOrUsedVouchers=" + invalidOrUsedVouchers +
                '}';
    }
}
