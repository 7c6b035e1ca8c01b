/*
 * Profile form fields a presenter reads: name, address, phone, registration number, email, login,
 * birth date and gender checkboxes.
 */
package com.brariro.android.view.base;

import java.text.ParseException;
import java.util.Date;

public interface BaseUserProfileView extends BaseView {

    String getName();
    String getSurname();

    String getCity();
    String getCountry();
    String getStreet();
    String getNo();
    String getZipCode();

    String getPhoneCode();
    String getPhone();

    String getRegistrationNumber();


    String getEmail();

    String getLogin();

    boolean checkBinding();

    void showDatePicker();

    /**
     * Throws ParseException when the entered text is not a valid date.
     */
    Date getDateOfBirth() throws ParseException;

    void setDateOfBirth(Date date);

    Boolean getManCheck();

    Boolean getWomanCheck();
}
