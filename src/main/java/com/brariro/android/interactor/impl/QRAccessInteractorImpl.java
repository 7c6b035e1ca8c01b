/*
 * Checks QR access and changes the main device through the QR service, and keeps access codes
 * locally in Hawk under the key qrScreenAccessCode. That key may hold a single String or a HashMap
 * from device UUID to code; both the getter and the setter convert a String into a map that keeps
 * it under the key unknown.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.qraccess.QRAccessCodeEntity;
import com.brariro.android.entity.qraccess.QRAccessResponseEntity;
import com.brariro.android.interactor.QRAccessInteractor;
import com.brariro.android.repository.api.QRAccessService;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QRAccessInteractorImpl implements QRAccessInteractor {

    private QRAccessService qrAccessService;


    public QRAccessInteractorImpl(QRAccessService qrAccessService) {
        this.qrAccessService = qrAccessService;
    }


    @Override
    public Observable<QRAccessResponseEntity> checkQRAccess(QRAccessCodeEntity qrAccessCodeEntity) {
        return qrAccessService.checkQRAccess(qrAccessCodeEntity)
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    @Override
    public String getQRAccessCode(String deviceUuid) {
        Object object = Hawk.get("qrScreenAccessCode");
        if (object == null) {
            return null;
        }

        if (object instanceof HashMap) {
            HashMap<String, String> qrAccessCodes = (HashMap<String, String>) object;
            String accessCode = qrAccessCodes.get(deviceUuid);
            // A missing device entry falls back to the code stored under unknown, which may itself
            // be null.
            if (accessCode != null) {
                return accessCode;
            } else {
                return qrAccessCodes.get("unknown");
            }
        } else {
            // A lone String is migrated: for stored code abc the map becomes {unknown=abc}, is
            // saved, and abc is returned, so reading also writes.
            HashMap<String, String> newQrAccessCodes = new HashMap<>();
            // Any stored type other than String or HashMap fails here with a ClassCastException.
            String accessCode = (String) object;
            newQrAccessCodes.put("unknown", accessCode);
            Hawk.put("qrScreenAccessCode", newQrAccessCodes);
            return accessCode;
        }
    }

    @Override
    public Observable<QRAccessCodeEntity> setNewMainDevice() {
        return qrAccessService.setNewMainDevice()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }


    @Override
    public void setQRAccessCode(String deviceUuid, String accessCode) {
        Object accessCodeObject = Hawk.get("qrScreenAccessCode");
        // A null or String value starts a new map; an existing String is kept under unknown before
        // the device's own code is added.
        if (accessCodeObject == null || accessCodeObject instanceof String) {
            HashMap<String, String> newQrAccessCodes = new HashMap<>();
            if (accessCodeObject != null) {
                newQrAccessCodes.put("unknown", (String) accessCodeObject);
            }
            newQrAccessCodes.put(deviceUuid, accessCode);
            Hawk.put("qrScreenAccessCode", newQrAccessCodes);
        } else if (accessCodeObject instanceof HashMap) {
            // The existing map gains or overwrites the device's entry and is written back; a value
            // of any other type is left unchanged.
            HashMap<String, String> qrAccessCodes = (HashMap<String, String>) accessCodeObject;
            qrAccessCodes.put(deviceUuid, accessCode);
            Hawk.put("qrScreenAccessCode", qrAccessCodes);
        }
    }


}
