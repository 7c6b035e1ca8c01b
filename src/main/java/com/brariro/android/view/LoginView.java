package com.brariro.android.view;

/**
 * Login form with links to registration, password reset and the offline QR code.
 */
public interface LoginView extends LoginBaseView {
    void validate();

    /**
     * The QR code is reachable offline, without logging in.
     */
    void showQrActivity();

    void showResetPasswordActivity();

    void navigateToRegistrationForm();
}
