/*
 * Registration screen contract on top of the profile fields: passwords, terms and GDPR consent,
 * prefilled email and names, photo pickers and a loading indicator.
 */
package com.brariro.android.view;

import com.brariro.android.entity.club.GdprAgreementsEntity;
import com.brariro.android.view.base.BaseUserProfileView;
import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import java.util.List;

public interface RegistrationView extends BaseUserProfileView {
    void navigateToLoginActivity();

    String getPassword();

    String getConfirmPassword();

    /**
     * These two give the presenter what it needs to run Facebook login on this screen.
     */
    CallbackManager getCallbackManager();

    LoginButton getFbLoginButton();

    Boolean getTermsAccepted();

    void setEmail(String email);

    void setName(String name);

    void setSurname(String surname);

    void openCamera();

    void openGallery();

    void setLoadDataVisibility(boolean visible);

    void initGdprAgreements(GdprAgreementsEntity gdprAgreements);

    List<String> getGdprAgreementsAccepted();
}
