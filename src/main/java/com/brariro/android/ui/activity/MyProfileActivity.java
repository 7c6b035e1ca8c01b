/*
 * Shows a user's profile read-only and offers edit and deactivate actions. load() asks the
 * presenter for the profile, and the presenter hands it back through setMyProfile, which stores it
 * and fills the views. Edit clicks go to the presenter, and handleEditProfile opens the edit
 * screen with the stored entity. Deactivation asks for confirmation first, and its outcome is
 * shown through showDeactivationResult.
 */
package com.brariro.android.ui.activity;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;

import com.brariro.android.databinding.ActivityMyProfileBinding;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.presenter.HomePresenter;
import com.brariro.android.presenter.MyProfilePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.MyProfileView;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

public class MyProfileActivity extends BaseActivity<MyProfilePresenter, ActivityMyProfileBinding> implements MyProfileView {

    @Inject
    MyProfilePresenter myProfilePresenter;

    @Inject
    HomePresenter homePresenter;

    /**
     * Last entity passed to setMyProfile. It stays null until then, and handleEditProfile forwards
     * it as is.
     */
    private UserEntity userEntity;

    @Override
    public void initViews() {
        initCountryLabelText();
        initOnClickEditProfile();
        initOnClickDeactivateProfile();
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        // actionBar can be null, so it is checked before use. Clearing the title leaves the name
        // to the collapsing toolbar, which setMyProfile fills.
        if (actionBar != null) {
            actionBar.setTitle(null);
        }
    }

    @Override
    protected void load() {
        super.load();
        // The profile arrives asynchronously through setMyProfile, not as a return value.
        presenter.loadProfile();
    }

    private void initCountryLabelText() {
        if (binding == null) {
            return;
        }
        // Label text without its last two characters
        String countryLabel = getString(R.string.my_profile_country_label);
        // A label of length 10 keeps its first 8 characters. A label shorter than two characters
        // makes substring throw.
        countryLabel = countryLabel.substring(0, countryLabel.length() - 2);
        binding.contentMyProfile.myProfileCountryLabel.setText(countryLabel);
    }

    private void initOnClickEditProfile() {
        RxView.clicks(binding.editProfile).subscribe(aVoid -> {
            presenter.handleEditProfileClick();
        });
    }

    private void initOnClickDeactivateProfile() {
        RxView.clicks(binding.deactivateProfile).subscribe(aVoid -> {
            // The wrapper applies the AlertDialog style to this dialog only, without changing the
            // activity theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialog));
            builder.setMessage(getString(R.string.user_deactivate_confirm));
            // Only OK reaches the presenter. Cancel just dismisses, so nothing is deactivated.
            builder.setPositiveButton(R.string.all_ok, (dialog, id) -> {
                presenter.handleDeactivateProfileClick();
            }).setNegativeButton(R.string.all_cancel, (dialog, id) -> {
                dialog.dismiss();
            });
            builder.create().show();
        });
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        // inject must run first, so that myProfilePresenter is set before it becomes the presenter
        // and gets this view attached.
        presenter = myProfilePresenter;
        presenter.attachView(this);
    }

    @Override
    public void setMyProfile(UserEntity userEntity) {
        // The entity is stored before the binding check, so editing still gets it even when the
        // views are gone.
        this.userEntity = userEntity;

        if (binding == null) {
            return;
        }

        binding.collapsingToolbar.setTitle(userEntity.getFullName());
        binding.contentMyProfile.myProfileUsername.setText(userEntity.login);
        binding.contentMyProfile.myProfileName.setText(userEntity.name);
        binding.contentMyProfile.myProfileSurname.setText(userEntity.surname);
        binding.contentMyProfile.myProfileDateOfBirth.setText(DateFormatter.format(userEntity.birthDate));
        binding.contentMyProfile.myProfileEmail.setText(userEntity.email);
        binding.contentMyProfile.myProfileStreet.setText(userEntity.streetName);
        binding.contentMyProfile.myProfileNo.setText(userEntity.houseNumber);
        binding.contentMyProfile.myProfileCity.setText(userEntity.city);
        // The entity holds a country code, which the presenter turns into the name shown.
        binding.contentMyProfile.myProfileCountry.setText(presenter.getCountryNameBasedOnCode(userEntity.country));
        binding.contentMyProfile.myProfileZipCode.setText(userEntity.zipCode);
        // The phone is shown only when both parts are non-empty. For example, code "+1" and number
        // "5550100" give "+1 5550100". Otherwise the field keeps its previous text.
        if (userEntity.phone != null && userEntity.phone.length() > 0 && userEntity.phoneCode != null && userEntity.phoneCode.length() > 0) {
            String phone = userEntity.phoneCode + " " + userEntity.phone;
            binding.contentMyProfile.myProfilePhone.setText(phone);
        }

        // woman is a Boolean. When it is null, the sex field is left untouched.
        if (userEntity.woman != null) {
            binding.contentMyProfile.myProfileSex.setText(getString(userEntity.woman ? R.string.my_profile_woman_label : R.string.my_profile_man_label));
        }
    }

    @Override
    public void handleEditProfile() {
        // Passes null if no profile has been set yet.
        navigator.navigateToEditProfile(userEntity);
    }

    @Override
    public void showDeactivationResult(int resId) {
        // resId is a string resource chosen by the presenter.
        showLongMessage(getString(resId));
    }

    @Override
    protected ActivityMyProfileBinding getViewBinding() {
        return ActivityMyProfileBinding.inflate(getLayoutInflater());
    }
}
