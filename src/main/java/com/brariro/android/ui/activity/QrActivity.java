/*
 * Shows a QR code built from the logged-in user's customer id and rebuilt on a timer, or,
 * depending on what the presenter reports, a message with buttons for changing the main device or
 * supplying a profile photo. The presenter picks the visible state through showQRScreen and
 * showQRScreenAfterError, receives the button clicks, and calls back openCamera or openGallery,
 * whose results arrive in the two launchers. A Timer thread rebuilds the bitmap and posts it to
 * the UI thread. onStop cancels that timer, and only initViews or showQRAndStartTimer start it
 * again. While the screen exists, window brightness is forced to maximum and screenshots are
 * blocked, and onDestroy undoes both.
 */
package com.brariro.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.brariro.android.databinding.ActivityQrBinding;
import com.brariro.android.entity.qraccess.QRAccessResponseEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.presenter.QRPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.utils.qr.DataType;
import com.brariro.android.ui.utils.qr.QRUtil;
import com.brariro.android.utils.FileUtils;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.view.QRView;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class QrActivity extends BaseActivity<QRPresenter, ActivityQrBinding> implements QRView {

    /**
     * Read from the "isOffline" intent extra in initState, and stays true when the extra is
     * absent; only when it is false does initViews ask the presenter for the profile photo.
     */
    public boolean isOffline = true;

    @Inject
    QRPresenter qrPresenter;
    /**
     * Non-null only while refreshing is scheduled; initQRTimer returns early when it is set, and
     * onStop cancels and clears it so a later initQRTimer call can schedule again.
     */
    private Timer timer;
    /**
     * Window brightness saved by setMaxBrightness before it is overwritten, and written back by
     * returnBrightnessLevel.
     */
    private float screenBrightness;
    /**
     * Set once a camera or gallery image has been placed in profileImage; while it is true,
     * onResume does not ask the presenter for the screen state again, so the picked photo and its
     * save button stay on screen.
     */
    private boolean profilePhotoWasSet = false;
    /**
     * Absolute path of the file created in openCamera for the camera's output; the camera launcher
     * loads the picture from this path.
     */
    private String currentPhotoPath = null;

    /**
     * The camera writes the picture to the EXTRA_OUTPUT file, so the result intent's data is not
     * read; any result other than RESULT_OK leaves the screen unchanged.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            runOnUiThread(() -> {
                if (binding == null) return;

                Glide.with(QrActivity.this).load(currentPhotoPath).into(binding.profileImage);

                // Change user image state
                binding.profileImage.setVisibility(View.VISIBLE);
                binding.saveProfilePhotoButton.setVisibility(View.VISIBLE);
                profilePhotoWasSet = true;
            });
        }
    });

    /**
     * The picked image's content Uri is in the result intent's data; a cancelled pick or a missing
     * result intent leaves the screen unchanged.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            runOnUiThread(() -> {
                if (result.getData() == null) return;

                loadImageFromGallery(result.getData().getData());
            });
        }
    });

    /**
     * Runs on the UI thread for the first render and on the timer thread after that, so only the
     * setImageBitmap call is posted to the UI thread. The customer id is passed through
     * QRUtil.encryptCode with the CUSTOMERID type before QRGEncoder renders it at the given
     * dimension.
     */
    private void createQR(String text, int size) {
        text = QRUtil.encryptCode(DataType.CUSTOMERID, text);
        QRGEncoder qrgEncoder = new QRGEncoder(text, null, "TEXT_TYPE", size);

        Bitmap qrcode_bmp = qrgEncoder.getBitmap();
        runOnUiThread(() -> {
            if (binding != null) {
                binding.qrImage.setImageBitmap(qrcode_bmp);
            }
        });
    }

    private void initChangeMainDeviceButton() {
        RxView.clicks(binding.changeMainDeviceButton).subscribe(v -> presenter.handleChangeMainDeviceButton());
    }

    private void initChooseProfilePhotoButton() {
        RxView.clicks(binding.chooseProfilePhotoButton).subscribe(v -> presenter.handleChooseProfilePhotoButton());
    }

    /**
     * Renders the QR once at once, then rebuilds it every qrRefreshTime milliseconds, starting
     * after one interval; with 30000 the rebuilds come at 30 s, 60 s and so on. The early return
     * stops initViews and showQRAndStartTimer from creating a second Timer while one is running.
     * The Hawk entry "logged_user" must hold a UserEntity for the cast to succeed.
     */
    private void initQRTimer() {
        if (timer != null) return;

        WindowManager win = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int dimen = ViewUtils.getDimension(win);
        String customerId = ((UserEntity) Hawk.get("logged_user")).customerId;

        // Loads the QR once immediately, to ensure it is immediately available, does not wait for the next iteration
        createQR(customerId, dimen);

        TimerTask task = new TimerTask() {
            public void run() {
                regenerateQR(QrActivity.this, customerId, dimen);
            }
        };

        long qrRefreshTime = qrPresenter.getQRRefreshTime();

        // TimerTask.run executes on this timer's own thread, not the UI thread, which is why
        // createQR posts its view update.
        timer = new Timer("QRTimer");
        timer.schedule(task, qrRefreshTime, qrRefreshTime);
    }

    /**
     * Reads the bitmap currently shown in profileImage, so the cast requires the drawable to be a
     * BitmapDrawable; the bytes from FileUtils.bitmapToByteArray go to the presenter.
     */
    private void initSaveProfilePhotoButton() {
        RxView.clicks(binding.saveProfilePhotoButton).subscribe(v -> {
            byte[] imgBytes = FileUtils.bitmapToByteArray(((BitmapDrawable)binding.profileImage.getDrawable()).getBitmap());
            presenter.handleSaveProfilePhotoButton(imgBytes);
        });
    }

    private void initTakeProfilePhotoButton() {
        RxView.clicks(binding.takeProfilePhotoButton).subscribe(v -> presenter.handleTakeProfilePhotoButton(this));
    }

    /**
     * Called from the gallery launcher's runOnUiThread block; it applies the same view changes as
     * the camera path, but loads the image from the picked Uri.
     */
    private void loadImageFromGallery(Uri selectedImage) {
        runOnUiThread(() -> {
            // Set image from gallery
            if (binding == null) return;

            Glide.with(QrActivity.this).load(selectedImage).into(binding.profileImage);

            // Change user image state
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.saveProfilePhotoButton.setVisibility(View.VISIBLE);
            profilePhotoWasSet = true;
        });
    }

    /**
     * Writes back the value captured by setMaxBrightness; if no override was active then, this
     * returns brightness control to the system setting.
     */
    private void returnBrightnessLevel() {
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.screenBrightness = screenBrightness;
        getWindow().setAttributes(windowLayoutParams);
    }

    /**
     * Saves the current override and then sets 1.0f, the highest value screenBrightness accepts;
     * the save must happen first, or returnBrightnessLevel would restore full brightness.
     */
    private void setMaxBrightness() {
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        screenBrightness = windowLayoutParams.screenBrightness;
        windowLayoutParams.screenBrightness = 1.0f;
        getWindow().setAttributes(windowLayoutParams);
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording of this window; clearing the flag allows
     * them again.
     */
    private void setScreenshotCapturingEnabled(boolean enabled) {
        if (enabled) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Shown when the access code is not valid: the QR and photo controls are hidden. If
     * canChangeNow is false, an explanation is shown and the change button is hidden. Otherwise
     * the label depends on qrAccessCodeIsSet (change again versus first change), and the button is
     * shown.
     */
    private void showChangeTextAndButtonIfCanChange(QRAccessResponseEntity qrAccessResponseEntity) {
        if (binding == null) return;

        binding.qrImage.setVisibility(View.GONE);
        binding.customerName.setVisibility(View.GONE);
        binding.profileImage.setVisibility(View.GONE);
        binding.chooseProfilePhotoButton.setVisibility(View.GONE);
        binding.takeProfilePhotoButton.setVisibility(View.GONE);
        binding.saveProfilePhotoButton.setVisibility(View.GONE);
        binding.qrChange.setVisibility(View.VISIBLE);

        if (!qrAccessResponseEntity.canChangeNow) {
            binding.qrChange.setText(R.string.qr_code_cannot_see_and_change_label);
            binding.changeMainDeviceButton.setVisibility(View.GONE);
        } else {
            if (qrAccessResponseEntity.qrAccessCodeIsSet) {
                binding.qrChange.setText(R.string.qr_code_rechange_label);
            } else {
                binding.qrChange.setText(R.string.qr_code_change_label);
            }
            
            binding.changeMainDeviceButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Choose and take are offered, while save stays hidden until a picked image sets it visible.
     */
    private void showPhotoRequiredComponents() {
        if (binding == null) return;

        binding.qrImage.setVisibility(View.GONE);
        binding.customerName.setVisibility(View.GONE);
        binding.profileImage.setVisibility(View.GONE);
        binding.changeMainDeviceButton.setVisibility(View.GONE);
        binding.qrChange.setVisibility(View.VISIBLE);
        binding.qrChange.setText(R.string.qr_code_profile_photo_required_label);
        binding.chooseProfilePhotoButton.setVisibility(View.VISIBLE);
        binding.takeProfilePhotoButton.setVisibility(View.VISIBLE);
        binding.saveProfilePhotoButton.setVisibility(View.GONE);
    }

    /**
     * initQRTimer does nothing if a timer is already running, so repeated calls only toggle
     * visibility.
     */
    private void showQRAndStartTimer() {
        if (binding == null) return;

        binding.qrChange.setVisibility(View.GONE);
        binding.chooseProfilePhotoButton.setVisibility(View.GONE);
        binding.saveProfilePhotoButton.setVisibility(View.GONE);
        binding.takeProfilePhotoButton.setVisibility(View.GONE);
        binding.changeMainDeviceButton.setVisibility(View.GONE);
        binding.qrImage.setVisibility(View.VISIBLE);
        binding.customerName.setVisibility(View.VISIBLE);
        binding.profileImage.setVisibility(View.VISIBLE);
        initQRTimer();
    }

    /**
     * Lets the anonymous TimerTask call createQR on the given activity instance.
     */
    static void regenerateQR(QrActivity qrActivity, String text, int size) {
        qrActivity.createQR(text, size);
    }

    /**
     * The injected qrPresenter becomes the base class's presenter, so presenter and qrPresenter
     * refer to the same object with this view attached.
     */
    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = qrPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);

        isOffline = getIntent().getBooleanExtra("isOffline", true);
    }

    @Override
    public void initViews() {

        // Starts rendering and refreshing whatever the access state is; a later state may hide
        // qrImage, but the timer keeps running until onStop.
        initQRTimer();

        if (!isOffline) {
            presenter.loadProfilePhoto();
        }

        presenter.loadCustomerName();
        setTitle(R.string.qr_code_label);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setMaxBrightness();
        setScreenshotCapturingEnabled(false);
        initChangeMainDeviceButton();
        initChooseProfilePhotoButton();
        initTakeProfilePhotoButton();
        initSaveProfilePhotoButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        returnBrightnessLevel();
        setScreenshotCapturingEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 235 is the camera permission request; once it is granted, openCamera runs
        // again, and a denial does nothing.
        switch (requestCode) {
            // Camera permission request
            case 235: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        // Each resume asks the presenter for the screen state again, unless an unsaved picked
        // photo is on screen.
        if (!profilePhotoWasSet) {
            qrPresenter.showQRScreen();
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        // cancel stops future runs, purge drops the cancelled task, and clearing the field lets
        // initQRTimer schedule anew.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        super.onStop();
    }

    /**
     * Checks in turn for a camera feature, an app that resolves ACTION_IMAGE_CAPTURE, and a file
     * to write to, and shows a message for each case that fails. The FileProvider authority must
     * match a provider declared in the manifest for getUriForFile to return a Uri.
     */
    @Override
    public void openCamera() {
        PackageManager packageManager = getPackageManager();

        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            showLongMessage(R.string.open_camera_no_camera);
            return;
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(
                takePictureIntent,
                PackageManager.MATCH_DEFAULT_ONLY);

        if (resolveInfos.isEmpty()) {
            showLongMessage(R.string.open_camera_no_app_for_camera);
            return;
        }

        try {
            File photo;
            photo = FileUtils.createImageFileForCamera(this);

            currentPhotoPath = photo.getAbsolutePath();

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this,
                            "com.brariro.android.trinityclub.fileprovider",
                            photo));

            cameraLauncher.launch(takePictureIntent);
        } catch (IOException e) {
            Timber.e(e, "Could not open camera!");
            showLongMessage(R.string.open_camera_error);
        }
    }

    /**
     * ACTION_PICK on external images; the result is handled by galleryLauncher.
     */
    @Override
    public void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        galleryLauncher.launch(galleryIntent);
    }

    @Override
    public void setCustomerName(String name) {
        binding.customerName.setText(name);
    }

    /**
     * A signature of the current time gives each load a new cache key, so the photo is fetched
     * again rather than served from Glide's cache; the default profile drawable is shown while
     * loading and on error.
     */
    @Override
    public void setMyProfilePhoto(GlideUrl photoUrl) {
        if (binding == null) return;

        Glide.with(QrActivity.this)
                .setDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image))
                .load(photoUrl)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                .into(binding.profileImage);
    }

    /**
     * An invalid access code takes priority over the photo check. When the code is valid, the
     * photo screen appears only if checkProfilePhoto is true and no photo is set. For example,
     * valid code, checkProfilePhoto false, userHasProfilePhotoSet false → the QR is shown.
     */
    @Override
    public void showQRScreen(QRAccessResponseEntity qrAccessResponseEntity, boolean checkProfilePhoto) {
        if (!qrAccessResponseEntity.qrAccessCodeIsOk) {
            showChangeTextAndButtonIfCanChange(qrAccessResponseEntity);
        } else {
            if (checkProfilePhoto && !qrAccessResponseEntity.userHasProfilePhotoSet) {
                showPhotoRequiredComponents();
            } else {
                showQRAndStartTimer();
            }
        }
    }

    /**
     * Hides every QR and photo control and shows only the error text.
     */
    @Override
    public void showQRScreenAfterError() {
        if (binding == null) return;

        binding.qrImage.setVisibility(View.GONE);
        binding.customerName.setVisibility(View.GONE);
        binding.profileImage.setVisibility(View.GONE);
        binding.changeMainDeviceButton.setVisibility(View.GONE);
        binding.chooseProfilePhotoButton.setVisibility(View.GONE);
        binding.saveProfilePhotoButton.setVisibility(View.GONE);
        binding.takeProfilePhotoButton.setVisibility(View.GONE);
        binding.qrChange.setVisibility(View.VISIBLE);
        binding.qrChange.setText(R.string.qr_code_error_label);
    }

    @Override
    protected ActivityQrBinding getViewBinding() {
        return ActivityQrBinding.inflate(getLayoutInflater());
    }
}
