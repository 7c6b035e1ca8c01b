package com.brariro.android.view;

import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Read-only profile of the logged user with edit and deactivate actions.
 */
public interface MyProfileView extends BaseView {
    void setMyProfile(UserEntity userEntity);

    /**
     * Opens the edit form for the shown profile.
     */
    void handleEditProfile();

    /**
     * resId is the string resource of the message to show.
     */
    void showDeactivationResult(int resId);
}
