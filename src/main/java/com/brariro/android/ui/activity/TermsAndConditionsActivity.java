/*
 * Shows the terms and conditions in a web view and, when the handled menu item is selected, sends
 * the user on to a screen chosen by the redirected_from extra. initState reads that code once,
 * load asks the presenter for the content, and showTermsAndConditions puts the returned HTML into
 * the web view. Each code reads its own intent extra to rebuild its destination.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.brariro.android.databinding.ActivityTermsAndConditionsBinding;
import com.brariro.android.entity.base.Payable;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.presenter.TermsAndConditionsPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.HtmlContentUtils;
import com.brariro.android.view.TermsAndConditionsView;

import javax.inject.Inject;

import org.parceler.Parcels;

public class TermsAndConditionsActivity
    extends BaseActivity<TermsAndConditionsPresenter, ActivityTermsAndConditionsBinding>
    implements TermsAndConditionsView {
    @Inject
    TermsAndConditionsPresenter termsAndConditionsPresenter;
    /**
     * Code of the calling flow. An intent without redirected_from yields 4, which the options
     * handler handles by going home.
     */
    Integer redirectedFromActivity;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = termsAndConditionsPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedViewState) {
        super.initState(savedViewState);
        if (redirectedFromActivity == null) {
            redirectedFromActivity = getIntent().getIntExtra("redirected_from", 4);
        }

    }

    @Override
    public void initViews() {
        setTitle(R.string.terms_and_conditions_label);
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadTermsAndConditions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Codes 1 to 4 each pick a destination, and case 1 reaches the final return after its
        // break. Any other code or item id does nothing yet still returns true, so the event never
        // reaches the superclass.
        if (item.getItemId() == 16908332) {
            switch (redirectedFromActivity) {
                case 1:
                    NewUserEntity newUserEntity = (NewUserEntity) Parcels.unwrap(getIntent().getParcelableExtra("newUserEntity"));
                    navigator.navigateToRegistrationActivity(newUserEntity);
                    break;
                case 2:
                    // Case 2 closes this screen before opening the payment choice form for the
                    // payable taken from the intent.
                    Payable payable = (Payable) Parcels.unwrap(getIntent().getParcelableExtra("payable"));
                    navigator.navigateBack();
                    navigator.navigateToPaymentChoiceForm(payable);
                    return true;
                case 3:
                    String depositToCharge = getIntent().getStringExtra("deposit_to_charge");
                    navigator.navigateToPaymentActivity(depositToCharge);
                    return true;
                case 4:
                    navigator.navigateToHome();
                    return true;
            }
        }

        return true;
    }

    @Override
    public void showTermsAndConditions(HtmlContentEntity termsAndConditions) {
        // Content that arrives after the binding is gone is dropped.
        if (binding != null) {
            HtmlContentUtils.setContentToWebView(termsAndConditions, binding.webViewLayout.webView);
        }
    }

    @Override
    protected ActivityTermsAndConditionsBinding getViewBinding() {
        return ActivityTermsAndConditionsBinding.inflate(getLayoutInflater());
    }
}
