/*
 * Contract for the logged-in user's profile: one getter per field, and setUser to replace it.
 */
package com.brariro.android.repository.user;

import com.brariro.android.entity.users.UserEntity;

public interface UserService
{
    String getLogin();

    String getUserEmail();

    String getUserKey();

    String getUserName();

    String getUserPhone();

    String getUserSurname();

    void setUser(UserEntity userEntity);
}
