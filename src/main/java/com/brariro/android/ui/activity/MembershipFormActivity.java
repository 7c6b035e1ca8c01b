/*
 * Runs the membership purchase form as the view for MembershipFormPresenter. On startup it asks
 * the presenter to load the form and wires two spinners whose selections go back to the presenter.
 * The presenter then pushes the chosen membership, type, price and start date through the view
 * methods. The MembershipFormEntity in membershipFormEntity is the shared state: the setters write
 * the selected membership, type and discount code into it, and the pay click hands that entity to
 * the presenter. Spinners and the pay button are disabled whenever the progress state is not IDLE.
 * A discount code must pass a Saripaar non-empty check before the presenter is asked to apply it.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brariro.android.databinding.ActivityMembershipFormBinding;
import com.brariro.android.entity.membership.MembershipEntity;
import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.membership.MembershipType;
import com.brariro.android.presenter.MembershipFormPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.adapter.MembershipAdapter;
import com.brariro.android.ui.adapter.MembershipTypesAdapter;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.DateUtils;
import com.brariro.android.utils.KeyboardUtils;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.MembershipFormView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MembershipFormActivity extends BaseActivity<MembershipFormPresenter, ActivityMembershipFormBinding> implements MembershipFormView, Validator.ValidationListener
{
    MembershipAdapter membershipAdapter;
    MembershipTypesAdapter membershipTypesAdapter;

    @Inject
    MembershipFormPresenter membershipFormPresenter;

    /**
     * Saripaar reads annotated fields on the object passed to the Validator, so this field must
     * point at the on-screen input (assigned in initViews) before validate() runs; an empty text
     * fails with the required-field message.
     */
    @NotEmpty(messageResId = R.string.all_required_field)
    EditText discountCodeEdit;
    protected Validator validator;

    MembershipFormEntity membershipFormEntity;

    @Override
    public void initInjector()
    {
        // Injection must come first, because membershipFormPresenter stays null until then and is
        // copied into presenter on the next line.
        activityComponent.inject(this);
        presenter = membershipFormPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews()
    {
        // Loading is requested here; the loaded form comes back through showMembershipForm, which
        // fills membershipFormEntity and the adapters.
        initMemberships();
        initMembershipsSpinner();
        initMembershipTypesSpinner();
        initActions();
        onProgressStateChanged().subscribe(state -> {

            if (binding != null)
            {
                // Any state other than IDLE (for example while a request is running) disables the
                // controls, so the user can't change the selection or pay twice mid-request.
                boolean enabled = state.equals(States.IDLE);
                binding.membershipSpinner.setEnabled(enabled);
                binding.membershipTypeSpinner.setEnabled(enabled);
                binding.pay.setEnabled(enabled);
            }
        });

        setTitle(R.string.membership_buy_title);
        discountCodeEdit = binding.discountCodeEdit;

    }

    private void initActions()
    {
        RxView.clicks(binding.membershipValidFrom).subscribe(click -> presenter.handleValidFromClick());
        // The lambda reads membershipFormEntity at click time, so the presenter gets the latest
        // selections, or null if the form has not loaded yet.
        RxView.clicks(binding.pay).subscribe(click -> presenter.handlePayButtonClick(membershipFormEntity));
    }

    private void initMembershipTypesSpinner()
    {
        binding.membershipTypeSpinner.setAdapter(membershipTypesAdapter);
        RxAdapterView.itemSelections(binding.membershipTypeSpinner).observeOn(AndroidSchedulers.mainThread()).subscribe(position -> {
            // RxAdapterView reports -1 (AdapterView.INVALID_POSITION) when nothing is selected;
            // that case is skipped so getItem is never called with it.
            if (position != -1)
            {
                presenter.handleMembershipTypeSelection(membershipTypesAdapter.getItem(position));
            }
        });
    }

    private void initMemberships()
    {
        membershipFormPresenter.loadMembershipForm();
    }

    private void initMembershipsSpinner()
    {
        binding.membershipSpinner.setAdapter(membershipAdapter);
        RxAdapterView.itemSelections(binding.membershipSpinner).observeOn(AndroidSchedulers.mainThread()).subscribe(position -> {
            if (position != -1)
            {
                presenter.handleMembershipSelection(membershipAdapter.getItem(position));
            }
        });
    }

    @Override
    public void setValidFrom(Date validFrom)
    {
        if (binding != null)
        {
            binding.membershipValidFrom.setText(DateFormatter.format(validFrom));
        }
    }

    @Override
    public void showDatePicker(Date maxDate)
    {
        // The dialog is seeded with a calendar set to maxDate and gets the current time minus one
        // second as its second argument; the picked value is passed to handleValidFromUpdate.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(maxDate);
        navigator.showDatePickerDialog(calendar, System.currentTimeMillis() - 1000).getDate()
                 .subscribe(c -> presenter.handleValidFromUpdate(c));
    }

    @Override
    public int getMembershipTypeIndex()
    {
        // Needs a loaded form with a non-null selected type; after a membership with no types,
        // selectedType is set to null.
        return membershipFormEntity.selectedType.index;
    }

    @Override
    public String getSelectedMembershipId()
    {
        return membershipFormEntity.selectedMembership.id;
    }

    /**
     * Falls back to the start of today when there is no binding or the field text can't be parsed,
     * so callers always get a date.
     */
    @Override
    public Date getValidFrom()
    {
        try
        {
            if (binding == null)
            {
                return DateUtils.startOfTheDay(Calendar.getInstance().getTime());
            }
            // The text was written by DateFormatter.format, so parsing it with the matching
            // DateFormatter.parse returns that date.
            return DateFormatter.parse(binding.membershipValidFrom.getText().toString());
        }
        catch (ParseException e)
        {
            Timber.e(e, "Error during parsing data");
            return DateUtils.startOfTheDay(Calendar.getInstance().getTime());
        }

    }

    @Override
    public void showMembershipForm(MembershipFormEntity membershipFormEntity)
    {
        this.membershipFormEntity = membershipFormEntity;
        if (binding != null)
        {
            // The start date defaults to now, overwriting any earlier pick whenever a form is
            // shown.
            binding.membershipValidFrom.setText(DateFormatter.format(Calendar.getInstance().getTime()));
        }
        // false keeps the form's own selectedType instead of switching to the first type; the next
        // line then shows that type's price.
        setMembershipEntity(membershipFormEntity.selectedMembership, false);
        setMembershipTypeEntity(membershipFormEntity.selectedType);
        membershipAdapter.setItems(membershipFormEntity.membershipList);
    }

    @Override
    public void setMembershipTypeEntity(MembershipType membershipType)
    {
        // Assumes showMembershipForm already set membershipFormEntity, since the field is written
        // without a null check.
        membershipFormEntity.selectedType = membershipType;

        if (membershipType != null && binding != null)
        {
            binding.membershipValuePrice.setText(CurrencyFormatter.format(membershipType.price.price, membershipType.price.currencyCode));
        }
    }

    @Override
    public void setMembershipEntity(MembershipEntity membershipEntity, boolean setFirstType)
    {
        membershipFormEntity.selectedMembership = membershipEntity;

        // A membership with types fills and shows the type spinner; one with none clears the
        // selected type, empties the adapter and hides the spinner.
        if (!membershipEntity.membershipTypes.isEmpty())
        {
            if (setFirstType)
            {
                // With setFirstType true, the first type becomes the selection and its price is
                // shown; for example, a membership with types [monthly, yearly] selects monthly.
                setMembershipTypeEntity(membershipEntity.membershipTypes.get(0));
            }
            membershipTypesAdapter.setItems(membershipEntity.membershipTypes);

            if (binding != null)
            {
                binding.membershipTypeSpinner.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            setMembershipTypeEntity(null);
            membershipTypesAdapter.setItems(Collections.emptyList());

            if (binding != null)
            {
                binding.membershipTypeSpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showPaymentChoiceForm(MembershipFormEntity membershipFormEntity) {
        navigator.navigateToPaymentChoiceForm(membershipFormEntity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The validator and its listener are set up before super.onCreate, so they exist before
        // any base-class setup runs.
        validator = new Validator(this);
        validator.setValidationListener(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDiscountCodeSection()
    {
        // The input shows only when the presenter enables discount codes and no non-empty code has
        // been saved yet, so a saved code keeps the section hidden.
        if (presenter.isDiscountCodeEnabled() && !isDiscountCodeSet())
        {
            binding.discountCodeInput.setVisibility(View.VISIBLE);
            binding.discountCodeButton.setVisibility(View.VISIBLE);

            RxView.clicks(binding.discountCodeButton).subscribe(click -> {
                // Validation reports back through onValidationSucceeded or onValidationFailed.
                validator.validate();
            });
        }
        else
        {
            binding.discountCodeInput.setVisibility(View.GONE);
            binding.discountCodeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveDiscountCodeText()
    {
        // Does nothing without a loaded form or a binding; otherwise it stores the code on the
        // entity and hides the section, which initDiscountCodeSection then keeps hidden.
        if (membershipFormEntity != null && binding != null)
        {
            KeyboardUtils.hideKeyboard(binding.discountCodeInput);
            membershipFormEntity.discountCode = binding.discountCodeEdit.getText().toString();
            binding.discountCodeInput.setVisibility(View.GONE);
            binding.discountCodeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public String getDiscountCodeText()
    {
        if (binding == null)
        {
            return null;
        }
        return binding.discountCodeEdit.getText().toString();
    }

    @Override
    public void showDiscountCodeResult(String message)
    {
        if (membershipFormEntity != null && message != null)
        {
            showLongMessage(message);
        }
    }

    @Override
    public void showCodeApplyError()
    {
        showShortMessage(R.string.apply_discount_code_error);
    }

    private boolean isDiscountCodeSet()
    {
        // A null or empty code counts as not set.
        return membershipFormEntity != null && membershipFormEntity.discountCode != null && !membershipFormEntity.discountCode.isEmpty();
    }

    @Override
    public void onValidationSucceeded()
    {
        ValidatorHelper.clearError(getCurrentFocus());
        // Clears any error still shown on the focused view before the presenter applies the code.
        presenter.handleDiscountCodeClick();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors)
    {
        // If showError reports that it displayed nothing, the failure is handled as a success and
        // the code is still submitted.
        if (!ValidatorHelper.showError(this, errors))
        {
            onValidationSucceeded();
        }
    }

    @Override
    protected ActivityMembershipFormBinding getViewBinding() {
        return ActivityMembershipFormBinding.inflate(getLayoutInflater());
    }

}
