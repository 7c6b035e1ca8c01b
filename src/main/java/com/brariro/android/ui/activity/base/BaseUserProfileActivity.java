/*
 * Backs the activities that edit a user profile form by finding the shared profile sub-layout
 * inside either the registration or the profile-edit binding, filling its phone-code and country
 * spinners, and validating its fields with Saripaar annotations plus a rule for the sex radio
 * group. The presenter's isObligatory flags decide which fields get a star and a required colour,
 * and which validation errors onValidationFailed keeps. When no shown error remains, control
 * passes to the subclass through onValidationSucceeded. The getters hand the raw field values to
 * the presenter.
 */
package com.brariro.android.ui.activity.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.brariro.android.databinding.ActivityMyProfileEditBinding;
import com.brariro.android.databinding.ActivityRegistrationBinding;
import com.brariro.android.databinding.ActivityUserProfileBinding;
import com.brariro.android.presenter.base.BaseUserProfilePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.base.BaseUserProfileView;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * T is the presenter that supplies the obligatory flags and list data, and VB is the activity's
 * own binding; the form itself is always reached through userProfileBinding.
 */
public abstract class BaseUserProfileActivity<T extends BaseUserProfilePresenter, VB extends ViewBinding> extends BaseActivity<T, VB>
        implements BaseUserProfileView, Validator.ValidationListener {
    /**
     * Stays null when the activity binding is neither of the two known types; checkBinding and the
     * sex, phone-code and country getters test for that.
     */
    protected ActivityUserProfileBinding userProfileBinding;
    protected Validator validator;

    /**
     * Every text field carries NotEmpty, but for most of them onValidationFailed drops the error
     * when the presenter marks the field optional, so the annotation alone does not make a field
     * required.
     */
    @NotEmpty(messageResId = R.string.all_required_field)
    protected EditText registrationNumber;

    @NotEmpty(messageResId = R.string.all_required_field)
    @Pattern(regex = "^(?!\\s).*\\S$(?<!\\s)", messageResId = R.string.cannot_start_end_with_whitespace)
    protected EditText name;

    @NotEmpty(messageResId = R.string.all_required_field)
    @Pattern(regex = "^(?!\\s).*\\S$(?<!\\s)", messageResId = R.string.cannot_start_end_with_whitespace)
    protected EditText surname;

    @NotEmpty(messageResId = R.string.all_required_field)
    protected EditText street;

    @NotEmpty(messageResId = R.string.all_required_field)
    protected EditText no;

    @NotEmpty(messageResId = R.string.all_required_field)
    protected EditText city;

    @NotEmpty(messageResId = R.string.all_required_field)
    protected EditText zipCode;

    @NotEmpty(messageResId = R.string.all_required_field)
    @Pattern(regex = "^$|^\\d{6,14}$", messageResId = R.string.incorrect_phone_number)
    protected EditText phone;

    @Email(messageResId = R.string.all_invalid_email)
    @NotEmpty(messageResId = R.string.all_required_field)
    @Pattern(regex = "^(?!\\s).*\\S$(?<!\\s)", messageResId = R.string.cannot_start_end_with_whitespace)
    protected EditText email;

    @NotEmpty(messageResId = R.string.all_required_field)
    protected EditText dateOfBirth;

    /**
     * Has no annotation because a RadioGroup is checked by the QuickRule that onCreate registers.
     */
    protected RadioGroup sex;

    @Override
    protected void initBinding() {
        super.initBinding();

        // The profile form is an included layout whose field name differs between the two screens,
        // so the concrete binding type selects it; any other binding returns early and leaves
        // every field null.
        if (binding instanceof ActivityRegistrationBinding) {
            ActivityRegistrationBinding registrationBinding = (ActivityRegistrationBinding) binding;
            userProfileBinding = registrationBinding.userProfileLayout;
        } else if (binding instanceof ActivityMyProfileEditBinding) {
            ActivityMyProfileEditBinding myProfileEditBinding = (ActivityMyProfileEditBinding) binding;
            userProfileBinding = myProfileEditBinding.userProfile;
        } else {
            return;
        }

        registrationNumber = userProfileBinding.registrationNumber;
        name = userProfileBinding.name;
        surname = userProfileBinding.surname;
        street = userProfileBinding.street;
        no = userProfileBinding.no;
        city = userProfileBinding.city;
        zipCode = userProfileBinding.zipCode;
        phone = userProfileBinding.phone;
        email = userProfileBinding.email;
        dateOfBirth = userProfileBinding.dateOfBirth;
        sex = userProfileBinding.sex;
    }

    /**
     * Each step reads userProfileBinding and the presenter, so the binding must be resolved first;
     * highlightObligatoryElements appends " *" to hints on each call.
     */
    @Override
    public void initViews() {
        initRegistrationNumberField();
        initPhoneCodes();
        initCountryNames();
        initOnChange();
        highlightObligatoryElements();
        initSexNoChoiceVisibility();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Registered by hand next to the annotation-driven rules, so the sex group is checked in
        // the same validation pass.
        validator.put(userProfileBinding.sex, createSexRule());
    }

    protected static QuickRule<RadioGroup> createSexRule() {
        return new QuickRule<RadioGroup>() {
            @Override
            public boolean isValid(RadioGroup value) {
                // A RadioGroup returns -1 when no button is checked, so the rule passes once
                // either option is chosen.
                return value.getCheckedRadioButtonId() != -1;
            }

            @Override
            public String getMessage(Context context) {
                return context.getString(R.string.sex_required);
            }
        };
    }

    private void initOnChange() {
        ViewUtils.initOnChange(this, registrationNumber, name, surname, street, no, city, zipCode, phone, email, dateOfBirth);
    }

    private void initCountryNames() {
        List<String> countryNames = getCountryNames();
        ArrayAdapter<String> countryIdAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countryNames);
        countryIdAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userProfileBinding.country.setAdapter(countryIdAdapter);
    }

    @Override
    public boolean checkBinding() {
        return binding != null && userProfileBinding != null;
    }

    private void initPhoneCodes() {
        List<String> phoneCodes = getPhoneCodes();
        ArrayAdapter<String> phoneCodeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, phoneCodes);
        phoneCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userProfileBinding.phoneCode.setAdapter(phoneCodeAdapter);
    }

    protected List<String> getPhoneCodes() {
        List<String> phoneCodesList = presenter.getPhoneCodes();
        // Falls back to the bundled string array only when the presenter returns null; an empty
        // list from the presenter is used as it is.
        return phoneCodesList == null ? Arrays.asList(getResources().getStringArray(R.array.all_phone_codes)) : phoneCodesList;
    }

    protected List<String> getCountryNames() {
        List<String> countryNamesList = presenter.getCountryNames();
        // Uses the same null fallback as getPhoneCodes, with the bundled state-name array.
        return countryNamesList == null ? Arrays.asList(getResources().getStringArray(R.array.all_state_names)) : countryNamesList;
    }

    private void initRegistrationNumberField() {
        // Hidden when not obligatory; onValidationFailed also drops this field's error in that
        // case, so the hidden empty field cannot block submission.
        if (!presenter.isObligatoryRegistrationNumberEnabled())
            userProfileBinding.registrationNumberLayout.setVisibility(View.GONE);

        // On the profile-edit layout the number stays visible but cannot be edited.
        if (getLayoutId() == R.layout.activity_my_profile_edit)
            registrationNumber.setEnabled(false);
    }

    private void initSexNoChoiceVisibility() {
        // The "no choice" option is removed when sex is required, because choosing it would leave
        // no valid answer.
        if (presenter.isObligatorySexEnabled())
            userProfileBinding.noChoiceSex.setVisibility(View.GONE);
    }

    protected void initActions() {
        // Forces the e-mail input to lower case
        email.setFilters(new InputFilter[]{new InputFilter.AllCaps() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return String.valueOf(source).toLowerCase();
            }
        }});
        // The presenter handles the click, for example by opening a date picker, and puts the
        // picked date back through setDateOfBirth.
        RxView.clicks(dateOfBirth).subscribe(v -> presenter.handleBirthdayDayClick());
        // Keeps the date field enabled only in the IDLE state, so it cannot be clicked while work
        // is in progress.
        onProgressStateChanged()
                .subscribe(states -> dateOfBirth.setEnabled(states.equals(BaseActivity.States.IDLE)));

    }

    protected void highlightObligatoryEditTextElement(EditText editText) {
        // Expects the EditText to sit inside a TextInputLayout; the star is added to the layout's
        // hint, and the required colour to its hint and box stroke.
        TextInputLayout textInputLayout = (TextInputLayout) ViewUtils.getParent(editText, TextInputLayout.class);
        textInputLayout.setHint(textInputLayout.getHint() + " *");
        textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorRequiredItemForm)));
        textInputLayout.setBoxStrokeColor(ContextCompat.getColor(this, R.color.colorRequiredItemForm));
    }

    public void highlightObligatoryElements() {
        // Surname and email are always highlighted, matching onValidationFailed, which never drops
        // their errors.
        highlightObligatoryEditTextElement(surname);
        highlightObligatoryEditTextElement(email);

        if (presenter.isObligatoryNameEnabled())
            highlightObligatoryEditTextElement(name);

        if (presenter.isObligatoryStreetEnabled())
            highlightObligatoryEditTextElement(street);

        if (presenter.isObligatoryNoEnabled())
            highlightObligatoryEditTextElement(no);

        if (presenter.isObligatoryCityEnabled())
            highlightObligatoryEditTextElement(city);

        if (presenter.isObligatoryZipEnabled())
            highlightObligatoryEditTextElement(zipCode);

        if (presenter.isObligatoryPhoneEnabled())
            highlightObligatoryEditTextElement(phone);

        if (presenter.isObligatoryBirthDayEnabled())
            highlightObligatoryEditTextElement(dateOfBirth);
    }

    @Override
    public void setDateOfBirth(Date birthDate) {
        dateOfBirth.setText(DateFormatter.format(birthDate));
    }

    @Override
    public String getRegistrationNumber() {
        return registrationNumber.getText().toString();
    }

    @Override
    public Boolean getManCheck() {
        // Returns false rather than null when the form binding was not found.
        return userProfileBinding != null ? userProfileBinding.man.isChecked() : false;
    }

    @Override
    public Boolean getWomanCheck() {
        return userProfileBinding != null ? userProfileBinding.woman.isChecked() : false;
    }

    @Override
    public String getName() {
        return name.getText().toString();
    }

    @Override
    public String getSurname() {
        return surname.getText().toString();
    }

    @Override
    public String getCity() {
        return city.getText().toString();
    }

    @Override
    public String getEmail() {
        return email.getText().toString();
    }

    @Override
    public String getNo() {
        return no.getText().toString();
    }

    @Override
    public String getPhone() {
        return phone.getText().toString();
    }

    @Override
    public String getStreet() {
        return street.getText().toString();
    }

    @Override
    public String getZipCode() {
        return zipCode.getText().toString();
    }

    @Override
    public String getPhoneCode() {
        return userProfileBinding != null ? (String) userProfileBinding.phoneCode.getSelectedItem() : null;
    }

    @Override
    public String getCountry() {
        return userProfileBinding != null ? (String) userProfileBinding.country.getSelectedItem() : null;
    }

    @Override
    public Date getDateOfBirth() throws ParseException {
        // An empty field yields null without parsing; text that DateFormatter cannot parse raises
        // ParseException to the caller.
        return dateOfBirth != null && dateOfBirth.length() > 0 ? DateFormatter.parse(dateOfBirth.getText().toString()) : null;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // An explicit iterator lets errors for optional fields be removed from the list during the
        // loop.
        Iterator<ValidationError> errorsIterator = errors.iterator();
        while (errorsIterator.hasNext()) {
            ValidationError validationError = errorsIterator.next();
            int viewId = validationError.getView().getId();

            if (viewId == R.id.registration_number) {
                if (!presenter.isObligatoryRegistrationNumberEnabled())
                    errorsIterator.remove();
            } else if (viewId == R.id.name) {
                if (!presenter.isObligatoryNameEnabled())
                    errorsIterator.remove();
            } else if (viewId == R.id.street) {
                if (!presenter.isObligatoryStreetEnabled())
                    errorsIterator.remove();
            } else if (viewId == R.id.no) {
                if (!presenter.isObligatoryNoEnabled()) {
                    errorsIterator.remove();
                }
            } else if (viewId == R.id.city) {
                if (!presenter.isObligatoryCityEnabled())
                    errorsIterator.remove();
            } else if (viewId == R.id.zip_code) {
                if (!presenter.isObligatoryZipEnabled())
                    errorsIterator.remove();
            } else if (viewId == R.id.phone) {
                if (!presenter.isObligatoryPhoneEnabled()) {
                    // An optional phone still keeps its format error (the "6-14" digits message)
                    for (Rule rule : validationError.getFailedRules()) {
                        // The error is removed as soon as any failed rule's message lacks "6-14":
                        // an empty optional phone fails only NotEmpty, since the pattern allows
                        // empty, so it is dropped, while "12345" fails only the pattern and stays
                        // if that message contains "6-14".
                        if (rule.getMessage(this) != null && !rule.getMessage(this).contains("6-14")) {
                            errorsIterator.remove();
                            break;
                        }
                    }
                }
            } else if (viewId == R.id.date_of_birth) {
                if (!presenter.isObligatoryBirthDayEnabled())
                    errorsIterator.remove();
            } else if (viewId == R.id.sex) {
                if (!presenter.isObligatorySexEnabled())
                    errorsIterator.remove();
            }
        }
        // Only the errors left after filtering are shown; if showError returns false, the form
        // counts as valid and the success path runs.
        if (!ValidatorHelper.showError(this, errors)) {
            onValidationSucceeded();
        }
    }

    /**
     * Called once validation passes, or when every remaining error was for an optional field;
     * subclasses submit the form from here.
     */
    public abstract void onValidationSucceeded();

}
