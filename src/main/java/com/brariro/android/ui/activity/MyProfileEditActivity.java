/*
 * Edits a user's profile that arrives as a Parceler-wrapped UserEntity in the "user" intent extra.
 * initState unwraps the entity, and initViews fills the form from it, including the phone code,
 * country and sex selectors. The Save menu item builds a Saripaar validator. On success the
 * presenter saves, reading the form back through the getters here, and then calls saveProfile,
 * which returns to the profile screen. A picked birth date is handed to the presenter rather than
 * written to the form directly.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;

import com.brariro.android.databinding.ActivityMyProfileEditBinding;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.presenter.MyProfileEditPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseUserProfileActivity;
import com.brariro.android.utils.ViewUtils;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.MyProfileEditView;
import com.jakewharton.rxbinding.view.RxMenuItem;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class MyProfileEditActivity extends BaseUserProfileActivity<MyProfileEditPresenter, ActivityMyProfileEditBinding> implements MyProfileEditView {

    @Inject
    MyProfileEditPresenter myProfileEditPresenter;

    /**
     * Saripaar finds these rules through the field annotations, so the fields must hold the real
     * views, which initBinding assigns. The confirm rule checks that its field matches the
     * Password-annotated one.
     */
    @Password(messageResId = R.string.all_invalid_password)
    EditText newPassword;

    @ConfirmPassword(messageResId = R.string.all_invalid_password_check)
    EditText confirmNewPassword;

    /**
     * The current password carries no rule of its own. Whether it is empty decides if the
     * new-password rules apply.
     */
    EditText password;

    /**
     * Source of the initial form values and of the date picker's starting date.
     */
    UserEntity userEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);
        // The extra is only unwrapped when nothing has set the entity yet, so an earlier value is
        // kept.
        if (userEntity == null) {
            userEntity = Parcels.unwrap(getIntent().getParcelableExtra("user"));
        }
    }

    @Override
    public void initViews() {
        // super runs first, and initProfile relies on the binding and on the entity from
        // initState.
        super.initViews();
        initProfile();
        initOnChange();
        initActions();
        setTitle(R.string.my_profile_edit_title);
        initSexLabelText();
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = myProfileEditPresenter;
        presenter.attachView(this);
    }

    @Override
    public void showDatePicker() {
        // The picker opens on the current birth date. Each picked date is passed to the presenter,
        // which decides how to apply it.
        navigator.showDatePickerDialog(userEntity.birthDate).getDate().subscribe(date -> {
            presenter.handleBirthDateUpdate(date);
        });
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        // The three getters below dereference these fields without null checks, so they must not
        // be called before this runs.
        password = binding.myProfileEditPassword;
        newPassword = binding.myProfileEditNewPassword;
        confirmNewPassword = binding.myProfileEditPasswordConfirm;
    }

    private void initOnChange() {
        ViewUtils.initOnChange(this, binding.myProfileEditLogin, binding.myProfileEditPassword, binding.myProfileEditNewPassword, binding.myProfileEditPasswordConfirm);
    }

    private void initProfile() {
        if (userEntity != null) {
            binding.myProfileEditLogin.setText(userEntity.login);
            binding.userProfile.name.setText(userEntity.name);
            binding.userProfile.surname.setText(userEntity.surname);
            binding.userProfile.dateOfBirth.setText(DateFormatter.format(userEntity.birthDate));
            binding.userProfile.email.setText(userEntity.email);
            binding.userProfile.street.setText(userEntity.streetName);
            binding.userProfile.no.setText(userEntity.houseNumber);
            binding.userProfile.city.setText(userEntity.city);
            binding.userProfile.zipCode.setText(userEntity.zipCode);
            binding.userProfile.phone.setText(userEntity.phone);
            binding.userProfile.registrationNumber.setText(userEntity.registrationNumber);
            // indexOf gives -1 for a code missing from the list. Any exception from the selection
            // falls back to entry 0.
            List<String> phoneCodes = getPhoneCodes();
            if (userEntity.phoneCode != null) {
                try {
                    binding.userProfile.phoneCode.setSelection(phoneCodes.indexOf(userEntity.phoneCode));
                } catch (Exception e) {
                    binding.userProfile.phoneCode.setSelection(0);
                }
            }
            List<String> countryNames = getCountryNames();
            if (userEntity.country != null) {
                try {
                    // The spinner lists country names, so the stored code is first converted to
                    // the matching name.
                    String countryName = presenter.getCountryNameBasedOnCode(userEntity.country);
                    binding.userProfile.country.setSelection(countryNames.indexOf(countryName));
                } catch (Exception e) {
                    binding.userProfile.country.setSelection(0);
                }
            }

            // The radio button is checked by its view id. When woman is null, nothing is checked.
            if (userEntity.woman != null) {
                binding.userProfile.sex.check(userEntity.woman ? binding.userProfile.woman.getId() : binding.userProfile.man.getId());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_profile_edit;
    }

    @Override
    public void saveProfile() {
        // finish removes this screen after opening the profile, so Back does not return to the
        // form.
        navigator.navigateToMyProfile();
        finish();
    }

    @Override
    public String getLogin() {
        // Returns null once the binding is gone, instead of throwing.
        if (binding != null) {
            return binding.myProfileEditLogin.getText().toString();
        } else {
            return null;
        }
    }

    @Override
    public String getPassword() {
        return password.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return newPassword.getText().toString();
    }

    @Override
    public String getConfirmNewPassword() {
        return confirmNewPassword.getText().toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);

        // Every click on Save runs the whole validation again.
        RxMenuItem.clicks(menu.findItem(R.id.action_save)).subscribe(item -> {
            // Without the current password the new password fields are not validated. Each save
            // starts from a fresh validator, so the rules apply again once a current password is typed.
            validator = new Validator(this);
            validator.setValidationListener(this);
            // The sex rule from createSexRule must be added on each click, because the validator
            // is new each time.
            validator.put(userProfileBinding.sex, createSexRule());
            if (password.getText().toString().isEmpty()) {
                validator.removeRules(newPassword);
                validator.removeRules(confirmNewPassword);
            }
            validator.validate();
        });
        return true;
    }

    @Override
    public void onValidationSucceeded() {
        // The presenter reads the field values through this view's getters.
        myProfileEditPresenter.saveProfile();
    }

    private void initSexLabelText() {
        // When the presenter makes sex obligatory, " *" is appended to the label.
        if (presenter.isObligatorySexEnabled()) {
            binding.userProfile.sexLabel.setText(getString(R.string.my_profile_sex_label) + " *");
        }
    }

    @Override
    protected ActivityMyProfileEditBinding getViewBinding() {
        return ActivityMyProfileEditBinding.inflate(getLayoutInflater());
    }
}
