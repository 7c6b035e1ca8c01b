package com.brariro.android.presenter.base;

import java.util.Calendar;
import java.util.List;

/**
 * Shared user profile form of the registration and profile edit screens: the lists to choose from,
 * which fields are shown or obligatory, and the birth date picker.
 */
public interface BaseUserProfilePresenter extends BasePresenter {
    List<String> getCountryNames();

    /**
     * Maps a stored country code to a name as listed by getCountryNames.
     */
    String getCountryNameBasedOnCode(String code);

    List<String> getPhoneCodes();

    /**
     * Each field has a pair of checks: Visible decides whether it is shown, and Obligatory whether
     * it must be filled in.
     */
    boolean isObligatoryNameEnabled();

    boolean isNameVisible();

    boolean isObligatoryBirthDayEnabled();

    boolean isBirthDayVisible();

    boolean isObligatorySexEnabled();

    boolean isSexVisible();

    boolean isObligatoryCityEnabled();

    boolean isCityVisible();

    boolean isCountryVisible();

    boolean isObligatoryPhoneEnabled();

    boolean isPhoneVisible();

    boolean isObligatoryProfilePhotoEnabled();

    boolean isProfilePhotoVisible();

    boolean isObligatoryZipEnabled();

    boolean isZipVisible();

    boolean isObligatoryRegistrationNumberEnabled();

    boolean isRegistrationNumberVisible();

    boolean isObligatoryStreetEnabled();

    boolean isStreetVisible();

    boolean isObligatoryNoEnabled();

    boolean isNoVisible();

    /**
     * Opens the birth date picker; the picked date comes back through handleBirthDateUpdate.
     */
    void handleBirthdayDayClick();

    void handleBirthDateUpdate(Calendar date);
}
