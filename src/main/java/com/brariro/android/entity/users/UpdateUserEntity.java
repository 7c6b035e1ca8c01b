package com.brariro.android.entity.users;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * Profile data sent to update the user, also used for a password reset (the reset form comes back
 * with login filled in). The password fields stay null unless the password is being changed:
 * oldPassword is the current one, password1 the new one and password2 its confirmation.
 */
public class UpdateUserEntity extends BaseDataItemEntity {

    /**
     * In a password reset, login names the user whose password is set.
     */
    public String login;
    public String name;
    public String surname;
    public Date birthDate;
    public String email;
    public String streetName;
    public String houseNumber;
    public String city;
    public String country;
    public String zipCode;
    public String phone;
    public String phoneCode;
    /**
     * Boxed like UserEntity.woman, so null can be sent.
     */
    public Boolean woman;
    /**
     * All three stay null when the password is not being changed.
     */
    public String oldPassword;
    public String password1;
    public String password2;
}
