/*
 * Caches the logged-in UserEntity in memory, loaded from Hawk's logged_user key at construction,
 * and persists every setUser call back to that key. Each getter returns null while no user is set
 * instead of throwing, so callers must handle null for every field.
 */
package com.brariro.android.repository.user.impl;

import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.repository.user.UserService;
import com.orhanobut.hawk.Hawk;

public class UserServiceImpl implements UserService
{
    private UserEntity userEntity;

    public UserServiceImpl()
    {
        this.userEntity = Hawk.get("logged_user");
    }

    @Override
    public String getLogin()
    {
        return userEntity != null ? userEntity.login : null;
    }

    @Override
    public String getUserEmail()
    {
        return userEntity != null ? userEntity.email : null;
    }

    @Override
    public String getUserKey()
    {
        return userEntity != null ? userEntity.userKey : null;
    }

    @Override
    public String getUserName()
    {
        return userEntity != null ? userEntity.name : null;
    }

    @Override
    public String getUserPhone()
    {
        return userEntity != null ? userEntity.phone : null;
    }

    @Override
    public String getUserSurname()
    {
        return userEntity != null ? userEntity.surname : null;
    }

    @Override
    public void setUser(UserEntity userEntity)
    {
        this.userEntity = userEntity;

        // Passing null clears both the cached user and the stored copy, so every getter returns
        // null from then on, including after a restart, when the constructor finds no stored user.
        if(userEntity != null)
        {
            Hawk.put("logged_user", userEntity);
        }
        else
        {
            Hawk.delete("logged_user");
        }
    }
}
