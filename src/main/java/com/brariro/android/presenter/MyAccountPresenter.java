package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Tabbed account screen; the module flags decide which tabs exist.
 */
public interface MyAccountPresenter extends BasePresenter {
    /**
     * page indexes the tabs that exist, and which tabs exist depends on the module flags below.
     */
    void handlePageSelection(Integer page);

    boolean isMembershipModuleEnabled();

    boolean isSeasonTicketModuleEnabled();

    boolean isVoucherModuleEnabled();
}
