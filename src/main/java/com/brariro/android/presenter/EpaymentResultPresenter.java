package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Result of an electronic payment: shows the gateway's message and returns to the screen the
 * payment came from.
 */
public interface EpaymentResultPresenter extends BasePresenter {
    /**
     * message is the gateway's text. Going back to the source is a separate call to
     * navigateToSource.
     */
    void showEpaymentResult(String message);

    /**
     * context names what was paid; isSuccess tells whether the payment went through.
     */
    void navigateToSource(String context, boolean isSuccess);
}
