/*
 * Runs user registration: it collects form fields from the view into a NewUserEntity, sends it
 * with an optional profile photo, and navigates to login on success. A registration body the
 * server rejects with a 415 error is sent again through an older endpoint that takes only the
 * entity. Besides that it loads GDPR agreements, picks the under-18 warning text by device
 * language, handles camera permission for the profile photo, and can fill name and email from a
 * Facebook login. The Facebook part depends on the view's login button and CallbackManager, so
 * loadDataFromFacebook has to run after the view is attached.
 */
package com.brariro.android.presenter.impl;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextThemeWrapper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brariro.android.entity.club.GdprAgreementsEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.interactor.RegistrationInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.RegistrationPresenter;
import com.brariro.android.presenter.base.impl.BaseUserProfilePresenterImpl;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.RegistrationActivity;
import com.brariro.android.view.RegistrationView;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import rx.Observer;

import timber.log.Timber;

public class RegistrationPresenterImpl extends BaseUserProfilePresenterImpl<RegistrationView> implements RegistrationPresenter {

    /**
     * Read permissions set on the Facebook login button, so the later Graph request can return
     * name and email.
     */
    private static final List<String> PERMISSIONS = Arrays.asList("public_profile", "email");
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");
    private static final MediaType IMAGE_MEDIA_TYPE = MediaType.parse("image/jpeg");

    /**
     * settingsInteractor, used throughout this class, is the base class field filled by the super
     * call below.
     */
    private final RegistrationInteractor registrationInteractor;

    public RegistrationPresenterImpl(RegistrationInteractor registrationInteractor, SettingsInteractor settingsInteractor) {
        super(settingsInteractor);
        this.registrationInteractor = registrationInteractor;
    }

