/*
 * Login screen presenter. It builds on the shared login flow and sends button clicks to the view.
 * It overrides error handling so an HTTP 400, as from the token request, shows an
 * invalid-credentials message while other errors go to the base handler. Its registration flag
 * falls back to false when the settings are missing.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.LoginPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.view.LoginView;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

import timber.log.Timber;

public class LoginPresenterImpl extends LoginBasePresenterImpl<LoginView> implements LoginPresenter {

    public LoginPresenterImpl(UserInteractor userInteractor,
                              MyProfileInteractor myProfileInteractor,
                              SettingsInteractor settingsInteractor){
        super(userInteractor, myProfileInteractor, settingsInteractor);
    }

    @Override
    public void handleError(Throwable e) {
        view.hideProgress();
        if(e instanceof HttpException) {
            if(HttpURLConnection.HTTP_BAD_REQUEST == ((HttpException) e).code()) {
                Timber.d(e);
                view.showShortMessage(R.string.login_invalid_credentials_error);
            } else {
                handleException(e);
            }
        } else {
            handleException(e);
        }
    }

    @Override
    public void handleLoginClick() {
        view.validate();
    }

    @Override
    public void handleQrClick() {
        view.showQrActivity();
    }

    @Override
    public void handleRegistrationClick() {
        view.navigateToRegistrationForm();
    }

    @Override
    public void handleResetPasswordClick() {
        view.showResetPasswordActivity();
    }

    @Override
    public boolean isQRCodesEnabled() {
        return settingsInteractor.isQRCodesModuleEnabled();
    }

    @Override
    public boolean isRegistrationAllowed() {
        // A NullPointerException means no settings are stored, so registration is reported as not
        // allowed.
        try{
            return settingsInteractor.isRegistrationAllowed();
        }catch(NullPointerException exception){
            return false;
        }
    }
}
