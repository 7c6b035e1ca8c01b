/*
 * Shows the GDPR text in a web view and decides where the Up button leads. initState reads from
 * the intent which screen opened it. load asks the presenter for the content, which returns
 * through setGDPR. Pressing home either goes back to registration with the user data carried in
 * the intent, or goes home.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.brariro.android.databinding.ActivityHelpBinding;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.presenter.GDPRPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.HtmlContentUtils;
import com.brariro.android.view.GDPRView;

import org.parceler.Parcels;

import javax.inject.Inject;

public class GDPRActivity extends BaseActivity<GDPRPresenter, ActivityHelpBinding> implements GDPRView {

    @Inject
    GDPRPresenter gdprPresenter;

    Integer redirectedFromActivity;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = gdprPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);
        // The intent is read only while the field is still unset. A missing "redirected_from"
        // extra defaults to 2, so the Up button then leads home.
        if (redirectedFromActivity == null) {
            redirectedFromActivity = getIntent().getIntExtra("redirected_from", 2);
        }
    }

    @Override
    public void initViews() {
        setTitle(R.string.gdpr_label);
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadGDPR();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // 1 = opened from registration, 2 = opened from home
            switch (redirectedFromActivity) {
                case 1:
                    // The registration data travels as a Parceler-wrapped parcelable under
                    // "newUserEntity" and is unwrapped before it is handed back to the
                    // registration screen.
                    NewUserEntity newUserEntity = Parcels.unwrap(getIntent().getParcelableExtra("newUserEntity"));
                    navigator.navigateToRegistrationActivity(newUserEntity);
                    break;
                case 2:
                    navigator.navigateToHome();
                    break;
            }
            // Values other than 1 and 2 match no case and navigate nowhere, yet the press is still
            // reported as handled.
            return true;
        }

        return true;
    }

    @Override
    public void setGDPR(HtmlContentEntity gdpr) {
        if (binding != null) {
            HtmlContentUtils.setContentToWebView(gdpr, binding.webViewLayout.webView);
        }
    }

    @Override
    protected ActivityHelpBinding getViewBinding() {
        return ActivityHelpBinding.inflate(getLayoutInflater());
    }

}
