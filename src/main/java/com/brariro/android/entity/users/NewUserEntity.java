package com.brariro.android.entity.users;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;
import java.util.List;

/**
 * Registration form data sent to create an account. It also travels between the registration,
 * GDPR and terms screens, so what the user typed is kept. country is a country code, woman is null
 * when no sex is chosen, and gdprAgreementsAccepted holds the ids of the accepted agreements.
 */
public class NewUserEntity extends BaseDataItemEntity {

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
     * Boxed so that no choice stays apart from false; it parcels as a flag and then the value.
     */
    public Boolean woman;
    public String registrationNumber;
    public String login;
    public String password;
    public String passwordAgain;
    /**
     * Primitive, so it stays false until the user accepts.
     */
    public boolean termsAccepted;
    /**
     * null and an empty list are different states, and both survive parceling.
     */
    public List<String> gdprAgreementsAccepted;
}
