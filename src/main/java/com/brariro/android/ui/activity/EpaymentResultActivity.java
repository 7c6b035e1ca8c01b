/*
 * Handles the return from an electronic payment link. initState reads the "message" and "context"
 * query parameters from the intent's data URI. onResume shows the message and asks the presenter
 * to navigate to the section named by context. The presenter answers through one of the show
 * methods, and each of them forwards to the navigator with its fromEpayment flag.
 */
package com.brariro.android.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.brariro.android.databinding.ActivityEpaymentResultBinding;
import com.brariro.android.presenter.EpaymentResultPresenter;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.view.EpaymentResultView;

import javax.inject.Inject;

public class EpaymentResultActivity extends BaseActivity implements EpaymentResultView {

    @Inject
    EpaymentResultPresenter epaymentResultPresenter;

    String message;
    String context;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = epaymentResultPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);

        Uri data = getIntent().getData();

        if (data != null) {
            // Each parameter is read only while its field is unset, and a URI without that
            // parameter leaves the field null.
            if (message == null) {
                message = data.getQueryParameter("message");
            }

            if (context == null) {
                context = data.getQueryParameter("context");
            }
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onResume() {
        // This runs on every resume, so the message and the navigation repeat each time the
        // activity returns to the front.
        super.onResume();
        // A link without a message shows none: a toast without text throws.
        if (message != null) {
            ((EpaymentResultPresenter) presenter).showEpaymentResult(message);
        }
        // Success means the message contains one of three fixed words. For example, "Charged
        // successfully" gives true, while a null message gives false.
        boolean isSuccess = message != null && (message.contains("successfully") || message.contains("úspěšně") || message.contains("úspešne"));
        ((EpaymentResultPresenter) presenter).navigateToSource(context, isSuccess);
    }

    @Override
    public void showDeposit(boolean fromEpayment) {
        navigator.navigateToMyAccount(fromEpayment);
    }

    @Override
    public void showHome() {
        navigator.navigateToHome();
    }

    @Override
    public void showMemberships(boolean fromEpayment) {
        navigator.navigateToMyMembershipSection(fromEpayment);
    }

    @Override
    public void showReservations(boolean fromEpayment) {
        navigator.navigateToMyReservations(fromEpayment);
    }

    @Override
    public void showSeasonTickets(boolean fromEpayment) {
        navigator.navigateToMySeasonTicketSection(fromEpayment);
    }

    @Override
    public void showVouchers(boolean fromEpayment) {
        navigator.navigateToMyVoucherSection(fromEpayment);
    }

    @Override
    protected ViewBinding getViewBinding() {
        getResultBinding();
        return null;
    }

    protected ActivityEpaymentResultBinding getResultBinding() {
        return null;
    }
}
