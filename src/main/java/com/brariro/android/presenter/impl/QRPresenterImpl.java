/*
 * Drives the QR access screen: it decides whether the QR code must first be checked with the
 * server, and handles switching the main device, changing the profile photo and showing the
 * customer's name. Each button handler either calls into the view directly or starts an Rx request
 * whose subscription goes into the shared subscriptions collection. Most server callbacks end by
 * calling showQRScreen, so the screen is rebuilt after each device change or photo upload, whether
 * it succeeded or failed. The access code is stored and read back per login through the QR access
 * interactor, which links the device switch and the access check.
 */
package com.brariro.android.presenter.impl;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.ContextThemeWrapper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.model.GlideUrl;
import com.brariro.android.entity.qraccess.QRAccessCodeEntity;
import com.brariro.android.entity.qraccess.QRAccessResponseEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.QRAccessInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.QRPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.QrActivity;
import com.brariro.android.view.QRView;
import com.orhanobut.hawk.Hawk;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QRPresenterImpl extends BasePresenterImpl<QRView> implements QRPresenter {

    /**
     * Content type for the uploaded photo part; the byte array is sent as passed in, with no check
     * that it really holds JPEG data.
     */
    private static final MediaType IMAGE_MEDIA_TYPE = MediaType.parse("image/jpeg");

    /**
     * All four interactors are injected through the constructor and never reassigned in this
     * class.
     */
    private SettingsInteractor settingsInteractor;
    private MyProfileInteractor myProfileInteractor;
    private QRAccessInteractor qrAccessInteractor;
    private UserInteractor userInteractor;

    public QRPresenterImpl(MyProfileInteractor myProfileInteractor, SettingsInteractor settingsInteractor,
                           QRAccessInteractor qrAccessInteractor, UserInteractor userInteractor) {
        this.myProfileInteractor = myProfileInteractor;
        this.settingsInteractor = settingsInteractor;
        this.qrAccessInteractor = qrAccessInteractor;
        this.userInteractor = userInteractor;
    }

    /**
     * Delegates to the profile interactor; loadProfilePhoto treats a null result as having no
     * photo to show.
     */
    public GlideUrl getProfilePhoto() {
        return myProfileInteractor.getProfilePhoto();
    }

    @Override
    public long getQRRefreshTime() {
        // The setting is in seconds and callers get milliseconds; the long literal keeps the
        // product in long arithmetic, e.g. 30 seconds gives 30000.
        return (settingsInteractor.getQRRefreshInSeconds() * 1000L);
    }

    @Override
    public void handleChangeMainDeviceButton() {
        // Asks the server to make this device the main one; the emitted entity carries the new
        // access code, which replaces the stored one.
        subscriptions.add(qrAccessInteractor.setNewMainDevice()
                .subscribe(new Subscriber<QRAccessCodeEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // showQRScreen also runs on this error path, so the screen is rebuilt
                        // either way; with a QR restriction on, that starts a new access check.
                        handleError(e);
                        showQRScreen();
                    }

                    @Override
                    public void onNext(QRAccessCodeEntity qrAccessCodeEntity) {
                        // The code must be stored under the current login before showQRScreen
                        // runs, because showQRScreen reads it back by that same login to build the
                        // access check.
                        qrAccessInteractor.setQRAccessCode(userInteractor.getLogin(), qrAccessCodeEntity.qrAccessCode);
                        showQRScreen();
                    }
                }));
    }

    @Override
    public void handleChooseProfilePhotoButton() {
        view.openGallery();
    }

    @Override
    public void handleSaveProfilePhotoButton(byte[] photoBytes) {
        // The photo goes in a form part named "file" with a fixed file name; RequestBody.create
        // takes the bytes first and the media type second.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "filename",
                RequestBody.create(photoBytes, IMAGE_MEDIA_TYPE));
        // The upload runs on the io scheduler and its callbacks on the main thread, so the view
        // calls in the observer run on the UI thread.
        subscriptions.add(myProfileInteractor.updateProfilePhoto(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                        showQRScreen();
                    }

                    @Override
                    public void onNext(MessageEntity messageEntity) {
                        // The screen is rebuilt first and then the server's clientMessage is shown
                        // over it.
                        showQRScreen();
                        view.showLongMessage(messageEntity.clientMessage);
                    }
                }));
    }

    @Override
    public void handleTakeProfilePhotoButton(QrActivity activity) {
        // Three outcomes: camera already granted opens it, a denial that needs a rationale shows a
        // dialog, otherwise the system permission prompt is requested.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                // Explains why the camera is needed; the positive button opens this app's system
                // details page through a package URI, so the user can grant the permission there.
                new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AlertDialog))
                        .setTitle(activity.getString(R.string.qr_camera_dialog_title))
                        .setMessage(activity.getString(R.string.qr_camera_dialog_message))
                        .setPositiveButton(activity.getString(R.string.qr_camera_dialog_open_settings),
                                (dialog, which) -> {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                    activity.startActivity(intent);
                                })
                        .setNegativeButton(activity.getString(R.string.qr_camera_dialog_decline),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                })
                        .create()
                        .show();
            } else {
                // The request code 235 is returned to the activity's permission result callback,
                // which must match it to open the camera once the user grants access.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, 235);
            }
        } else {
            view.openCamera();
        }
    }

    @Override
    public void loadCustomerName() {
        // The Hawk entry under "logged_user" is cast to UserEntity, so it must hold that type;
        // name and surname are joined with one space.
        UserEntity userEntity = (UserEntity) Hawk.get("logged_user");

        view.setCustomerName(userEntity.name + " " + userEntity.surname);
    }

    @Override
    public void loadProfilePhoto() {
        // Runs synchronously, so the progress shown here is hidden again before the method returns
        // on both paths.
        view.showProgress();
        GlideUrl url = getProfilePhoto();
        if (url == null) {
            view.hideProgress();
            return;
        }

        view.setMyProfilePhoto(url);
        view.hideProgress();
    }

    @Override
    public void showQRScreen() {
        // Read once and captured by the callback, so the flag passed to the view matches the one
        // that chose the branch even if settings change during the request.
        boolean isQrScreenOnlyVisibleWithPhoto = settingsInteractor.isQrScreenOnlyVisibleWithPhoto();
        // If either restriction is on, the stored code is checked with the server before the QR is
        // shown; with both off the check is skipped.
        if (settingsInteractor.isQrScreenOnlyOneDevice() || isQrScreenOnlyVisibleWithPhoto) {
            view.showProgress();
            // The code is read by the current login, so it is the one saved by the last main
            // device change for that user.
            String qrAccessCode = qrAccessInteractor.getQRAccessCode(userInteractor.getLogin());
            QRAccessCodeEntity qrAccessCodeEntity = new QRAccessCodeEntity(qrAccessCode);

            subscriptions.add(qrAccessInteractor.checkQRAccess(qrAccessCodeEntity)
                    .subscribe(new Observer<QRAccessResponseEntity>() {
                        @Override
                        public void onCompleted() {
                            view.hideProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleError(e);
                            // On failure the view gets a separate fallback screen instead of a
                            // response entity.
                            view.showQRScreenAfterError();
                        }

                        @Override
                        public void onNext(QRAccessResponseEntity qrAccessResponseEntity) {
                            view.showQRScreen(qrAccessResponseEntity, isQrScreenOnlyVisibleWithPhoto);
                        }
                    }));
        } else {
            showQRScreenWithQRVisible(isQrScreenOnlyVisibleWithPhoto);
        }
    }

    /**
     * Builds an access response locally that marks the code valid and a photo present, so the view
     * shows the QR as if the server had allowed it.
     */
    private void showQRScreenWithQRVisible(boolean isQrScreenOnlyVisibleWithPhoto) {
        QRAccessResponseEntity qrAccessResponseEntity = new QRAccessResponseEntity();
        qrAccessResponseEntity.qrAccessCodeIsOk = true;
        qrAccessResponseEntity.userHasProfilePhotoSet = true;
        view.showQRScreen(qrAccessResponseEntity, isQrScreenOnlyVisibleWithPhoto);
    }

}
