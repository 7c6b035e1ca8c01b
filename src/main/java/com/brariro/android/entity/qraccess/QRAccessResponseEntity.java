/*
 * Carries four public boolean flags about a QR access code and the user's profile photo, all false
 * until set; toString prints each flag by name.
 */
package com.brariro.android.entity.qraccess;

import com.brariro.android.entity.base.BaseDataItemEntity;

public class QRAccessResponseEntity extends BaseDataItemEntity {

    public boolean qrAccessCodeIsOk;

    public boolean qrAccessCodeIsSet;

    public boolean canChangeNow;

    public boolean userHasProfilePhotoSet;

    @Override
    public String toString() {
        return "QRAccessCodeResponseEntity{" + "qrAccessCodeIsOk=" + qrAccessCodeIsOk + ", qrAccessCodeIsSet="
                + qrAccessCodeIsSet + ", canChangeNow=" + canChangeNow + ", userHasProfilePhotoSet="
                + userHasProfilePhotoSet + '}';
    }
}
