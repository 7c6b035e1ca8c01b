package com.brariro.android.presenter;

import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.presenter.base.BaseUserProfilePresenter;
import com.brariro.android.ui.activity.RegistrationActivity;

/**
 * Registration form: GDPR consents, data from Facebook, a profile photo and the new user itself.
 */
public interface RegistrationPresenter extends BaseUserProfilePresenter {
    /**
     * photoBytes may be null when no profile photo was chosen.
     */
    void createUser(byte[] photoBytes);

    String getDateOfBirthLessThan18WarningText();

    /**
     * This loads the GDPR consents the form asks the user for.
     */
    void getGdprAgreements();

    /**
     * Returns null when the form is not bound.
     */
    NewUserEntity getNewUserEntity();

    void handleChooseProfilePhotoButton();

    void handleTakeProfilePhotoButton(RegistrationActivity activity);

    /**
     * This fills the form with data taken from the user's Facebook profile.
     */
    void loadDataFromFacebook();
}
