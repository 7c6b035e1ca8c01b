package com.brariro.android.presenter.impl;

import com.brariro.android.presenter.EpaymentResultPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.EpaymentResultView;

/**
 * Presenter for the e-payment result: shows the gateway's message and returns to the screen of
 * what was paid.
 */
public class EpaymentResultPresenterImpl extends BasePresenterImpl<EpaymentResultView> implements EpaymentResultPresenter {

    @Override
    public void showEpaymentResult(String message) {
        view.showLongMessage(message);
    }

    /**
     * isSuccess goes to the target screen unchanged. A null context is mapped to the empty string
     * because a switch on a null String throws NullPointerException.
     */
    @Override
    public void navigateToSource(String context, boolean isSuccess) {
        // The context names what was paid, as the payables report it; anything else, or none, goes
        // home.
        switch (context != null ? context : "") {
            case "deposit":
                view.showDeposit(isSuccess);
                break;
            case "reservation":
                view.showReservations(isSuccess);
                break;
            // A membership and one of its repayments both return to the memberships screen.
            case "membership":
            case "membership_repayment":
                view.showMemberships(isSuccess);
                break;
            case "season_ticket":
                view.showSeasonTickets(isSuccess);
                break;
            case "voucher":
                view.showVouchers(isSuccess);
                break;
            default:
                view.showHome();
                break;
        }
    }
}
