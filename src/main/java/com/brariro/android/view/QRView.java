/*
 * QR access screen contract: access data (isRefresh marks a reload), an error fallback, the
 * Glide-loaded profile photo, the customer name and photo pickers.
 */
package com.brariro.android.view;

import com.bumptech.glide.load.model.GlideUrl;
import com.brariro.android.entity.qraccess.QRAccessResponseEntity;
import com.brariro.android.view.base.BaseView;

public interface QRView extends BaseView {
    void showQRScreen(QRAccessResponseEntity data, boolean isRefresh);
    void showQRScreenAfterError();
    void setMyProfilePhoto(GlideUrl photoStreamUrl);
    void setCustomerName(String customerName);
    void openGallery();
    void openCamera();
}
