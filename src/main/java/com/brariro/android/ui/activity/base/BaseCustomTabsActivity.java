package com.brariro.android.ui.activity.base;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewbinding.ViewBinding;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Base for activities that open a web page, such as the e-payment gateway, in a Custom Tab over
 * the app.
 */
public abstract class BaseCustomTabsActivity<T extends BasePresenter, VB extends ViewBinding> extends BaseActivity<T, VB> {

    /**
     * Opens the page in a Custom Tab; without a browser that supports them, the default browser
     * opens it.
     */
    protected void showTabs(Uri uri) {
        // The builder is left at its defaults: no toolbar colour or other option is set, so the
        // tab takes the browser's default look.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(this, uri);
    }
}
