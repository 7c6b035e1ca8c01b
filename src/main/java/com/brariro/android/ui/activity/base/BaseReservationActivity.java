package com.brariro.android.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brariro.android.databinding.ReservationOptionViewBinding;
import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.presenter.base.BaseReservationPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.KeyboardUtils;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.view.base.BaseReservationView;
import com.jakewharton.rxbinding.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

/**
 * @see BaseReservableFormActivity
 * @see BaseReservationView
 * @see Validator.ValidationListener
 */

public abstract class BaseReservationActivity<RF extends ReservableForm, T extends BaseReservationPresenter, VB extends ViewBinding>
        extends BaseReservableFormActivity<RF, T, VB>
        implements BaseReservationView<RF>, Validator.ValidationListener {

    /**
     * The validator reads this annotated field, so it must point at the bound edit text before a
     * validation runs.
     */
    @Nullable
    @NotEmpty(messageResId = R.string.all_required_field)
    EditText discountCodeEdit;

    protected String discountCode;

    private Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The validator and its listener are created before super.onCreate, which may already call
        // initViews.
        validator = new Validator(this);
        validator.setValidationListener(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        initOnChange();

        reservationOptionBinding.reservationNoteGroup.setVisibility(View.VISIBLE);

        // The field is assigned here so the NotEmpty rule has a view to check; before this it is
        // null.
        discountCodeEdit = reservationOptionBinding.discountCodeEdit;
    }

    private void initOnChange() {
        ViewUtils.initOnChange(this, reservationOptionBinding.discountCodeEdit);
    }

    protected void initDiscountCodeSection() {
        if (reservationOptionBinding == null) {
            return;
        }

        // The section is shown only when the presenter enables codes, paying is allowed and no
        // code is saved yet.
        if (((BaseReservationPresenter)presenter).isDiscountCodeEnabled() && isPayEnabled() && !isDiscountCodeSet()) {
            reservationOptionBinding.discountCodeInput.setVisibility(View.VISIBLE);
            reservationOptionBinding.discountCodeButton.setVisibility(View.VISIBLE);

            // Each call adds another click subscription, so calling this more than once validates
            // more than once per click.
            RxView.clicks(reservationOptionBinding.discountCodeButton)
                    .subscribe(v -> validator.validate());
        } else {
            reservationOptionBinding.discountCodeInput.setVisibility(View.GONE);
            reservationOptionBinding.discountCodeButton.setVisibility(View.GONE);
        }
    }

    protected boolean isDiscountCodeSet() {
        return discountCode != null && !discountCode.isEmpty();
    }

    /**
     * Show information about fault during code applying
     */
    @Override
    public void showCodeApplyError() {
        showShortMessage(R.string.apply_discount_code_error);
    }

    /**
     * Returns whether form containing place choosing and reservation creation allows further reservation paying
     * @return true if further paying is allowed, false otherwise
     */
    public abstract boolean isPayEnabled();

    /**
     * Navigates to form for choice of payment system for the given reservation
     */
    @Override
    public void showPaymentChoiceForm(ReservationDetailEntity reservationDetail) {
        navigator.navigateToPaymentChoiceForm(reservationDetail);
    }

    /**
     * Shows the discount code result message, unless a discount code has been saved already
     * @param discountCodeText result message
     * @see BaseReservationView
     */
    @Override
    public void showDiscountCodeResult(final String discountCodeText) {
        // only when no code is saved yet and there is a message to show
        if (discountCode == null && discountCodeText != null) {
            showLongMessage(discountCodeText);
        }
    }

    /**
     * Does nothing by default
     */
    @Override
    public void hideReserveButton() {

    }

    /**
     * Getter of saved discount code text
     * @return discount code text in form that has been formerly saved
     * @see BaseReservationView
     */
    @Override
    public String getSavedDiscountCode() {
        return this.discountCode;
    }

    /**
     * Getter of discount code text
     * @return saved discount code if it exists, otherwise the entered text, null when the view is not bound
     * @see BaseReservationView
     */
    @Override
    public String getDiscountCodeText() {
        // Once saved, the saved code wins over whatever is typed in the field.
        if (discountCode != null) {
            return discountCode;
        }

        return reservationOptionBinding == null ? null : reservationOptionBinding.discountCodeEdit.getText().toString();
    }



    /**
     * Shows validation errors; when none of them could be shown, continues as if validation succeeded
     * @param errors errors with wrong filled fields
     * @see Validator
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // When no error could be shown on a field, the form continues as though validation passed.
        if (!ValidatorHelper.showError(this, errors)) {
            onValidationSucceeded();
        }
    }

    /**
     * Clears the error and lets the presenter handle the discount code
     */
    @Override
    public void onValidationSucceeded() {
        // Clears the error from the focused view, which may be null when nothing has focus.
        ValidatorHelper.clearError(getCurrentFocus());

        ((BaseReservationPresenter) presenter).handleDiscountCodeClick();
    }

    /**
     * Saves discount code text as field and hides the discount code input
     */
    @Override
    public void saveDiscountCodeText() {
        if (reservationOptionBinding == null) {
            return;
        }

        KeyboardUtils.hideKeyboard(reservationOptionBinding.discountCodeInput);

        // The saved code may be empty; isDiscountCodeSet then still reports it as not set.
        discountCode = reservationOptionBinding.discountCodeEdit.getText().toString();

        reservationOptionBinding.discountCodeInput.setVisibility(View.GONE);
        reservationOptionBinding.discountCodeButton.setVisibility(View.GONE);
    }
}
