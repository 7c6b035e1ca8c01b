package com.brariro.android.presenter;

/**
 * Login screen with links to registration, password reset and the offline QR code.
 */
public interface LoginPresenter extends LoginBasePresenter {
    void handleLoginClick();

    void handleQrClick();

    void handleRegistrationClick();

    void handleResetPasswordClick();

    /**
     * The view asks both flags to decide whether the QR and registration links appear.
     */
    boolean isQRCodesEnabled();

    boolean isRegistrationAllowed();
}
