package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Loads the club's terms and conditions for the view.
 */
public interface TermsAndConditionsPresenter extends BasePresenter {
    /**
     * Nothing is returned; the loaded terms reach the view through its callbacks.
     */
    void loadTermsAndConditions();
}
