/*
 * Runs the login screen. It collects a login and password, checks that both are filled, and passes
 * them to the presenter. The presenter answers through the LoginView callbacks: go home, open the
 * QR, reset-password or registration screens, or show a blocked or inactive error. Button clicks
 * reach the presenter as RxBinding streams. While the screen is resumed, a connectivity receiver
 * asks the presenter to handle login each time the network becomes available.
 */
package com.brariro.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brariro.android.databinding.ActivityLoginBinding;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.presenter.LoginPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.ButtonUtil;
import com.brariro.android.utils.KeyboardUtils;
import com.brariro.android.utils.NetworkWatcher;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.view.LoginView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginView, Validator.ValidationListener {

    @Inject
    LoginPresenter loginPresenter;

    /**
     * The validator reads these annotated fields, so they must point at the bound inputs before
     * validate is called. An empty value fails with the required-field message.
     */
    @NotEmpty(messageResId = R.string.all_required_field)
    EditText loginText;
    @NotEmpty(messageResId = R.string.all_required_field)
    EditText passwordText;

    private Validator validator;

    private InternetConnectionReceiver internetConnectionReceiver;

    /**
     * On each connectivity broadcast it rechecks availability on the io scheduler. Only when the
     * check emits true does it call handleLogin, on the main thread.
     */
    private class InternetConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkWatcher.getInstance()
                    .isNetworkAvailable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        if (aBoolean.equals(true)) {
                            presenter.handleLogin();
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The receiver and validator are created after the base onCreate. The validator is bound
        // to this activity, so it scans this activity's annotated fields and reports to the
        // listener methods below.
        super.onCreate(savedInstanceState);
        internetConnectionReceiver = new InternetConnectionReceiver();
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = loginPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initActionBarButtons() {
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        // Copies the bound inputs into the annotated fields, which both the validator and the
        // login call read.
        loginText = binding.loginBody.loginEditText;
        passwordText = binding.loginBody.passwordEditText;
    }

    @Override
    public void initViews() {
        initInputs();
        initActions();
        initOnChange();
        initQrButtonVisibility();
    }

    private void initQrButtonVisibility() {
        // The QR button shows only when QR codes are enabled, a user is stored under
        // "logged_user", and that user has a customerId. A missing stored user hides it.
        UserEntity loggedUser = (UserEntity) Hawk.get("logged_user");
        boolean isCustomer = presenter.isQRCodesEnabled() && loggedUser != null && loggedUser.customerId != null;
        ButtonUtil.setButtonVisible(binding.loginBody.qrButton, isCustomer);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so the receiver only fires while the
        // screen is in the foreground.
        unregisterReceiver(internetConnectionReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(internetConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void initInputs() {
        // Next on the login field brings up the keyboard on the password field. Next on the
        // password field only hides the keyboard.
        RxTextView.editorActions(loginText)
                .subscribe(actionId -> {
                    if (actionId.equals(EditorInfo.IME_ACTION_NEXT)) {
                        KeyboardUtils.showKeyboard(passwordText);
                    }
                });

        RxTextView.editorActions(passwordText)
                .subscribe(actionId -> {
                    if (actionId.equals(EditorInfo.IME_ACTION_NEXT)) {
                        KeyboardUtils.hideKeyboard(passwordText);
                    }
                });
    }

    private void initActions() {
        initLoginButton();
        initRegistrationButton();
        initForgotPassword();
        initQrButton();

        onProgressStateChanged()
                .subscribe(states -> {
                    if (binding != null) {
                        // Any state other than IDLE disables the login, registration and
                        // forgotten-password buttons. The QR button is left as it is.
                        boolean isButtonEnabled = states.equals(States.IDLE);
                        binding.loginBody.loginButton.setEnabled(isButtonEnabled);
                        binding.loginBody.registrationButton.setEnabled(isButtonEnabled);
                        binding.loginBody.forgottenPassword.setEnabled(isButtonEnabled);

                    }
                });
    }

    private void initLoginButton() {
        RxView.clicks(binding.loginBody.loginButton).subscribe(__ -> presenter.handleLoginClick());
    }

    private void initQrButton() {
        RxView.clicks(binding.loginBody.qrButton).subscribe(__ -> presenter.handleQrClick());
    }

    private void initRegistrationButton() {
        // When registration is not allowed, the click is never wired, and the same flag hides the
        // button.
        boolean isRegistrationAllowed = presenter.isRegistrationAllowed();
        if (isRegistrationAllowed) {
            RxView.clicks(binding.loginBody.registrationButton).subscribe(__ -> presenter.handleRegistrationClick());
        }

        ButtonUtil.setButtonVisible(binding.loginBody.registrationButton, isRegistrationAllowed);
    }

    private void initForgotPassword() {
        RxView.clicks(binding.loginBody.forgottenPassword).subscribe(__ -> presenter.handleResetPasswordClick());
    }

    private void initOnChange() {
        ViewUtils.initOnChange(this, new TextView[]{binding.loginBody.loginEditText, binding.loginBody.passwordEditText});
    }

    @Override
    public void validate() { validator.validate(); }

    @Override
    public void onValidationSucceeded() {
        if (binding != null) {
            // The login is trimmed of surrounding whitespace, while the password is sent exactly
            // as typed.
            presenter.doLogin(loginText.getText().toString().trim(), passwordText.getText().toString());
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // If ValidatorHelper.showError returns false for these errors, the login goes ahead as if
        // validation had passed.
        if (!ValidatorHelper.showError(this, errors)) {
            onValidationSucceeded();
        }
    }

    @Override
    public void signIn() {
        // Opens home and finishes, so Back does not return to the login screen.
        navigator.navigateToHome();
        finish();
    }

    @Override
    public void showLoginUserBlockedError(String expirationDate) {
        // The given expiration date is appended after a single space to the localized message.
        showLongMessage(getString(R.string.error_user_blocked_for_while) + " " + expirationDate);
    }

    @Override
    public void showLoginUserInactiveError() {
        showLongMessage(getString(R.string.error_user_inactive));
    }

    @Override
    public void showHome() {
        navigator.navigateToHome();
    }

    @Override
    public void showQrActivity() {
        navigator.navigateToQrActivity(true);
    }

    @Override
    public void showResetPasswordActivity() {
        navigator.navigateToResetPasswordActivity();
    }

    @Override
    public void showNoInternetConnectionFragment() {
        // With no connection the screen simply closes.
        finish();
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int statusBarSpacerColor() {
        return R.color.colorLoginStatusBar;
    }

    @Override
    public void navigateToRegistrationForm() {
        navigator.navigateToRegistration();
    }

}
