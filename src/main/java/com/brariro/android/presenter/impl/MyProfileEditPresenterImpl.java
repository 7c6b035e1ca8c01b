/*
 * Edits the user's profile. It collects the form fields from the view into an UpdateUserEntity and
 * sends it through one of two interactor calls, depending on whether a new password was entered.
 * On success it stores the returned user in UserService and tells the view to save. The settings
 * interactor is passed to the base class and used through its inherited field to look up country
 * codes.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyProfileEditPresenter;
import com.brariro.android.presenter.base.impl.BaseUserProfilePresenterImpl;
import com.brariro.android.repository.user.UserService;
import com.brariro.android.trinityclub.R;
import com.brariro.android.view.MyProfileEditView;

import java.text.ParseException;

import rx.Subscriber;

import timber.log.Timber;

public class MyProfileEditPresenterImpl extends BaseUserProfilePresenterImpl<MyProfileEditView> implements MyProfileEditPresenter {

    private MyProfileInteractor myProfileInteractor;
    private UserService userService;

    public MyProfileEditPresenterImpl(MyProfileInteractor myProfileInteractor, UserService userService, SettingsInteractor settingsInteractor) {
        super(settingsInteractor);
        this.myProfileInteractor = myProfileInteractor;
        this.userService = userService;
    }

    /**
     * Shows progress as soon as it is called, not when the request starts, so each call should be
     * followed directly by a subscription. On success, the returned user replaces the one held by
     * userService before the view's saveProfile runs.
     */
    private Subscriber<UserEntity> getMessageEntitySubscriber(){
        view.showProgress(true);
        return new Subscriber<UserEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(UserEntity updatedUser) {
                userService.setUser(updatedUser);
                view.saveProfile();
            }
        };
    }

    private UpdateUserEntity getUpdateUserEntity() {
        UpdateUserEntity updateUser = new UpdateUserEntity();
        // A failed binding check returns null before any field is read from the view.
        if (!view.checkBinding()) {
            return null;
        }
        updateUser.login = view.getLogin();
        updateUser.name = view.getName();
        updateUser.surname = view.getSurname();

        // The email is lower-cased before sending, and the country name from the view is turned
        // into a code by the settings interactor.
        updateUser.email = view.getEmail().toLowerCase();

        updateUser.streetName = view.getStreet();
        updateUser.houseNumber = view.getNo();
        updateUser.city = view.getCity();
        updateUser.country = settingsInteractor.getCountryCodeBasedOnName(view.getCountry());
        updateUser.zipCode = view.getZipCode();
        updateUser.phone = view.getPhone();
        updateUser.phoneCode = view.getPhoneCode();

        // Both getters may return null, so each is checked before unboxing. woman becomes true
        // when the woman box is checked, false when only the man box is, and null when neither is.
        if (view.getWomanCheck() != null && view.getWomanCheck()) {
            updateUser.woman = true;
        } else if (view.getManCheck() != null && view.getManCheck()) {
            updateUser.woman = false;
        } else {
            //in case something else was selected
            updateUser.woman = null;
        }

        // A birth date that fails to parse is only logged and reported with a short message.
        // Building continues, and the request is still sent without birthDate being assigned here.
        try {
            updateUser.birthDate = view.getDateOfBirth();
        } catch (ParseException e) {
            Timber.e(e);
            view.showShortMessage(R.string.my_profile_birthday_error);
        }

        //in case we are changing password. Otherwise leave it empty - do not send passwords in normal request
        if (!view.getNewPassword().trim().isEmpty()) {
            // All three password fields are set together, so a non-null password1 in saveProfile
            // means a password change.
            updateUser.oldPassword = view.getPassword();
            updateUser.password1 = view.getNewPassword();
            updateUser.password2 = view.getConfirmNewPassword();
        }
        return updateUser;
    }

    @Override
    public void saveProfile() {
        UpdateUserEntity updateUser = getUpdateUserEntity();
        //if updateUser is null there was some error with binding
        if(updateUser == null){
            return;
        }

        //If we are updating password, we need to call different API
        if(updateUser.password1 != null){
            subscriptions.add(myProfileInteractor.updateProfileWithPassword(updateUser).subscribe(getMessageEntitySubscriber()));
        }
        else {
            subscriptions.add(myProfileInteractor.updateProfile(updateUser).subscribe(getMessageEntitySubscriber()));
        }
    }
}
