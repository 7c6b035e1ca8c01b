/*
 * Lets the user enter a deposit amount and pay it through a payment gateway opened in custom tabs.
 * The amount field, prefilled from the "deposit_to_charge" extra, is checked by Saripaar on
 * submit. Success asks the presenter for the gateway, which comes back as a PaymentEntity whose
 * URL is shown in a tab. The submit button is enabled only while the activity's progress state is
 * IDLE.
 */
package com.brariro.android.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brariro.android.databinding.ActivityDepositChargeBinding;
import com.brariro.android.entity.specificTypes.PaymentEntity;
import com.brariro.android.presenter.DepositChargePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.activity.base.BaseCustomTabsActivity;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.view.DepositChargeView;
import com.jakewharton.rxbinding.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.DecimalMin;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import javax.inject.Inject;

public class DepositChargeActivity extends BaseCustomTabsActivity<DepositChargePresenter, ActivityDepositChargeBinding> implements DepositChargeView, Validator.ValidationListener {

    @Inject
    DepositChargePresenter depositChargePresenter;

    /**
     * Saripaar reads these annotations: the text must be non-empty and at least 0.01, so "0" fails
     * the minimum rule. initBinding points the field at the bound view.
     */
    @DecimalMin(value = 0.01, messageResId = R.string.deposit_minimal_value_error)
    @NotEmpty(messageResId = R.string.all_required_field)
    EditText amountValueEditText;

    /**
     * Created in onCreate after super.onCreate. Submit clicks call validate on it, and it reports
     * back to the two listener methods below.
     */
    private Validator validator;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = depositChargePresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        initButtons();
        initTermsAndConditionsButton();
        initDepositChargeValue();
        initOnChange();

        onProgressStateChanged().subscribe(states -> {
            if (binding != null) {
                // The button is disabled in any non-IDLE state, so it cannot be pressed while such
                // a state lasts.
                binding.submitButton.setEnabled(states.equals(BaseActivity.States.IDLE));
            }
        });

        setTitle(R.string.deposit_charge_title);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        // Assigned here so that the annotated field refers to the inflated view before any
        // validation runs.
        amountValueEditText = binding.amountValue;
    }

    @Override
    protected void load() {
        super.load();
        presenter.showPaymentGatewayLogo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public String getAmount() {
        if (binding != null) {
            return binding.amountValue.getText().toString();
        }

        // An empty string stands in for the amount when the binding is gone.
        return "";
    }

    @Override
    public void showPaymentGatewayLogo(int resourceId) {
        binding.paymentLogo.setVisibility(View.VISIBLE);
        binding.paymentLogo.setImageResource(resourceId);
    }

    @Override
    public void hidePaymentGatewayLogo() {
        binding.paymentLogo.setVisibility(View.INVISIBLE);
    }

    private void initButtons() {
        RxView.clicks(binding.submitButton).subscribe(ignored -> validator.validate());
    }

    private void initDepositChargeValue() {
        String depositChargeValue = getIntent().getStringExtra("deposit_to_charge");
        if (depositChargeValue != null) {
            binding.amountValue.setText(depositChargeValue);
        }
    }

    private void initOnChange() {
        ViewUtils.initOnChange(this, binding.amountValue);
    }

    private void initTermsAndConditionsButton() {
        RxView.clicks(binding.agreeWithTermsAndConditions).subscribe((ignored) -> {
            // The terms screen receives the current amount text, together with two nulls and 3.
            navigator.navigateToTermsAndConditions(null, null, getAmount(), 3);
        });
    }

    @Override
    public void onValidationSucceeded() {
        presenter.showPaymentGateway();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // When ValidatorHelper.showError returns false, the failure is treated as success and the
        // gateway is still requested.
        if (!ValidatorHelper.showError(this, errors)) {
            onValidationSucceeded();
        }
    }

    @Override
    public void showPaymentGateway(PaymentEntity payment) {
        showTabs(Uri.parse(payment.url));
    }

    @Override
    protected ActivityDepositChargeBinding getViewBinding() {
        return ActivityDepositChargeBinding.inflate(getLayoutInflater());
    }
}
