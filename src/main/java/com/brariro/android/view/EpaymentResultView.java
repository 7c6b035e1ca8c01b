package com.brariro.android.view;

import com.brariro.android.view.base.BaseView;

/**
 * Result of an electronic payment, leading back to what was paid.
 */
public interface EpaymentResultView extends BaseView {
    /**
     * fromEpayment is true after a successful payment.
     */
    void showDeposit(boolean fromEpayment);

    /**
     * fromEpayment means the same as in showDeposit.
     */
    void showMemberships(boolean fromEpayment);

    void showReservations(boolean fromEpayment);

    void showSeasonTickets(boolean fromEpayment);

    void showVouchers(boolean fromEpayment);

    /**
     * Takes no flag, unlike the section screens above.
     */
    void showHome();
}
