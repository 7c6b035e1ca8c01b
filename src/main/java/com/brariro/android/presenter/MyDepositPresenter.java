package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Deposit tab: balance with paged history and the top-up entry point.
 */
public interface MyDepositPresenter extends BasePresenter {
    boolean areEpaymentsEnabled();

    boolean isDepositPayableByEpaymentEnabled();

    /**
     * areEpaymentsEnabled and isDepositPayableByEpaymentEnabled decide whether this top-up entry
     * point is offered.
     */
    void handleAddDeposit();

    /**
     * totalItemsCount is the number of items already listed; a short list loads no further page.
     */
    void loadMyDeposit(int offset, int totalItemsCount);
}
