/*
 * Collects the views of a profile form (text inputs with their layouts, spinners, radio buttons
 * and labels) into typed fields, so callers can reach each one without their own lookups. The
 * static bind method checks a fixed list of resource IDs against a root view that is already
 * inflated, gathers each child and passes them all to the private constructor. getRoot then
 * returns that same root. An absent ID stops the walk at that point and becomes a
 * NullPointerException naming the missing resource, so a returned binding has every field set. The
 * root must itself be a LinearLayout, because it is cast to that type and also stored as
 * userProfileLayout.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references only and keeps no other state, so callers set listeners and values directly on
 * the public fields.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout birthDayLayout;

    @NonNull
    public final TextInputEditText city;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final Spinner country;

    @NonNull
    public final TextView countryLabel;

    @NonNull
    public final TextInputEditText dateOfBirth;

    @NonNull
    public final TextView dateOfBirthLessThan18Label;

    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextView legendLabel;

    @NonNull
    public final RadioButton man;

    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText no;

    @NonNull
    public final RadioButton noChoiceSex;

    @NonNull
    public final TextInputLayout noLayout;

    @NonNull
    public final TextInputEditText phone;

    @NonNull
    public final Spinner phoneCode;

    @NonNull
    public final TextView phoneCodeLabel;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText registrationNumber;

    @NonNull
    public final TextInputLayout registrationNumberLayout;

    @NonNull
    public final RadioGroup sex;

    @NonNull
    public final TextView sexLabel;

    @NonNull
    public final TextInputEditText street;

    @NonNull
    public final TextInputLayout streetLayout;

    @NonNull
    public final TextInputEditText surname;

    /**
     * Not looked up by ID: bind stores the root view itself here, so this is always the same
     * object that getRoot returns.
     */
    @NonNull
    public final LinearLayout userProfileLayout;

    @NonNull
    public final RadioButton woman;

    @NonNull
    public final TextInputEditText zipCode;

    @NonNull
    public final TextInputLayout zipLayout;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null. The parameter order must match the argument order in bind exactly, because many
     * parameters share a type and a swap would still compile.
     */
    private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputLayout birthDayLayout, @NonNull TextInputEditText city,
            @NonNull TextInputLayout cityLayout, @NonNull Spinner country,
            @NonNull TextView countryLabel, @NonNull TextInputEditText dateOfBirth,
            @NonNull TextView dateOfBirthLessThan18Label, @NonNull TextInputEditText email,
            @NonNull TextView legendLabel, @NonNull RadioButton man, @NonNull TextInputEditText name,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText no,
            @NonNull RadioButton noChoiceSex, @NonNull TextInputLayout noLayout,
            @NonNull TextInputEditText phone, @NonNull Spinner phoneCode,
            @NonNull TextView phoneCodeLabel, @NonNull TextInputLayout phoneLayout,
            @NonNull TextInputEditText registrationNumber,
            @NonNull TextInputLayout registrationNumberLayout, @NonNull RadioGroup sex,
            @NonNull TextView sexLabel, @NonNull TextInputEditText street,
            @NonNull TextInputLayout streetLayout, @NonNull TextInputEditText surname,
            @NonNull LinearLayout userProfileLayout, @NonNull RadioButton woman,
            @NonNull TextInputEditText zipCode, @NonNull TextInputLayout zipLayout) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
        this.rootView = rootView;
        this.birthDayLayout = birthDayLayout;
        this.city = city;
        this.cityLayout = cityLayout;
        this.country = country;
        this.countryLabel = countryLabel;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthLessThan18Label = dateOfBirthLessThan18Label;
        this.email = email;
        this.legendLabel = legendLabel;
        this.man = man;
        this.name = name;
        this.nameLayout = nameLayout;
        this.no = no;
        this.noChoiceSex = noChoiceSex;
        this.noLayout = noLayout;
        this.phone = phone;
        this.phoneCode = phoneCode;
        this.phoneCodeLabel = phoneCodeLabel;
        this.phoneLayout = phoneLayout;
        this.registrationNumber = registrationNumber;
        this.registrationNumberLayout = registrationNumberLayout;
        this.sex = sex;
        this.sexLabel = sexLabel;
        this.street = street;
        this.streetLayout = streetLayout;
        this.surname = surname;
        this.userProfileLayout = userProfileLayout;
        this.woman = woman;
        this.zipCode = zipCode;
        this.zipLayout = zipLayout;
    }

    /**
     * Returns the LinearLayout passed to bind, narrowing the View return type of ViewBinding so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be an inflated instance of the matching layout. Views are searched among
     * rootView's children with ViewBindings.findChildViewById, which returns null when nothing
     * matches. Lookups run in field order and stop at the first missing view, so only one missing
     * ID is reported even when several are absent. If rootView is not a LinearLayout, a
     * ClassCastException is thrown when the code reaches the userProfileLayout cast.
     */
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names the view that
        // was not found.
        int id;
        // Labeled block used as a single failure exit: each failed lookup breaks out here, skips
        // the return and falls through to the error path below.
        missingId: {
            // Each step sets id before its lookup. If the assignment came after the lookup, the
            // error message would name the previous view instead.
            id = R.id.birth_day_layout;
            TextInputLayout birthDayLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthDayLayout == null) {
                break missingId;
            }

            id = R.id.city;
            TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.city_layout;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.country;
            Spinner country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.country_label;
            TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
            if (countryLabel == null) {
                break missingId;
            }

            id = R.id.date_of_birth;
            TextInputEditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) {
                break missingId;
            }

            id = R.id.date_of_birth_less_than_18_label;
            TextView dateOfBirthLessThan18Label = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthLessThan18Label == null) {
                break missingId;
            }

            id = R.id.email;
            TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.legend_label;
            TextView legendLabel = ViewBindings.findChildViewById(rootView, id);
            if (legendLabel == null) {
                break missingId;
            }

            id = R.id.man;
            RadioButton man = ViewBindings.findChildViewById(rootView, id);
            if (man == null) {
                break missingId;
            }

            id = R.id.name;
            TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.no;
            TextInputEditText no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.no_choice_sex;
            RadioButton noChoiceSex = ViewBindings.findChildViewById(rootView, id);
            if (noChoiceSex == null) {
                break missingId;
            }

            id = R.id.no_layout;
            TextInputLayout noLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLayout == null) {
                break missingId;
            }

            id = R.id.phone;
            TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_code;
            Spinner phoneCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneCode == null) {
                break missingId;
            }

            id = R.id.phone_code_label;
            TextView phoneCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneCodeLabel == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.registration_number;
            TextInputEditText registrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (registrationNumber == null) {
                break missingId;
            }

            id = R.id.registration_number_layout;
            TextInputLayout registrationNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (registrationNumberLayout == null) {
                break missingId;
            }

            id = R.id.sex;
            RadioGroup sex = ViewBindings.findChildViewById(rootView, id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.sex_label;
            TextView sexLabel = ViewBindings.findChildViewById(rootView, id);
            if (sexLabel == null) {
                break missingId;
            }

            id = R.id.street;
            TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
            if (street == null) {
                break missingId;
            }

            id = R.id.street_layout;
            TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetLayout == null) {
                break missingId;
            }

            id = R.id.surname;
            TextInputEditText surname = ViewBindings.findChildViewById(rootView, id);
            if (surname == null) {
                break missingId;
            }

            // The root is reused rather than searched for, and id is not changed here. A wrong
            // root type fails with ClassCastException, not with the missing-view error.
            LinearLayout userProfileLayout = (LinearLayout) rootView;

            id = R.id.woman;
            RadioButton woman = ViewBindings.findChildViewById(rootView, id);
            if (woman == null) {
                break missingId;
            }

            id = R.id.zip_code;
            TextInputEditText zipCode = ViewBindings.findChildViewById(rootView, id);
            if (zipCode == null) {
                break missingId;
            }

            id = R.id.zip_layout;
            TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
            if (zipLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again because the
            // constructor needs it typed as LinearLayout, and it is the same object as
            // userProfileLayout.
            return new ActivityUserProfileBinding((LinearLayout) rootView, birthDayLayout, city,
                    cityLayout, country, countryLabel, dateOfBirth, dateOfBirthLessThan18Label,
                    email, legendLabel, man, name, nameLayout, no, noChoiceSex, noLayout, phone,
                    phoneCode, phoneCodeLabel, phoneLayout, registrationNumber,
                    registrationNumberLayout, sex, sexLabel, street, streetLayout, surname,
                    userProfileLayout, woman, zipCode, zipLayout);
        }
        // Turns the numeric ID into its full resource name for the message. For example, if
        // birth_day_layout was found but city was not, id is R.id.city and the name has the form
        // package:id/city.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException reports a layout that lacks a required view, not a null
        // argument, and the caller sees it at bind time rather than at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
