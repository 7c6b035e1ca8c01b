package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BaseUserProfilePresenter;

/**
 * Edits the logged user's profile, and the password when a new one is entered.
 */
public interface MyProfileEditPresenter extends BaseUserProfilePresenter {
    /**
     * This saves what the form holds; the password changes only when a new one is entered there.
     */
    void saveProfile();
}
