/*
 * Holds one QR access code as a public string, set by the only constructor and printed in single
 * quotes by toString.
 */
package com.brariro.android.entity.qraccess;

import com.brariro.android.entity.base.BaseDataItemEntity;

public class QRAccessCodeEntity extends BaseDataItemEntity {

    public String qrAccessCode;

    public QRAccessCodeEntity(String qrAccessCode) {
        this.qrAccessCode = qrAccessCode;
    }

    @Override
    public String toString() {
        return "QRAccessCodeEntity{" + "qrAccessCode='" + qrAccessCode + '\'' + '}';
    }
}
