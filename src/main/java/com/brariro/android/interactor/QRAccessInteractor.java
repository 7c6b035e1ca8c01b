/*
 * Declares QR access operations: the access check and the main-device change run remotely as
 * Observables, while the access code is read and stored locally per device UUID.
 */
package com.brariro.android.interactor;

import com.brariro.android.entity.qraccess.QRAccessCodeEntity;
import com.brariro.android.entity.qraccess.QRAccessResponseEntity;

import rx.Observable;

public interface QRAccessInteractor {

    Observable<QRAccessResponseEntity> checkQRAccess(QRAccessCodeEntity qrAccessCodeEntity);

    String getQRAccessCode(String deviceUuid);

    void setQRAccessCode(String deviceUuid, String accessCode);

    Observable<QRAccessCodeEntity> setNewMainDevice();


}
