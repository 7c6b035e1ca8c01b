/*
 * Lets the user pick how to pay a payable and starts the payment. The payable is unwrapped once
 * from the intent, load asks the presenter for its payment options, and setPayments puts them into
 * the adapter. A Pay click goes to the presenter, and validateSelectedPaymentType writes the
 * chosen type onto the payable before calling doPay. The remaining view methods either open a
 * gateway URL in a Custom Tab or navigate to the user's reservations, memberships, season tickets
 * or vouchers, passing the success flag on.
 */
package com.brariro.android.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brariro.android.databinding.ActivityPaymentChoiceBinding;
import com.brariro.android.entity.base.Payable;
import com.brariro.android.entity.specificTypes.PaymentChoiceEntity;
import com.brariro.android.presenter.PaymentChoicePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseCustomTabsActivity;
import com.brariro.android.ui.adapter.PaymentChoiceAdapter;
import com.brariro.android.view.PaymentChoiceView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Offers the ways the payable from the "payable" extra can be paid and pays it the chosen way; an
 * e-payment opens the gateway's page in a Custom Tab.
 */
public class PaymentChoiceActivity extends BaseCustomTabsActivity<PaymentChoicePresenter, ActivityPaymentChoiceBinding> implements PaymentChoiceView {

    @Inject
    PaymentChoicePresenter paymentChoicePresenter;

    @Inject
    PaymentChoiceAdapter paymentChoiceAdapter;

    Payable payable;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = paymentChoicePresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);

        // Read from the extra only while unset, so a payable already held is kept.
        if (payable == null) {
            payable = Parcels.unwrap(getIntent().getParcelableExtra("payable"));
        }
    }

    @Override
    public void initViews() {
        binding.paymentChoiceView.setLayoutManager(new LinearLayoutManager(this));
        binding.paymentChoiceView.setAdapter(paymentChoiceAdapter);

        // The click passes the payable as it is at that moment; its payment type is set only
        // later, in validateSelectedPaymentType.
        RxView.clicks(binding.submit).subscribe(ignored -> presenter.handlePayClick(payable));
        // 2 tells the terms screen to come back to this payment choice for the same payable.
        RxView.clicks(binding.agreeWithTermsAndConditions).subscribe(ignored -> navigator.navigateToTermsAndConditions(null, payable, null, 2));

        // Pay is enabled only in the IDLE progress state and disabled in every other state; the
        // binding check skips updates once the views are gone.
        onProgressStateChanged().subscribe(state -> {
            if (binding != null) {
                binding.submit.setEnabled(state.equals(States.IDLE));
            }
        });
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadPayments(payable);
    }

    @Override
    public void setPayments(List<PaymentChoiceEntity> payments) {
        paymentChoiceAdapter.setItems(payments);
    }

    @Override
    public void validateSelectedPaymentType() {
        // The adapter emits the selected type, or fails when none is selected.
        paymentChoiceAdapter.getSelectedPaymentType().subscribe(paymentType -> {
            // The payable is changed in place, so the type chosen here travels with it into doPay.
            payable.setPaymentType(paymentType);
            presenter.doPay(payable);
        }, noSelection -> showShortMessage(R.string.all_required_field));
    }

    @Override
    public void showPaymentGate(String url) {
        // The URL is parsed as given and opened through the base class's Custom Tab support.
        showTabs(Uri.parse(url));
    }

    @Override
    public void showMyReservations(boolean success) {
        // Each of these navigation methods forwards the success flag unchanged to the navigator.
        navigator.navigateToMyReservations(success);
    }

    @Override
    public void showMyMemberships(boolean success) {
        navigator.navigateToMyMembershipSection(success);
    }

    @Override
    public void showMySeasonTickets(boolean success) {
        navigator.navigateToMySeasonTicketSection(success);
    }

    @Override
    public void showMyVouchers(boolean success) {
        navigator.navigateToMyVoucherSection(success);
    }

    @Override
    protected ActivityPaymentChoiceBinding getViewBinding() {
        return ActivityPaymentChoiceBinding.inflate(getLayoutInflater());
    }
}
