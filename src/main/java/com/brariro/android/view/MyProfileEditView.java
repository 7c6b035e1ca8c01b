package com.brariro.android.view;

import com.brariro.android.view.base.BaseUserProfileView;

/**
 * Profile edit form; the password fields are used only when a new password is entered.
 */
public interface MyProfileEditView extends BaseUserProfileView {
    /**
     * Called once the updated profile is saved.
     */
    void saveProfile();

    /**
     * The current password; the next two getters carry the new one and its repeat.
     */
    String getPassword();

    String getNewPassword();

    String getConfirmNewPassword();
}
