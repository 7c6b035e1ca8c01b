/*
 * Gives typed access to the eight views of a login form layout whose root is a ConstraintLayout.
 * bind looks each child up by resource id in a fixed order and casts it to its expected widget
 * type. It builds the object only once every lookup has returned a view; the first missing one
 * ends the search and its name becomes the message of a NullPointerException. Callers then read
 * the public final fields for the text fields, their wrapping layouts and the buttons, and use
 * getRoot for the whole view.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBodyBinding implements ViewBinding {

    /**
     * The view given to bind, returned as is by getRoot; the eight fields below were all found
     * beneath it.
     */
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor from lookups that bind has already checked, so every field below
     * is non-null on a built instance.
     */
    public final TextView forgottenPassword;
    public final MaterialButton loginButton;
    public final TextInputLayout loginEditLayout;
    public final TextInputEditText loginEditText;
    public final TextInputLayout loginPasswordLayout;
    public final TextInputEditText passwordEditText;
    public final MaterialButton qrButton;
    public final MaterialButton registrationButton;


    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private LoginBodyBinding(ConstraintLayout rootView, TextView forgottenPassword,
                             MaterialButton loginButton, TextInputLayout loginEditLayout,
                             TextInputEditText loginEditText, TextInputLayout loginPasswordLayout,
                             TextInputEditText passwordEditText, MaterialButton qrButton,
                             MaterialButton registrationButton) {
        this.rootView = rootView;
        this.forgottenPassword = forgottenPassword;
        this.loginButton = loginButton;
        this.loginEditLayout = loginEditLayout;
        this.loginEditText = loginEditText;
        this.loginPasswordLayout = loginPasswordLayout;
        this.passwordEditText = passwordEditText;
        this.qrButton = qrButton;
        this.registrationButton = registrationButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fails on the first view in lookup order whose ViewBindings.findChildViewById result is null. The root itself
     * must be a ConstraintLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static LoginBodyBinding bind(@NonNull View rootView) {
        // Overwritten just before each lookup, so after the block it holds the id of the view that
        // came back null.
        int id;
        missingId:
        {
            id = R.id.forgotten_password;
            // If a view of another type carries this id, the cast throws ClassCastException
            // instead of reaching the missing-view error; the same holds for each lookup below.
            TextView forgottenPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forgottenPassword != null) {
                id = R.id.login_button;
                MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (loginButton != null) {
                    id = R.id.login_edit_layout;
                    TextInputLayout loginEditLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (loginEditLayout != null) {
                        id = R.id.login_edit_text;
                        TextInputEditText loginEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (loginEditText != null) {
                            id = R.id.login_password_layout;
                            TextInputLayout loginPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (loginPasswordLayout != null) {
                                id = R.id.password_edit_text;
                                TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (passwordEditText != null) {
                                    id = R.id.qrButton;
                                    MaterialButton qrButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (qrButton != null) {
                                        id = R.id.registration_button;
                                        MaterialButton registrationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                        if (registrationButton != null) {
                                            // Only reachable when all eight lookups succeed;
                                            // returning here skips the error path below.
                                            return new LoginBodyBinding((ConstraintLayout) rootView, forgottenPassword,
                                                    loginButton, loginEditLayout, loginEditText, loginPasswordLayout,
                                                    passwordEditText, qrButton, registrationButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a package:type/name string, so a layout with no
        // login button reports the name of R.id.login_button rather than a number.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
