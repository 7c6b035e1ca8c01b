package com.brariro.android.entity.voucher;

import java.util.Date;

/**
 * Plain voucher data with public fields, parceled by VoucherEntity$$Parcelable and priced through
 * the voucher form.
 */
public class VoucherEntity {
    public Date validFrom;
    public float value;
    public float price;
    public String personName;
    public String note;
}
