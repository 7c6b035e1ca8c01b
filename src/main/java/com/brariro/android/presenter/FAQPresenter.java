package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Loads the club's FAQ for the view.
 */
public interface FAQPresenter extends BasePresenter {
    /**
     * Nothing is returned; the loaded FAQ is handed to the view.
     */
    void loadFAQ();
}
