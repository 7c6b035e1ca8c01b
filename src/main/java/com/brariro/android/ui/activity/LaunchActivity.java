/*
 * Routes the user on from a screen that shows nothing. Each onResume asks the presenter to launch.
 * launch picks the notification path when the intent carries a "csPushMulticastId" extra and the
 * normal path otherwise, then finishes. showHome and showNotification navigate home or to the
 * intent built from the notification extras.
 */
package com.brariro.android.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.brariro.android.navigation.NotificationIntentFactory;
import com.brariro.android.presenter.LaunchPresenter;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.view.LaunchView;

import javax.inject.Inject;

public class LaunchActivity extends BaseActivity<LaunchPresenter, ViewBinding> implements LaunchView {

    @Inject
    LaunchPresenter launchPresenter;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = launchPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        // Shows nothing
    }

    @Override
    protected ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void launch() {
        // Both checks are needed: getExtras() is null when the intent has no extras, and only the
        // presence of that key selects the notification path.
        boolean fromNotification = getIntent().getExtras() != null && getIntent().getExtras().getString("csPushMulticastId") != null;
        if (fromNotification) {
            presenter.handleNotification();
        } else {
            presenter.handleLaunch();
        }
        // Finishes on either path, so the screen closes as soon as routing is handed off.
        finish();
    }

    @Override
    protected void onCreateContentView() {
        // Disable from base class
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to this screen routes again.
        presenter.launch();
    }

    @Override
    public void showHome() {
        navigator.navigateToHome();
    }

    @Override
    public void showNotification() {
        navigator.navigateToIntent(NotificationIntentFactory.create(getApplicationContext(), getIntent().getExtras()));
    }

    @Override
    public void showNoInternetConnectionFragment() {
        finish();
    }

}
