/*
 * Asks for an email or login and requests a reset-password email. The confirm button runs the
 * Saripaar validator, which checks the @NotEmpty field emailOrLogin; initBinding points that field
 * at the login input. On success the presenter sends the request, and it can read the entered
 * value through getLogin. The confirm button is disabled while the progress state is not IDLE.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.brariro.android.databinding.ActivityResetPasswordEmailFormBinding;
import com.brariro.android.presenter.ResetPasswordEmailFormPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.view.ResetPasswordEmailFormView;
import com.jakewharton.rxbinding.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class ResetPasswordEmailFormActivity extends BaseActivity<ResetPasswordEmailFormPresenter, ActivityResetPasswordEmailFormBinding>
        implements ResetPasswordEmailFormView, Validator.ValidationListener {

    /**
     * Created in onCreate. The confirm click calls validate on it, so it must exist before any
     * click arrives.
     */
    private Validator validator;

    ResetPasswordEmailFormPresenter resetPasswordEmailFormPresenter;

    /**
     * The annotation applies to this field, so it must reference the real input before validate
     * runs; initBinding assigns it.
     */
    @NotEmpty(messageResId = R.string.all_required_field)
    EditText emailOrLogin;

    @Override
    protected ActivityResetPasswordEmailFormBinding getViewBinding() {
        return ActivityResetPasswordEmailFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = resetPasswordEmailFormPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        initActions();
        initOnChange();
        setTitle(R.string.reset_password_title);
    }

    private void initActions() {
        initConfirmButton();
        onProgressStateChanged().subscribe(state -> {
            if(binding != null)
                binding.resetPasswordConfirm.setEnabled(state.equals(States.IDLE));
        });
    }

    private void initConfirmButton() {
        // A click only starts validation. The request itself is sent from onValidationSucceeded.
        RxView.clicks(binding.resetPasswordConfirm)
                .subscribe(aVoid -> validator.validate());
    }

    private void initOnChange() {
        ViewUtils.initOnChange(this, binding.loginValue);
    }

    @Override
    public void navigateToLoginActivity() {
        navigator.navigateToLogin();
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        // Links the validated field to the login input from the inflated binding.
        emailOrLogin = binding.loginValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Validator scans this activity's annotated fields. It reports results to this activity as
        // its ValidationListener.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationSucceeded() {
        presenter.sendResetPasswordEmail();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // If ValidatorHelper.showError returns false, the failure is handled as a success and the
        // reset email is sent anyway.
        if(!ValidatorHelper.showError(this, errors)) {
            onValidationSucceeded();
        }
    }

    @Override
    public String getLogin()  {
        // Returns null when there is no binding, otherwise the current text of the login input.
        return binding == null ? null : binding.loginValue.getText().toString();
    }
}
