package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Loads the club's GDPR text for the view.
 */
public interface GDPRPresenter extends BasePresenter {
    /**
     * Nothing is returned; the loaded GDPR text goes to the view.
     */
    void loadGDPR();
}
