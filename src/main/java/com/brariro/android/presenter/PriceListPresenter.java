package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Loads the club's price list for the view.
 */
public interface PriceListPresenter extends BasePresenter {
    /**
     * Nothing is returned; the loaded price list goes to the view.
     */
    void loadPriceList();
}
