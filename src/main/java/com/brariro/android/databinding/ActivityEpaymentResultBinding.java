/*
 * Satisfies the ViewBinding interface with no bound views; its root is always null.
 */
package com.brariro.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityEpaymentResultBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
