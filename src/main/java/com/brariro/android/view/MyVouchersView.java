package com.brariro.android.view;

import com.brariro.android.entity.myAccount.MyVouchersEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Voucher tab with the user's vouchers and the buy button.
 */
public interface MyVouchersView extends BaseView {
    void setVouchers(MyVouchersEntity myVouchers);

    /**
     * Opens the form for buying a voucher.
     */
    void showVoucherBuyForm();
}
