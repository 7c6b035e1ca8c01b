/*
 * Collects the amount, recipient name, dedication and start date of a voucher bought for a chosen
 * price, then hands the filled form to the presenter for payment. The presenter first supplies the
 * form through showVoucherForm, which stores it and renders the minimum price, validity and
 * send-to-email texts. The to-payment click runs Saripaar validation of the amount field, and
 * onValidationSucceeded checks the minimum and builds the VoucherEntity. Date selection
 * round-trips through the presenter: a click notifies it, showDatePicker opens the picker, chosen
 * dates go back to it, and setValidFrom writes a date into the field.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.brariro.android.databinding.ActivityVoucherPriceFormBinding;
import com.brariro.android.entity.voucher.VoucherEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;
import com.brariro.android.presenter.VoucherPriceFormPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.DateUtils;
import com.brariro.android.utils.UserUtil;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.jakewharton.rxbinding.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.DecimalMin;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VoucherPriceFormActivity
    extends BaseActivity<VoucherPriceFormPresenter, ActivityVoucherPriceFormBinding>
    implements Validator.ValidationListener
{

    /**
     * Created in onCreate with this activity as its listener; it validates the annotated fields of
     * this class.
     */
    private Validator validator;

    @Inject
    VoucherPriceFormPresenter voucherPriceFormPresenter;
    /**
     * Saripaar reads these rules from the field, so the field must point at the layout's amount
     * input, which initBinding assigns. An empty value or one below 0.01 fails.
     */
    @DecimalMin(messageResId = R.string.deposit_minimal_value_error, value = 0.01)
    @NotEmpty(messageResId = R.string.all_required_field)
    EditText amountValueEditText;

    VoucherFormEntity voucherFormEntity;

    private void initActions()
    {
        RxView.clicks(binding.voucherValidFrom).subscribe(v -> presenter.handleValidFromClick());
        RxView.clicks(binding.toPayment).subscribe(v -> validator.validate());
    }

    private void initDate()
    {
        binding.voucherValidFrom.setText(DateFormatter.format(new Date()));
    }

    private void initOnChange()
    {
        ViewUtils.initOnChange(this, binding.amountValue);
    }

    private void initVoucherForm()
    {
        presenter.loadVoucherForm();
    }

    /**
     * Text that cannot be parsed falls back to the start of today instead of failing.
     */
    public Date getValidFrom()
    {
        Date date;

        try
        {
            date = DateFormatter.parse(binding.voucherValidFrom.getText().toString());
        }
        catch(ParseException e)
        {
            Timber.e(e, "Error during parsing data");
            date = DateUtils.startOfTheDay(new Date());
        }

        return date;
    }

    @Override
    protected void initBinding()
    {
        super.initBinding();
        // Links the validated field to the inflated view as soon as the binding exists.
        amountValueEditText = binding.amountValue;
    }

    @Override
    public void initInjector()
    {
        activityComponent.inject(this);
        presenter = voucherPriceFormPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews()
    {
        initActions();
        initVoucherForm();
        onProgressStateChanged().subscribe(state -> {
            if(binding != null)
            {
                binding.toPayment.setEnabled(state.equals(BaseActivity.States.IDLE));
            }
        });
        initDate();
        initOnChange();

        setTitle(R.string.buy_voucher_for_price);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Validation runs only on the to-payment click, and the listener callbacks below receive
        // its result.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationFailed(List<ValidationError> validationErrors)
    {
        // When ValidatorHelper.showError returns false, the failure is handled as a success and
        // the submit path runs anyway.
        if(!ValidatorHelper.showError(this, validationErrors))
        {
            onValidationSucceeded();
        }
    }

    @Override
    public void onValidationSucceeded()
    {
        if(binding == null || voucherFormEntity == null)
        {
            return;
        }

        // This relies on showVoucherForm having already stored voucherFormEntity. Before the form
        // loads it is null and the click is ignored above.
        voucherFormEntity.voucher = new VoucherEntity();
        String amountValueString = String.valueOf(binding.amountValue.getText());
        // Rounds half up to whole units for CZK and to two decimals otherwise. For example,
        // "12.345" gives 12 in CZK and 12.35 in other currencies before becoming a float. Price
        // and value both take this amount.
        float amount = new BigDecimal(amountValueString)
                .setScale(voucherFormEntity.currencyCode.equals("CZK")
                              ? 0
                              : 2, RoundingMode.HALF_UP)
                .floatValue();
        voucherFormEntity.voucher.price = amount;
        voucherFormEntity.voucher.value = amount;

        // Example: a minimum of 500 and an amount of 499 show the minimum-price text already
        // rendered by showVoucherForm, and nothing is submitted.
        if(voucherFormEntity.minimalValue > amount)
        {
            showLongMessage(binding.voucherMinimalPriceInfo.getText().toString());
            return;
        }

        voucherFormEntity.voucher.personName = binding.voucherForPerson.getText().toString();
        voucherFormEntity.voucher.note = binding.voucherDedication.getText().toString();
        presenter.handleToPaymentButtonClick(voucherFormEntity);
    }

    public void setValidFrom(Date date)
    {
        if(binding != null)
        {
            binding.voucherValidFrom.setText(DateFormatter.format(date));
        }
    }

    public void showDatePicker(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The picker opens on the given date, and each date it emits goes to the presenter rather
        // than straight into the field.
        navigator.showDatePickerDialog(calendar, System.currentTimeMillis() - 1000L)
                .getDate()
                .subscribe(selectedValidFrom -> presenter.handleValidFromUpdate(selectedValidFrom));
    }

    public void showPaymentChoiceForm(VoucherFormEntity voucherFormEntity)
    {
        navigator.navigateToPaymentChoiceForm(voucherFormEntity);
    }

    public void showVoucherForm(VoucherFormEntity voucherFormEntity)
    {
        // Stored before any view work so onValidationSucceeded can use it even when the binding is
        // gone.
        this.voucherFormEntity = voucherFormEntity;
        if(binding != null)
        {
            binding.voucherMinimalPriceInfo
                    .setText(getString(R.string.voucher_minimal_price_info) + " " + CurrencyFormatter
                            .format(voucherFormEntity.minimalValue, voucherFormEntity.currencyCode) + ".");

            // The month count is both the plural selector and the format argument, so 3 picks the
            // matching plural form with 3 inserted.
            binding.voucherValidityInfo
                    .setText(getString(R.string.voucher_validity_info) + " " + getResources()
                            .getQuantityString(R.plurals.month, voucherFormEntity.validMonths, voucherFormEntity.validMonths) +
                                     ".");
        }

        String email = UserUtil.getLoggedUsersEmail();
        // A missing or empty email opens the profile screen with a message, but the method
        // continues and still writes the send info text.
        if(email == null || email.equals(""))
        {
            navigator.navigateToMyProfile();
            showLongMessage(getString(R.string.email_not_set));
        }
        if(binding != null)
        {
            binding.voucherSendInfo.setText(getString(R.string.voucher_send_info) + " " + email + ".");
        }
    }

    @Override
    protected ActivityVoucherPriceFormBinding getViewBinding()
    {
        return ActivityVoucherPriceFormBinding.inflate(getLayoutInflater());
    }

}
