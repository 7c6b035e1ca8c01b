package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Screen shown while offline.
 */
public interface NoInternetConnectionPresenter extends BasePresenter {
    /**
     * This is called once the device is online again.
     */
    void handleInternetConnectionRestore();

    /**
     * True when the QR code may be shown with no server check.
     */
    boolean isQRCodesVisibleWithoutConditions();
}
