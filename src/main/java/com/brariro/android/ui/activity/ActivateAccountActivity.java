/*
 * Activates an account from a link. initState takes the token from the last path segment of the
 * launching intent's data URI, and load passes that token to the presenter. The presenter can then
 * send the user to the login screen through navigateToLoginActivity.
 */
package com.brariro.android.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import com.brariro.android.databinding.ActivityActivateAccountBinding;
import com.brariro.android.presenter.ActivateAccountPresenter;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.view.ActivateAccountView;

import javax.inject.Inject;

public class ActivateAccountActivity extends BaseActivity<ActivateAccountPresenter, ActivityActivateAccountBinding> implements ActivateAccountView {

    @Inject
    ActivateAccountPresenter activateAccountPresenter;

    String token;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = activateAccountPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);

        // The token is read from the intent only while it is unset, so a value already held is
        // kept; with no data URI it stays null, and null is what activateAccount receives.
        if (token == null) {
            Uri data = getIntent().getData();

            if (data != null) {
                token = data.getLastPathSegment();
            }
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void load() {
        super.load();
        presenter.activateAccount(token);
    }

    @Override
    public void navigateToLoginActivity() {
        navigator.navigateToLogin();
    }

    @Override
    protected ActivityActivateAccountBinding getViewBinding() {
        return ActivityActivateAccountBinding.inflate(getLayoutInflater());
    }
}
