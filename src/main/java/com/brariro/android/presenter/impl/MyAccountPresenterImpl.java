/*
 * Moves the account screen to a selected page and answers which of the membership, season ticket
 * and voucher modules are enabled, reading each answer from the settings interactor when asked.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyAccountPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.MyAccountView;

/**
 * Presenter for the tabbed account screen; the club's settings decide which tabs are shown.
 */
public class MyAccountPresenterImpl extends BasePresenterImpl<MyAccountView> implements MyAccountPresenter {

    private SettingsInteractor settingsInteractor;

    public MyAccountPresenterImpl(SettingsInteractor settingsInteractor) {
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void handlePageSelection(Integer page) {
        // The page is handed to the view exactly as received, with no range check here.
        view.setPage(page);
    }

    @Override
    public boolean isMembershipModuleEnabled() {
        // Each call asks the interactor again, so the presenter keeps no copy of the setting.
        return settingsInteractor.isMembershipModuleEnabled();
    }

    @Override
    public boolean isSeasonTicketModuleEnabled() {
        return settingsInteractor.isSeasonTicketModuleEnabled();
    }

    @Override
    public boolean isVoucherModuleEnabled() {
        return settingsInteractor.isVoucherModuleEnabled();
    }
}