    @Override
    public void createUser(byte[] photoBytes) {
        // Progress is shown before validation so the user sees activity at once; each exit path
        // below hides it.
        view.showProgress(true);

        NewUserEntity newUserEntity = getNewUserEntity();
        // Null means the view's binding check failed, so nothing is sent and the progress is
        // closed here.
        if (newUserEntity == null) {
            view.hideProgress();
            return;
        }

        // Any Date field in the entity is written as yyyy-MM-dd, e.g. 5 March 1990 becomes
        // "1990-03-05".
        RequestBody requestBody = RequestBody.create(new GsonBuilder().setDateFormat("yyyy-MM-dd").create().toJson(newUserEntity), JSON_MEDIA_TYPE);
        // The JSON is sent as a multipart form part named "newUserEntity" with no file name, so it
        // arrives as a plain form field.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("newUserEntity", null, requestBody);

        // The photo part is optional: a null or empty array leaves it out and the form holds only
        // the entity.
        if (photoBytes != null && photoBytes.length > 0) {
            multipartBuilder.addPart(
                    MultipartBody.Part.createFormData("profilePicture", "filename",
                            RequestBody.create(photoBytes, IMAGE_MEDIA_TYPE)));
        }

        MultipartBody multipartBody = multipartBuilder.build();

        subscriptions.add(registrationInteractor.createUser(multipartBody)
                .subscribe(new Observer<MessageEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The 415 case is recognised only by "415" appearing in the error message
                        // text; a null message or any other text goes to the normal error handler.
                        if (e.getMessage() != null && e.getMessage().contains("415")) {
                            // Progress is shown again so it stays up through the second request,
                            // whose onCompleted hides it.
                            view.showProgress();
                            // 415 - Unsupported Media Type - try old API
                            createUserOldApi(newUserEntity);
                        } else {
                            handleError(e);
                        }
                    }

                    @Override
                    public void onNext(MessageEntity messageEntity) {
                        // The server message is shown whatever the result; navigation to login
                        // happens only when the response reports success.
                        view.showLongMessage(messageEntity.clientMessage);
                        if (messageEntity.isSuccess()) {
                            view.navigateToLoginActivity();
                        }
                    }
                }));
    }

    /**
     * Handles results like createUser's observer, but an error here goes straight to the error
     * handler with no further fallback.
     */
    private void createUserOldApi(NewUserEntity newUserEntity) {
        subscriptions.add(registrationInteractor.createUserOld(newUserEntity)
                .subscribe(new Observer<MessageEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(MessageEntity messageEntity) {
                        view.showLongMessage(messageEntity.clientMessage);
                        if (messageEntity.isSuccess()) {
                            view.navigateToLoginActivity();
                        }
                    }
                }));
    }

    @Override
    public String getDateOfBirthLessThan18WarningText() {
        // Czech and Slovak devices get the main-language text, every other language gets the
        // English one.
        return (isMainLocale(Locale.getDefault())) ?
                settingsInteractor.getRegistrationUnder18Text() :
                settingsInteractor.getRegistrationUnder18EnglishText();
    }

    @Override
    public void getGdprAgreements() {
        view.showProgress();

        // An error only hides the progress: no message is shown and the view is not given any
        // agreements.
        subscriptions.add(settingsInteractor.getGdprAgreements()
                .subscribe(new Observer<GdprAgreementsEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                    }

                    @Override
                    public void onNext(GdprAgreementsEntity gdprAgreementsEntity) {
                        view.initGdprAgreements(gdprAgreementsEntity);
                    }
                }));
    }

    @Override
    public NewUserEntity getNewUserEntity() {
        // The entity is created before the binding check and dropped if the check fails.
        NewUserEntity newUserEntity = new NewUserEntity();

        boolean isBound = view.checkBinding();
        if (!isBound) {
            return null;
        }

        newUserEntity.name = view.getName();
        newUserEntity.surname = view.getSurname();
        try {
            // A date that fails to parse is logged and left null, so the entity is still built and
            // sent.
            newUserEntity.birthDate = view.getDateOfBirth();
        } catch (ParseException e) {
            Timber.e(e);
            newUserEntity.birthDate = null;
        }
        newUserEntity.email = view.getEmail();
        newUserEntity.streetName = view.getStreet();
        newUserEntity.houseNumber = view.getNo();
        newUserEntity.city = view.getCity();
        // The view holds the country's display name; the settings interactor maps it to the code
        // sent to the server.
        newUserEntity.country = settingsInteractor.getCountryCodeBasedOnName(
                view.getCountry());
        newUserEntity.zipCode = view.getZipCode();
        newUserEntity.phone = view.getPhone();
        newUserEntity.phoneCode = view.getPhoneCode();
        newUserEntity.termsAccepted = view.getTermsAccepted();
        newUserEntity.login = view.getLogin();
        newUserEntity.password = view.getPassword();
        newUserEntity.passwordAgain = view.getConfirmPassword();
        newUserEntity.registrationNumber = view.getRegistrationNumber();

        // Gender is three-valued: woman selected gives TRUE, else man selected gives FALSE, and
        // neither gives null.
        boolean isWomenRadioSelected = view.getWomanCheck();
        if (isWomenRadioSelected) {
            newUserEntity.woman = Boolean.TRUE;
        } else {
            boolean isManRadioSelected = view.getManCheck();
            if (isManRadioSelected) {
                newUserEntity.woman = Boolean.FALSE;
            } else {
                newUserEntity.woman = null;
            }
        }

        // A new list is filled from the view's result, so the entity holds its own copy of the
        // accepted agreements.
        newUserEntity.gdprAgreementsAccepted = new ArrayList<>();
        newUserEntity.gdprAgreementsAccepted.addAll(view.getGdprAgreementsAccepted());

        return newUserEntity;
    }

    @Override
    public void handleChooseProfilePhotoButton() {
        view.openGallery();
    }

    @Override
    public void handleTakeProfilePhotoButton(RegistrationActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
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
                // Request code 236 is what the activity's permission result callback must check
                // for, and differs from the 235 used on the QR screen.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, 236);
            }
        } else {
            view.openCamera();
        }
    }

    @Override
    public void loadDataFromFacebook() {
        // Logging out first clears any current Facebook session, so the next login runs again with
        // the permissions set below.
        LoginManager.getInstance().logOut();
        view.getFbLoginButton().setPermissions(PERMISSIONS);
        registerFbButtonCallback();
        registerFbLoginManagerCallback();
    }

    /**
     * The button callback only logs errors; successful logins are handled by the LoginManager
     * callback, and both use the view's CallbackManager, which must receive the login activity
     * results.
     */
    private void registerFbButtonCallback() {
        view.getFbLoginButton().registerCallback(view.getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Timber.e(error, "Could not load data from facebook");
            }
        });
    }

    private void registerFbLoginManagerCallback() {
        LoginManager.getInstance().registerCallback(view.getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Once login succeeds, a Graph "me" request fetches the user's profile with the
                // new access token; its callback fills the form.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {
                            // A null object means no profile data came back, so a message is shown
                            // and the form is left unchanged.
                            if (object == null) {
                                Timber.w("Could not load data from facebook");
                                view.showLongMessage("Nepodařilo se získat údaje z Facebooku!");
                                return;
                            }

                            try {
                                String fullName = object.getString("name");

                                // The last space-separated token becomes the surname and the
                                // tokens before it the name, e.g. "Jan Novak" gives name "Jan" and
                                // surname "Novak"; a single word gives an empty name.
                                String[] namePartsArray = fullName.split(" ");
                                StringBuilder namePartsToJoin = new StringBuilder();

                                for (int i = 0; i < namePartsArray.length - 1; i++) {
                                    namePartsToJoin.append(namePartsArray[i]).append("");
                                }

                                view.setName(namePartsToJoin.toString());
                                view.setSurname(namePartsArray[namePartsArray.length - 1]);

                            } catch (JSONException e) {
                                Timber.e(e, "Could not load name from facebook");
                                view.showLongMessage("Nepodařilo se získat údaje z Facebooku!");
                            }

                            // Email is read in its own try block, so a missing email does not undo
                            // the name already set, and the reverse.
                            try {
                                String email = object.getString("email");
                                view.setEmail(email);

                            } catch (JSONException e) {
                                Timber.e(e, "Could not load email from facebook");
                                view.showLongMessage("Nepodařilo se získat údaje z Facebooku!");
                            }
                        });

                // Restricts the Graph response to the two fields read in the callback above.
                Bundle params = new Bundle();
                params.putString("fields", "name,email");
                request.setParameters(params);
                request.executeAsync();

                // Runs right after the async request starts, so the load button is hidden before
                // any data arrives.
                view.setLoadDataVisibility(false);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Timber.e(error, "Could not load data from facebook");
            }
        });
    }

    /**
     * Only the language code is compared, so the region does not matter, e.g. Slovak in Slovakia
     * and Czech in Czechia both match.
     */
    private static boolean isMainLocale(Locale locale) {
        return locale.getLanguage().equals("cs") || locale.getLanguage().equals("sk");
    }

}
