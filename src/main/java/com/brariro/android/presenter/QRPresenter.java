package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;
import com.brariro.android.ui.activity.QrActivity;

/**
 * QR access code screen: whether the code may be shown, the profile photo and the main device.
 */
public interface QRPresenter extends BasePresenter {
    /**
     * Time between two QR code refreshes, in milliseconds.
     */
    long getQRRefreshTime();

    void handleChangeMainDeviceButton();

    void handleChooseProfilePhotoButton();

    /**
     * photoBytes are the image to store as the profile photo.
     */
    void handleSaveProfilePhotoButton(byte[] photoBytes);

    void handleTakeProfilePhotoButton(QrActivity activity);

    void loadCustomerName();

    void loadProfilePhoto();

    /**
     * This decides whether the code may be shown before the screen displays it.
     */
    void showQRScreen();
}
