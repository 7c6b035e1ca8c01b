/*
 * Runs the registration screen: it fills the profile form from a NewUserEntity passed in the
 * intent, shows or hides fields as the presenter's flags dictate, builds one checkbox row per GDPR
 * agreement, and collects login, password, agreements and an optional profile photo. Name, surname
 * and email can be filled from a Google account, with a fallback to the older GoogleSignIn flow,
 * or from Facebook through the presenter. The email field is mirrored into the disabled login
 * field. Submitting runs the annotation-based validator, and on success the photo, if one was set,
 * goes to the presenter's createUser as bytes.
 */
package com.brariro.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.brariro.android.databinding.ActivityRegistrationBinding;
import com.brariro.android.entity.club.GdprAgreementEntity;
import com.brariro.android.entity.club.GdprAgreementsEntity;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.presenter.RegistrationPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.activity.base.BaseUserProfileActivity;
import com.brariro.android.utils.FileUtils;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.RegistrationView;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jakewharton.rxbinding.view.RxView;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class RegistrationActivity extends BaseUserProfileActivity<RegistrationPresenter, ActivityRegistrationBinding> implements RegistrationView {

    /**
     * Validated by the annotation validator, so it must point at the bound view before validation
     * runs; initBinding assigns it.
     */
    @NotEmpty(messageResId = R.string.all_required_field)
    EditText login;

    @NotEmpty(messageResId = R.string.all_required_field)
    @Password(messageResId = R.string.all_invalid_password)
    EditText password;

    /**
     * ConfirmPassword compares this field's text with the field annotated with Password, so both
     * must be assigned in initBinding.
     */
    @NotEmpty(messageResId = R.string.all_required_field)
    @ConfirmPassword(messageResId = R.string.all_invalid_password_check)
    EditText confirmPassword;

    /**
     * Checked fails validation until the terms checkbox is ticked, and shows the given message
     * resource.
     */
    @Checked(messageResId = R.string.registration_terms_and_conditions_error)
    CheckBox termAndConditionsAgreement;

    /**
     * Restored from the launching intent in initState only when still null, then pushed into the
     * form by load.
     */
    NewUserEntity newUserEntity;

    @Inject
    RegistrationPresenter registrationPresenter;

    /**
     * One entry per agreement id. A repeated id replaces the earlier checkbox, so only the last
     * one counts in getGdprAgreementsAccepted.
     */
    Map<String, CheckBox> checkboxValues = new HashMap<>(); // key is agreement id, value is checkbox

    /**
     * Created in initFbButton and fed every activity result in onActivityResult, so that call
     * depends on initActions having run first.
     */
    private CallbackManager callbackManager;
    private GoogleSignInClient googleClient;
    private SignInClient signInClient;
    private BeginSignInRequest signInRequest;
    private ActivityResultLauncher<IntentSenderRequest> googleIntentSender;
    private GoogleSignInOptions googleOptions;
    /**
     * Reset to false on each submit click. It lets the required-agreement rule fail for only the
     * first unchecked mandatory checkbox in one validation pass.
     */
    private boolean requiredAgreementErrorToastShown = false;
    /**
     * Absolute path of the file handed to the camera app. The camera callback loads the photo from
     * this path, not from the returned intent.
     */
    private String currentPhotoPath;
    /**
     * Set only when a camera or gallery image reached profileImage. onValidationSucceeded uses it
     * to decide whether to send bytes or to demand a photo.
     */
    private boolean profilePhotoWasSet = false;

    private final ActivityResultLauncher<Intent> cameraLauncher;
    private final ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * Both launchers are registered here because AndroidX requires registerForActivityResult
     * before the activity is started; calling it later would throw.
     */
    public RegistrationActivity() {
        // A cancelled capture (any code other than RESULT_OK) leaves the previous image and the
        // flag untouched.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                runOnUiThread(() -> {
                    // The view binding may be gone if the result arrives after the views were torn
                    // down, so the update is skipped instead of dereferencing null.
                    if (binding == null) return;
                    Glide.with(RegistrationActivity.this).load(currentPhotoPath).into(binding.profileImage);
                    profilePhotoWasSet = true;
                });
            }
        });

        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                runOnUiThread(() -> {
                    // A picker that returns OK without data is ignored, so profilePhotoWasSet
                    // stays as it was.
                    if (result.getData() == null) return;
                    Uri selectedImage = result.getData().getData();

                    if (binding == null) return;
                    Glide.with(RegistrationActivity.this).load(selectedImage).into(binding.profileImage);
                    profilePhotoWasSet = true;
                });
            }
        });
    }

    @Override
    public void initInjector() {
        // Injection must happen before presenter is used, because the injected
        // RegistrationPresenter becomes the base-class presenter and is attached to this view.
        activityComponent.inject(this);
        presenter = registrationPresenter;
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration;
    }

    @Override
    public void initViews() {
        // The base setup runs first, so the helpers below can rely on binding and base-class state
        // such as validator and navigator.
        super.initViews();
        initOnChange();
        initVisibleFields();
        initActions();
        setTitle(R.string.registration_title);
        // Hidden until initGdprAgreements receives at least one agreement; with none it stays
        // hidden.
        binding.gdprMainLabel.setVisibility(View.GONE);

        // Asynchronous from the view's side: the presenter answers by calling initGdprAgreements.
        registrationPresenter.getGdprAgreements();
    }

    @Override
    protected ActivityRegistrationBinding getViewBinding() {
        return ActivityRegistrationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        // The validated fields are aliases of the bound views, which lets the validation
        // annotations above apply to the real widgets.
        login = binding.registrationLogin;
        password = binding.registrationNewPassword;
        confirmPassword = binding.registrationNewPasswordConfirm;
        termAndConditionsAgreement = binding.registrationTermsAndConditionsAgreementCheckBox;
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);
        // Unwrapped from the "newUserEntity" intent extra only when nothing set it earlier.
        if (newUserEntity == null) {
            newUserEntity = Parcels.unwrap(getIntent().getParcelableExtra("newUserEntity"));
        }
    }

    @Override
    protected void load() {
        super.load();
        // Copies whatever initState produced into the form. A null entity leaves the form empty.
        setNewUserEntity(newUserEntity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fallback Google sign in client
        googleOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();

        // Used only from the failure listener in initGoogleButton, when the Identity sign-in
        // cannot start.
        googleClient = GoogleSignIn.getClient(this, googleOptions);

        // Google sign in via Identity API
        signInClient = Identity.getSignInClient(this);
        // Asks for a Google ID token for the web client id from resources. Because filtering by
        // authorized accounts is off, any account on the device can be offered, not only ones used
        // before.
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId(getString(R.string.google_web_client_id))
                .setFilterByAuthorizedAccounts(false)
                .build())
            .build();

        // Registered in onCreate, which still precedes STARTED as registerForActivityResult
        // requires. It receives the credential chosen in the sign-in UI started by
        // initGoogleButton.
        googleIntentSender = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    try {
                        SignInCredential credential = signInClient.getSignInCredentialFromIntent(result.getData());
                        // Fields are copied only when an ID token came back. Otherwise nothing
                        // changes and the load-data section stays visible.
                        if (credential.getGoogleIdToken() != null) {
                            setName(credential.getGivenName());

                            if (binding != null) {
                                binding.userProfileLayout.surname.setText(credential.getFamilyName());
                                // The credential id is used as the email. Writing it also rewrites
                                // the login field through the email watcher.
                                binding.userProfileLayout.email.setText(credential.getId());
                            }

                            // Once data is loaded, the section offering social loading is hidden.
                            setLoadDataVisibility(false);
                        }
                    }
                    catch (ApiException ex) {
                        showLongMessage("Nepodařilo se získat údaje z Google účtu!");
                    }
                }
        }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook login reports through this callback manager, so every result is passed to it
        // before the request code is checked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // This request code matches the one passed to startActivityForResult in the Google failure
        // listener.
        if (requestCode == 15346578) { // result of fallback Google sign in
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // Called only to surface a failure as ApiException. The account data is read
                // afterwards from getLastSignedInAccount rather than from this task.
                task.getResult(ApiException.class);
            }
            catch (ApiException ex) {
                showLongMessage("Nepodařilo se získat údaje z Google účtu!");
                return;
            }

            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
            // A null account leaves the form unchanged and the load-data section visible.
            if (account != null) {
                setName(account.getGivenName());

                if (binding != null) {
                    binding.userProfileLayout.surname.setText(account.getFamilyName());
                    binding.userProfileLayout.email.setText(account.getEmail());
                }
                setLoadDataVisibility(false);
            }
        }
    }

    @Override
    public void initActions() {
        super.initActions();

        initTermsAndConditions();
        initRegistrationButton();
        initFbButton();
        initGoogleButton();
        initChooseProfilePhotoButton();
        initTakeProfilePhotoButton();
        initCopyEmailToLoginListener();
        // While any progress state other than IDLE is active, the submit button and the terms link
        // are disabled, which blocks a second submit during a request.
        onProgressStateChanged().subscribe(state -> {
            boolean isIdle = state.equals(BaseActivity.States.IDLE);
            if (binding != null) {
                binding.registrationTermsAndConditionsAgreementTextView.setEnabled(isIdle);
                binding.registrationSubmitRegistration.setEnabled(isIdle);
            }
        });
    }

    @Override
    public void highlightObligatoryElements() {
        super.highlightObligatoryElements();

        // The registration number is starred only when the presenter marks it obligatory, while
        // both password fields are always highlighted.
        if (presenter.isObligatoryRegistrationNumberEnabled() == true) {
            highlightObligatoryEditTextElement(registrationNumber);
        }
        highlightObligatoryEditTextElement(binding.registrationNewPassword);
        highlightObligatoryEditTextElement(binding.registrationNewPasswordConfirm);
        if (presenter.isObligatoryProfilePhotoEnabled() == true) {
            // A trailing " *" marks the photo as required, matching the check in
            // onValidationSucceeded.
            binding.profileImageLabel.setText(getString(R.string.registration_profile_photo_label) + " *");
        }
    }

    @Override
    public void initGdprAgreements(GdprAgreementsEntity gdprAgreements) {
        // Null, missing or empty agreement lists add nothing and keep gdprMainLabel hidden.
        if (gdprAgreements != null && gdprAgreements.agreements != null && !gdprAgreements.agreements.isEmpty()) {
            binding.gdprMainLabel.setVisibility(View.VISIBLE);

            for (GdprAgreementEntity agreement : gdprAgreements.agreements) {
                CheckBox checkBox = createAgreementCheckBox(agreement);
                TextView checkBoxTextView = createAgreementTextViewForCheckBox(agreement);
                LinearLayout checkBoxLayout = createLayoutForAgreement(checkBox, checkBoxTextView);

                // Rows are appended to gdprLayout in the order the agreements arrive. Each row
                // holds a checkbox followed by its clickable title.
                binding.gdprLayout.addView(checkBoxLayout);
            }
        }
    }

    private CheckBox createAgreementCheckBox(GdprAgreementEntity agreement) {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setTextColor(ContextCompat.getColor(this, R.color.colorText));
        checkBox.setChecked(false);
        checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorRegistrationText)));

        // Registered before the rule below, so getGdprAgreementsAccepted sees optional and
        // mandatory agreements alike.
        checkboxValues.put(agreement.id, checkBox);

        // Only mandatory agreements get a validation rule. Optional ones are reported only when
        // checked.
        if (agreement.optional == false) {
            validator.put(checkBox, new QuickRule<CheckBox>() {
                @Override
                public boolean isValid(CheckBox checkBox1) {
                    // The rule checks the captured checkBox, not the parameter. After the first
                    // failing mandatory checkbox sets the flag, the other rules pass, so at most
                    // one GDPR error appears per submit.
                    if (requiredAgreementErrorToastShown == false) {
                        if (checkBox.isChecked() == false) {
                            requiredAgreementErrorToastShown = true;
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                public String getMessage(Context context) {
                    return getString(R.string.gdpr_required);
                }
            });
        }

        // Dips become pixels at the screen density, truncated to int. At density 2.0, 8 dp gives
        // 16 px and 4 dp gives 8 px.
        int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes left, top, right, bottom, so the checkbox gets 8 dp above it and 4 dp
        // below it, whatever the variable names say.
        layoutParams.setMargins(0, bottomMargin, 0, topMargin);
        checkBox.setLayoutParams(layoutParams);

        return checkBox;
    }

    private TextView createAgreementTextViewForCheckBox(GdprAgreementEntity agreement) {
        TextView textView = new TextView(this);

        // Mandatory agreements get a leading "* ". For a required agreement named "Marketing" the
        // shown text is "* Marketing", fully underlined by the span below.
        String text = (agreement.optional == false ? "* " : "") + agreement.name;
        SpannableString spanString = new SpannableString(text);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);

        int horizontalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same order as for the checkbox: 4 dp on each side, 8 dp above, 4 dp below.
        layoutParams.setMargins(horizontalMargin, bottomMargin, horizontalMargin, topMargin);
        textView.setLayoutParams(layoutParams);

        RxView.clicks(textView).subscribe(click -> {
            // The presenter's current entity is passed along, so the GDPR screen gets the values
            // entered so far. If there is none yet, the click does nothing.
            NewUserEntity currentNewUserEntity = registrationPresenter.getNewUserEntity();
            if (currentNewUserEntity == null) return;

            navigator.navigateToGDPR(currentNewUserEntity, 1);
        });

        return textView;
    }

    private LinearLayout createLayoutForAgreement(CheckBox checkBox, TextView checkBoxTextView) {
        LinearLayout layout = new LinearLayout(this);
        // Full width with horizontal orientation puts the checkbox at the left and the underlined
        // title beside it.
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(checkBox);
        layout.addView(checkBoxTextView);

        return layout;
    }

    private void initTermsAndConditions() {
        RxView.clicks(binding.registrationTermsAndConditionsAgreementTextView).subscribe(click -> {
            // As with the agreements, navigation is skipped while the presenter holds no entity.
            NewUserEntity currentNewUserEntity = registrationPresenter.getNewUserEntity();
            if (currentNewUserEntity == null) return;

            navigator.navigateToTermsAndConditions(currentNewUserEntity, null, null, 1);
        });
    }

    private void initRegistrationButton() {
        RxView.clicks(binding.registrationSubmitRegistration).subscribe(click -> {
            // Clearing the flag before each run lets the first unchecked mandatory agreement fail
            // again on this submit.
            requiredAgreementErrorToastShown = false;
            // On success this reaches onValidationSucceeded. Failures are shown with the messages
            // given in the annotations and rules.
            validator.validate();
        });
    }

    private void initFbButton() {
        callbackManager = CallbackManager.Factory.create();
        // Any earlier Facebook session is logged out, so loading data asks for an account again.
        LoginManager.getInstance().logOut();
        // The presenter runs the Facebook flow through getFbLoginButton and getCallbackManager.
        RxView.clicks(binding.fbButton).subscribe(click -> registrationPresenter.loadDataFromFacebook());
    }

    private void initGoogleButton() {
        binding.googleButton.setSize(2);

        RxView.clicks(binding.googleButton).subscribe(click -> {

                signInClient.beginSignIn(signInRequest)
                    .addOnSuccessListener(this, result -> {
                            // The pending intent from beginSignIn is wrapped so googleIntentSender
                            // can show the account chooser and return the credential.
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(result.getPendingIntent().getIntentSender()).build();
                            googleIntentSender.launch(intentSenderRequest);
                        }
                    )
                    .addOnFailureListener(this, ex -> { // fall back to the older Google sign in
                        Timber.e(ex, "Google sign in failed!");
                            startActivityForResult(googleClient.getSignInIntent(), 15346578);
                        }
                    );
            }
        );
    }

    private void initCopyEmailToLoginListener() {
        // Login cannot be typed into. It always shows the email, or what setNewUserEntity writes
        // into it.
        binding.registrationLogin.setEnabled(false); // cannot change login directly, need to change email

        binding.userProfileLayout.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not going to use that
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit of the email, including setText calls, copies the whole current email
                // text into login.
                if (binding != null) binding.registrationLogin.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // not going to use that
            }
        });
    }

    private void initChooseProfilePhotoButton() {
        RxView.clicks(binding.chooseProfilePhotoButton).subscribe(click -> presenter.handleChooseProfilePhotoButton());
    }

    private void initTakeProfilePhotoButton() {
        RxView.clicks(binding.takeProfilePhotoButton).subscribe(click -> presenter.handleTakeProfilePhotoButton(this));
    }

    @Override
    public void openCamera() {
        PackageManager pm = getPackageManager();
        // Devices without any camera feature get a message and no intent is built.
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == false) {
            showLongMessage(R.string.open_camera_no_camera);
            return;
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without an activity that handles ACTION_IMAGE_CAPTURE, launching would fail, so the user
        // gets a message instead.
        if (pm.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty() == true) {
            //no app to handle taking photo
            showLongMessage(R.string.open_camera_no_app_for_camera);
            return;
        }

        try {
            File photoFile = FileUtils.createImageFileForCamera(this);
            // Stored before launch so the camera callback can load the image from this path.
            currentPhotoPath = photoFile.getAbsolutePath();

            // we need to grant permissions to the file
            Uri photoURI = FileProvider.getUriForFile(this, "com.brariro.android.trinityclub.fileprovider", photoFile);
            // With EXTRA_OUTPUT the camera app writes the full image into the file, which is why
            // the result intent is not read.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            cameraLauncher.launch(takePictureIntent);
        }
        catch (IOException ex) {
            Timber.e(ex, "Could not open camera!");

            showLongMessage(R.string.open_camera_error);
        }
    }

    @Override
    public void openGallery() {

        // The picked image's content URI comes back as the result intent's data and is loaded in
        // galleryLauncher's callback.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        galleryLauncher.launch(intent);
    }

    @Override
    public String getLogin() {
        // Reads the login view itself, which mirrors the email field.
        return binding.registrationLogin.getText().toString();
    }

    @Override
    public String getPassword() {
        return binding.registrationNewPassword.getText().toString();
    }

    @Override
    public String getConfirmPassword() {
        return binding.registrationNewPasswordConfirm.getText().toString();
    }

    @Override
    public Boolean getTermsAccepted() {
        // Reads the terms checkbox, which setNewUserEntity may have ticked from the entity.
        return binding.registrationTermsAndConditionsAgreementCheckBox.isChecked();
    }

    @Override
    public List<String> getGdprAgreementsAccepted() {
        List<String> acceptedGdpr = new ArrayList<>();
        // HashMap iteration order is not the order of the rows on screen, so the ids come back in
        // no fixed order.
        for (Map.Entry<String, CheckBox> checkboxValue : checkboxValues.entrySet()) {
            if (checkboxValue.getValue().isChecked()) {
                acceptedGdpr.add(checkboxValue.getKey());
            }
        }
        return acceptedGdpr;
    }

    /**
     * Shows the presenter's under-18 warning when the age computed from dateTime is below 18 and
     * hides it otherwise. A null date or a null warning text leaves the label as it is.
     */
    public void checkAndSetInfoText(Date dateTime) {
        if (dateTime == null) return;

        String warningText = presenter.getDateOfBirthLessThan18WarningText();
        if (warningText == null) return;

        Calendar dateOfBirthCalendar = Calendar.getInstance();
        dateOfBirthCalendar.setTime(dateTime);

        Calendar dateNowCalendar = Calendar.getInstance();
        // The year difference is the age once this year's birthday has passed.
        int age = dateNowCalendar.get(Calendar.YEAR) - dateOfBirthCalendar.get(Calendar.YEAR);

        // If today's day-of-year is still before the birth day-of-year, the birthday is yet to
        // come and one year is removed. A year difference of 18 with today at day 60 and birth at
        // day 200 gives 17, so the warning shows.
        if (dateNowCalendar.get(Calendar.DAY_OF_YEAR) < dateOfBirthCalendar.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        TextView label = userProfileBinding.dateOfBirthLessThan18Label;
        if (age < 18) {
            label.setVisibility(View.VISIBLE);
            label.setText(warningText);
        } else {
            label.setVisibility(View.GONE);
            label.setText("");
        }
    }

    private void initOnChange() {
        ViewUtils.initOnChange(this, binding.registrationLogin, binding.registrationNewPassword, binding.registrationNewPasswordConfirm);
    }

    private void initVisibleFields() {
        // Each presenter flag switches its field layout between VISIBLE and GONE. Country and
        // phone also switch their spinner and label.
        binding.userProfileLayout.registrationNumberLayout.setVisibility(registrationPresenter.isRegistrationNumberVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.nameLayout.setVisibility(registrationPresenter.isNameVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.streetLayout.setVisibility(registrationPresenter.isStreetVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.noLayout.setVisibility(registrationPresenter.isNoVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.cityLayout.setVisibility(registrationPresenter.isCityVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.zipLayout.setVisibility(registrationPresenter.isZipVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.country.setVisibility(registrationPresenter.isCountryVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.countryLabel.setVisibility(registrationPresenter.isCountryVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.phoneLayout.setVisibility(registrationPresenter.isPhoneVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.phoneCode.setVisibility(registrationPresenter.isPhoneVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.phoneCodeLabel.setVisibility(registrationPresenter.isPhoneVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.birthDayLayout.setVisibility(registrationPresenter.isBirthDayVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.sexLabel.setVisibility(registrationPresenter.isSexVisible()? View.VISIBLE : View.GONE);
        binding.userProfileLayout.sex.setVisibility(registrationPresenter.isSexVisible()? View.VISIBLE : View.GONE);
        // One flag drives the image, its label, both photo buttons and the divider together.
        int profilePhotoVisibility = registrationPresenter.isProfilePhotoVisible()? View.VISIBLE : View.GONE;
        binding.profileImage.setVisibility(profilePhotoVisibility);
        binding.profileImageLabel.setVisibility(profilePhotoVisibility);
        binding.chooseProfilePhotoButton.setVisibility(profilePhotoVisibility);
        binding.takeProfilePhotoButton.setVisibility(profilePhotoVisibility);
        binding.profileImageDivider.setVisibility(profilePhotoVisibility);

        if (registrationPresenter.isObligatorySexEnabled() == true) {
            binding.userProfileLayout.sexLabel.setText(getString(R.string.my_profile_sex_label) + " *");
        }
    }

    @Override
    public void showDatePicker() {
        // The picker opens on today. Each picked date goes to the presenter first, then decides
        // the under-18 label.
        navigator.showDatePickerDialog(new Date()).getDate().subscribe(dateTime -> {
                presenter.handleBirthDateUpdate(dateTime);
                checkAndSetInfoText(dateTime.getTime());
            }
        );
    }

    @Override
    public void navigateToLoginActivity() {
        navigator.navigateToLogin();
    }

    @Override
    public LoginButton getFbLoginButton() {
        // Null once the binding is gone, so callers must handle a missing button.
        return binding != null ? binding.fbButton : null;
    }

    @Override
    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    private void setNewUserEntity(NewUserEntity newUserEntity) {
        // With no entity the form keeps its defaults.
        if (newUserEntity == null) return;

        binding.userProfileLayout.name.setText(newUserEntity.name);
        binding.userProfileLayout.surname.setText(newUserEntity.surname);
        if (newUserEntity.birthDate != null) {
            binding.userProfileLayout.dateOfBirth.setText(DateFormatter.format(newUserEntity.birthDate));
        }
        binding.userProfileLayout.email.setText(newUserEntity.email);
        binding.userProfileLayout.street.setText(newUserEntity.streetName);
        binding.userProfileLayout.no.setText(newUserEntity.houseNumber);
        binding.userProfileLayout.city.setText(newUserEntity.city);
        binding.userProfileLayout.zipCode.setText(newUserEntity.zipCode);
        binding.userProfileLayout.phone.setText(newUserEntity.phone);

        ArrayAdapter<String> phoneCodeAdapter = (ArrayAdapter<String>) binding.userProfileLayout.phoneCode.getAdapter();
        // getPosition returns -1 for a code not in the adapter, so unknown or null codes select
        // the first entry.
        binding.userProfileLayout.phoneCode.setSelection(phoneCodeAdapter.getPosition(newUserEntity.phoneCode) == -1? 0 : phoneCodeAdapter.getPosition(newUserEntity.phoneCode));

        ArrayAdapter<String> countryAdapter = (ArrayAdapter<String>) binding.userProfileLayout.country.getAdapter();
        // The entity stores a country code. The spinner holds names, so the code is first turned
        // into a name and then located, with the first entry as fallback.
        String countryName = registrationPresenter.getCountryNameBasedOnCode(newUserEntity.country);
        binding.userProfileLayout.country.setSelection(countryAdapter.getPosition(countryName) == -1? 0 : countryAdapter.getPosition(countryName));

        // With a null value neither sex button is changed.
        if (newUserEntity.woman != null) {
            binding.userProfileLayout.woman.setChecked(newUserEntity.woman);
            binding.userProfileLayout.man.setChecked(!newUserEntity.woman);
        }

        binding.registrationTermsAndConditionsAgreementCheckBox.setChecked(newUserEntity.termsAccepted);
        binding.registrationLogin.setText(newUserEntity.login);
        binding.registrationNewPassword.setText(newUserEntity.password);
        binding.registrationNewPasswordConfirm.setText(newUserEntity.passwordAgain);
        binding.userProfileLayout.registrationNumber.setText(newUserEntity.registrationNumber);
    }

    @Override
    public void setName(String name) {
        // The name is ignored while the name field is hidden, so a hidden field never receives
        // Google or Facebook data.
        if (binding != null && registrationPresenter.isNameVisible()) {
            binding.userProfileLayout.name.setText(name);
        }
    }

    @Override
    public void setSurname(String surname) {
        if (binding != null) {
            binding.userProfileLayout.surname.setText(surname);
        }
    }

    @Override
    public void setLoadDataVisibility(boolean isVisible) {
        if (binding != null) {
            int visibility = isVisible? View.VISIBLE : View.GONE;
            binding.loadDataLayout.setVisibility(visibility);
        }
    }

    @Override
    public void setEmail(String email) {
        if (binding != null) {
            binding.userProfileLayout.email.setText(email);
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Read before the flag check. The drawable is turned into bytes only when a camera or
        // gallery image was loaded.
        BitmapDrawable drawable = (BitmapDrawable) binding.profileImage.getDrawable();
        byte[] imageBytes = null;
        if (profilePhotoWasSet == true) {
            imageBytes = FileUtils.bitmapToByteArray(drawable.getBitmap());
        }
        else {
            // Without a chosen photo, registration stops here if the presenter requires one.
            // Otherwise createUser receives null bytes.
            if (presenter.isObligatoryProfilePhotoEnabled() == true) {
                showLongMessage(R.string.registration_profile_photo_required_label);
                return;
            }
        }

        registrationPresenter.createUser(imageBytes);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the request with code 236 returns with its first permission granted, the camera
        // flow is retried. A denial or an empty result does nothing.
        if (requestCode == 236 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }
}
