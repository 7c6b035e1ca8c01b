package com.brariro.android.view;

import com.brariro.android.entity.myAccount.MyDepositAndHistoryEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Deposit tab with the balance, its paged history and the top-up button.
 */
public interface MyDepositView extends BaseView {
    /**
     * Called once per loaded page.
     */
    void setMyDeposit(MyDepositAndHistoryEntity myDepositAndHistoryEntity);

    /**
     * Opens the form that charges the deposit.
     */
    void showEpaymentForm();
}
