package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Loads the club's help page for the view.
 */
public interface HelpPresenter extends BasePresenter {
    /**
     * Nothing is returned; the loaded help page goes to the view.
     */
    void loadHelp();
}
