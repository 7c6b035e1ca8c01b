/*
 * Backs the no-connection screen: a restored connection hides that screen, and a check reports
 * whether QR codes may be shown with no extra conditions.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.NoInternetConnectionPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.NoInternetConnectionView;

public class NoInternetConnectionPresenterImpl extends BasePresenterImpl<NoInternetConnectionView> implements
                                                                                                     NoInternetConnectionPresenter
{
    private final SettingsInteractor settingsInteractor;

    public NoInternetConnectionPresenterImpl(SettingsInteractor settingsInteractor)
    {
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void handleInternetConnectionRestore()
    {
        view.hideNoInternetConnectionFragment();
    }

    @Override
    public boolean isQRCodesVisibleWithoutConditions()
    {
        return settingsInteractor.isQRCodesModuleEnabled() &&
                !settingsInteractor.isQrScreenOnlyOneDevice() && !settingsInteractor.isQrScreenOnlyVisibleWithPhoto();
    }
}
