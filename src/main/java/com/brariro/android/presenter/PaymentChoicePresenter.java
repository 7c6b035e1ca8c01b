package com.brariro.android.presenter;

import com.brariro.android.entity.base.Payable;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Offers the ways a payable can be paid (card, deposit, season ticket) and pays it.
 */
public interface PaymentChoicePresenter extends BasePresenter {
    void loadPayments(Payable payableEntity);

    /**
     * handlePayClick reacts to the user's choice; doPay pays once the payment type is set.
     */
    void handlePayClick(Payable payableEntity);

    /**
     * Pays with the payment type already set on the payable.
     */
    void doPay(Payable payable);
}
