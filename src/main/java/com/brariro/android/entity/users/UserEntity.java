package com.brariro.android.entity.users;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * The logged-in user's profile as the API returns it; the app keeps it under "logged_user".
 * woman is null when no sex is set. customerId is null for users who are not customers of the
 * club, and promoCredit marks users who pay with promo credit.
 */
public class UserEntity extends BaseDataItemEntity {

    public String id;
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
     * Boxed, so null stays apart from false.
     */
    public Boolean woman;
    public String registrationNumber;
    public String customerId;
    public String userKey;
    /**
     * Primitive, so it is false whenever it is not set.
     */
    public boolean promoCredit;

    public String getId() {
        return id;
    }

    /**
     * Name and surname separated by a space.
     */
    public String getFullName() {
        // A missing part shows as "null": name "Jan" with a null surname gives "Jan null".
        return name + " " + surname;
    }

    /**
     * String fields are quoted, so an empty one shows as '' and a null one as 'null'.
     */
    @Override
    public String toString() {
        // userKey is left out, as it lets the app get a token for this user.
        return "UserEntity{" +
                "id='" + id + '\'' +
                ", login='" + login + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", birthDate=" + birthDate +
                ", email='" + email + '\'' +
                ", streetName='" + streetName + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", phone='" + phone + '\'' +
                ", phoneCode='" + phoneCode + '\'' +
                ", woman=" + woman +
                ", registrationNumber='" + registrationNumber + '\'' +
                ", customerId='" + customerId + '\'' +
                ", promoCredit=" + promoCredit +
                '}';
    }
}
