/*
 * Wraps a layout whose root is a NavigationView and exposes that same object both as the root and
 * as the navigationView field; bind performs no child lookups.
 */
package com.brariro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewBinding implements ViewBinding {

    @NonNull
    private final NavigationView rootView;

    @NonNull
    public final NavigationView navigationView;


    private NavigationViewBinding(@NonNull NavigationView rootView, @NonNull NavigationView navigationView) {
        this.rootView = rootView;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewBinding bind(@NonNull View rootView) {
        // An explicit null argument is rejected with a NullPointerException that carries the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the navigation view.
        NavigationView navigationView = (NavigationView) rootView;

        // Both arguments are the same object, so getRoot and navigationView refer to one view; a
        // root of any other type has already failed the cast with ClassCastException.
        return new NavigationViewBinding((NavigationView) rootView, navigationView);
    }
}
