/*
 * Lets a user set a new password from a link: the token comes from the "token" query parameter of
 * the launch intent's data URI and goes to the presenter in load(). The presenter answers through
 * setUser, which keeps the UpdateUserEntity and shows its login. Confirm clicks go to the
 * presenter, while validate() runs Saripaar over the two annotated password fields. On success,
 * the stored entity goes to resetPasswordAndLogin, and the view callbacks then navigate home or to
 * login, or show blocked or inactive errors.
 */
package com.brariro.android.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.brariro.android.databinding.ActivityResetPasswordFormBinding;
import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.presenter.ResetPasswordFormPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.view.ResetPasswordFormView;
import com.jakewharton.rxbinding.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import javax.inject.Inject;

public class ResetPasswordFormActivity extends BaseActivity<ResetPasswordFormPresenter, ActivityResetPasswordFormBinding>
    implements ResetPasswordFormView, Validator.ValidationListener {

  /**
   * Injected by Dagger and copied into the base class's presenter field in initInjector.
   */
  @Inject
  ResetPasswordFormPresenter resetPasswordFormPresenter;

  /**
   * Null until setUser runs; whatever is stored here at validation time is what
   * resetPasswordAndLogin receives.
   */
  private UpdateUserEntity updateUserEntity;

  private Validator validator;

  @ConfirmPassword(messageResId = R.string.all_invalid_password_check)
  EditText confirmNewPassword;

  @Password(messageResId = R.string.all_invalid_password)
  EditText newPassword;

  /**
   * Kept across initState calls: it is read from the intent only while still null.
   */
  String token;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The activity is both the annotated object Saripaar scans and the listener that gets the
    // result.
    validator = new Validator(this);
    validator.setValidationListener(this);
  }

  private void initConfirmButton() {
    // A click only notifies the presenter; validation runs only when validate() is called.
    RxView.clicks(binding.newPasswordConfirm).subscribe(__ -> presenter.handleConfirmButtonClick());
  }

  private void initOnChange() {
    ViewUtils.initOnChange(this, binding.newPasswordLogin, binding.newPasswordPassword, binding.newPasswordPasswordConfirm);
  }

  @Override
  protected void initState(Bundle savedInstanceState) {
    super.initState(savedInstanceState);

    if (token == null) {
      final Uri data = getIntent().getData();
      // getQueryParameter gives null when the URI has no "token" parameter, so token stays null
      // and that null reaches getResetPasswordForm.
      if (data != null)
        token = data.getQueryParameter("token");
    }
  }

  @Override
  protected void initBinding() {
    super.initBinding();
    // Without these assignments the annotated fields stay null and Saripaar has no views to check.
    newPassword = binding.newPasswordPassword;
    confirmNewPassword = binding.newPasswordPasswordConfirm;
  }

  @Override
  protected ActivityResetPasswordFormBinding getViewBinding() {
    return ActivityResetPasswordFormBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initInjector() {
    activityComponent.inject(this);
    presenter = resetPasswordFormPresenter;
    presenter.attachView(this);
  }

  @Override
  public void initViews() {
    initConfirmButton();
    initOnChange();
    // The confirm button is enabled only in the IDLE progress state, which blocks repeat submits
    // while a request is running.
    onProgressStateChanged()
        .subscribe(status -> {
          if(binding != null)
            binding.newPasswordConfirm.setEnabled(status.equals(States.IDLE));
        });
    setTitle(R.string.reset_password_title);
  }

  @Override
  public void validate() {
    validator.validate();
  }

  @Override
  public void onValidationSucceeded() {
    presenter.resetPasswordAndLogin(updateUserEntity);
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // When showError returns false, the errors are treated as not blocking and the form is
    // submitted as if valid.
    if (!ValidatorHelper.showError(this, errors)) {
      onValidationSucceeded();
    }
  }

  @Override
  public String getPassword() {
    return binding.newPasswordPassword.getText().toString();
  }

  @Override
  public String getConfirmNewPassword() {
    return binding.newPasswordPasswordConfirm.getText().toString();
  }

  @Override
  public void showLoginUserBlockedError(String dateTill) {
    showLongMessage(getString(R.string.error_user_blocked_for_while) + " " + dateTill);
  }

  @Override
  public void showLoginUserInactiveError() {
    showLongMessage(getString(R.string.error_user_inactive));
  }

  @Override
  public void setUser(UpdateUserEntity updateUserEntity) {
    this.updateUserEntity = updateUserEntity;
    // The entity is stored even without a binding; only the login text depends on the views.
    if (binding != null)
      binding.newPasswordLogin.setText(updateUserEntity.login);
  }

  @Override
  protected void load() {
    super.load();
    // Sends the token read in initState, which may be null.
    presenter.getResetPasswordForm(token);
  }

  @Override
  public String getInvalidTokenMessage() {
    return getString(R.string.reset_password_token_link_is_invalid_error);
  }

  @Override
  public void signIn() {
    navigator.navigateToHome();
    // Finishing after opening home removes this form from the back stack.
    finish();
  }

  @Override
  public void navigateToLogin() {
    // Unlike signIn, this screen is not finished here.
    navigator.navigateToLogin();
  }

  @Override
  public void showHome() {
    navigator.navigateToHome();
  }
}
