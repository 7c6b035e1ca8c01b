/*
 * Profile form presenter whose answers come from SettingsInteractor. Country names, phone codes
 * and a visible/obligatory flag pair for each profile field are passed straight through, so the
 * view can decide which fields to show and which to require. The two birthday methods form a round
 * trip with the view: one opens its date picker and the other writes the picked date back.
 */
package com.brariro.android.presenter.base.impl;

import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.base.BaseUserProfilePresenter;
import com.brariro.android.view.base.BaseUserProfileView;

import java.util.Calendar;
import java.util.List;

/**
 * T must be a BaseUserProfileView, which supplies the date picker and date-of-birth setter used at
 * the end of the class.
 */
public abstract class BaseUserProfilePresenterImpl <T extends BaseUserProfileView>
        extends BasePresenterImpl<T> implements BaseUserProfilePresenter {

    protected SettingsInteractor settingsInteractor;

    public BaseUserProfilePresenterImpl(SettingsInteractor settingsInteractor) {
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public List<String> getCountryNames() {
        return settingsInteractor.getCountryNames();
    }

    @Override
    public String getCountryNameBasedOnCode(String code) {
        // Delegates to getCountryStateBasedOnCode, so the returned name is whatever that method
        // maps the code to.
        return settingsInteractor.getCountryStateBasedOnCode(code);
    }

    @Override
    public List<String> getPhoneCodes() {
        return settingsInteractor.getPhoneCodes();
    }

    /**
     * Each field has two flags, an Obligatory one and a Visible one, both read from the settings
     * interactor on every call with nothing cached here.
     */
    @Override
    public boolean isObligatoryNameEnabled() {
        return settingsInteractor.isObligatoryNameEnabled();
    }

    @Override
    public boolean isNameVisible() {
        return settingsInteractor.isNameVisible();
    }

    @Override
    public boolean isObligatoryBirthDayEnabled() {
        return settingsInteractor.isObligatoryBirthDayEnabled();
    }

    @Override
    public boolean isBirthDayVisible() {
        return settingsInteractor.isBirthDayVisible();
    }

    @Override
    public boolean isObligatorySexEnabled() {
        return settingsInteractor.isObligatorySexEnabled();
    }

    @Override
    public boolean isSexVisible() {
        return settingsInteractor.isSexVisible();
    }

    @Override
    public boolean isObligatoryCityEnabled() {
        return settingsInteractor.isObligatoryCityEnabled();
    }

    @Override
    public boolean isCityVisible() {
        return settingsInteractor.isCityVisible();
    }

    @Override
    public boolean isCountryVisible() {
        return settingsInteractor.isCountryVisible();
    }

    @Override
    public boolean isObligatoryPhoneEnabled() {
        return settingsInteractor.isObligatoryPhoneEnabled();
    }

    @Override
    public boolean isPhoneVisible() {
        return settingsInteractor.isPhoneVisible();
    }

    @Override
    public boolean isObligatoryProfilePhotoEnabled() {
        return settingsInteractor.isObligatoryProfilePhotoEnabled();
    }

    @Override
    public boolean isProfilePhotoVisible() {
        return settingsInteractor.isProfilePhotoVisible();
    }

    @Override
    public boolean isObligatoryZipEnabled() {
        return settingsInteractor.isObligatoryZipEnabled();
    }

    @Override
    public boolean isZipVisible() {
        return settingsInteractor.isZipVisible();
    }

    @Override
    public boolean isObligatoryRegistrationNumberEnabled() {
        return settingsInteractor.isObligatoryRegistrationNumberEnabled();
    }

    @Override
    public boolean isRegistrationNumberVisible() {
        return settingsInteractor.isRegistrationNumberVisible();
    }

    @Override
    public boolean isObligatoryStreetEnabled() {
        return settingsInteractor.isObligatoryStreetEnabled();
    }

    @Override
    public boolean isStreetVisible() {
        return settingsInteractor.isStreetVisible();
    }

    @Override
    public boolean isObligatoryNoEnabled() {
        return settingsInteractor.isObligatoryNoEnabled();
    }

    @Override
    public boolean isNoVisible() {
        return settingsInteractor.isNoVisible();
    }

    @Override
    public void handleBirthdayDayClick() {
        // Only opens the picker; the chosen value comes back later through handleBirthDateUpdate.
        view.showDatePicker();
    }

    @Override
    public void handleBirthDateUpdate(Calendar date) {
        // Only the Calendar's instant reaches the view, converted to a java.util.Date by getTime.
        view.setDateOfBirth(date.getTime());
    }
}
