package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * The logged user's profile: loading it, opening the edit screen and deactivating the account.
 */
public interface MyProfilePresenter extends BasePresenter {
    /**
     * This turns a country or state code into the name shown in the profile.
     */
    String getCountryNameBasedOnCode(String countryStateCode);

    void handleDeactivateProfileClick();

    void handleEditProfileClick();

    void loadProfile();
}
