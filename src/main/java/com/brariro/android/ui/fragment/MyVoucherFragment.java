/*
 * Shows the user's vouchers in a list, with a bottom navigation switching between valid and
 * invalid-or-used vouchers and a buy button tied to whether voucher payment is enabled. The
 * presenter is injected in initInjector, load asks it for vouchers, and it answers through
 * setVouchers or showVoucherBuyForm. The two lists are cached in fields so tab switches refill the
 * adapter without reloading. The buy button is visible only on the valid tab, and only when the
 * presenter reports voucher payment enabled.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brariro.android.databinding.FragmentMyVoucherBinding;
import com.brariro.android.entity.myAccount.MyVouchersEntity;
import com.brariro.android.entity.myAccount.VoucherEntity;
import com.brariro.android.presenter.MyVouchersPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.MyVoucherAdapter;
import com.brariro.android.ui.decoration.DividerItemColorDecoration;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.utils.ButtonUtil;
import com.brariro.android.view.MyVouchersView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import javax.inject.Inject;

public class MyVoucherFragment extends BaseFragment<MyVouchersPresenter, FragmentMyVoucherBinding> implements MyVouchersView {

    @Inject
    MyVoucherAdapter myVouchersAdapter;

    @Inject
    MyVouchersPresenter myVoucherPresenter;

    /**
     * Both lists are null until setVouchers first runs, so a tab switch before then hands the
     * adapter null.
     */
    private List<VoucherEntity> myValidVouchers;
    private List<VoucherEntity> myInvalidOrUsedVouchers;

    private void initActions() {

        boolean voucherPaymentEnabled = presenter.isVoucherPaymentEnabled();

        if(voucherPaymentEnabled) {
            // The click handler is subscribed only when payment is enabled, so a hidden button
            // never gets one.
            RxView.clicks(binding.myVoucherBody.buyVoucher)
                    .subscribe(aVoid -> presenter.handleBuyVoucherClick());
        }

        ButtonUtil.setButtonVisible(binding.myVoucherBody.buyVoucher, voucherPaymentEnabled);
    }

    private void initBottomNavigationView() {
        binding.myVoucherBody.bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_valid:
                    myVouchersAdapter.setItems(myValidVouchers);

                    if (binding != null) {
                        // The valid tab asks the presenter again on each selection instead of
                        // using a stored flag, so the button reflects the current setting.
                        ButtonUtil.setButtonVisible(binding.myVoucherBody.buyVoucher, presenter.isVoucherPaymentEnabled());
                    }
                    break;

                case R.id.action_invalid_or_used:
                    myVouchersAdapter.setItems(myInvalidOrUsedVouchers);

                    if (binding != null) {
                        binding.myVoucherBody.buyVoucher.setVisibility(View.GONE);
                    }
                    break;
            }

            return true;
        });

        //remove padding around bottomNavigationItem labels
        View labelView = binding.myVoucherBody.bottomNavigation.findViewById(R.id.action_invalid_or_used).findViewById(R.id.largeLabel);
        // Only the invalid-or-used item's large label is changed, and only when the lookup yields
        // a TextView; any other view or null is left alone.
        if(labelView instanceof TextView) {
            labelView.setPadding(0,0,0,0);
        }

    }

    private void initBuyVoucherButton() {
        // Repeats the visibility decision from initActions once the list and navigation are set
        // up.
        ButtonUtil.setButtonVisible(binding.myVoucherBody.buyVoucher, presenter.isVoucherPaymentEnabled());
    }

    private void initVoucher() {
        binding.myVoucherBody.vouchersView.setTitle(getString(R.string.membership_no_vouchers));
        binding.myVoucherBody.vouchersView.setLayoutManager(new LinearLayoutManager(fragmentComponent.getActivityContext()));
        binding.myVoucherBody.vouchersView.setAdapter(myVouchersAdapter);
        binding.myVoucherBody.vouchersView.addItemDecoration(new DividerItemColorDecoration(fragmentComponent.getActivityContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initInjector() {
        // mySeasonTicketPresenter-style injection: myVoucherPresenter is null until inject runs,
        // so the assignment and attachView must follow it.
        fragmentComponent.inject(this);
        presenter = myVoucherPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        initActions();
        initVoucher();
        initBottomNavigationView();
        initBuyVoucherButton();
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadVouchers();
    }

    // region general
    @Override
    public void setVouchers(MyVouchersEntity myVouchers) {
        myValidVouchers = myVouchers.validVouchers;
        myInvalidOrUsedVouchers = myVouchers.invalidOrUsedVouchers;
        // Keeps the selected tab on reload: if invalid-or-used is selected those vouchers are
        // shown, otherwise the valid ones, including when the binding is gone.
        boolean invalidSelected = binding != null
                && binding.myVoucherBody.bottomNavigation.getSelectedItemId() == R.id.action_invalid_or_used;
        myVouchersAdapter.setItems(invalidSelected ? myInvalidOrUsedVouchers : myValidVouchers);
    }

    @Override
    public void showVoucherBuyForm() {
        navigator.navigateToVoucherForm();
    }

    @Override
    protected FragmentMyVoucherBinding getViewBinding(ViewGroup container) {
        return FragmentMyVoucherBinding.inflate(getLayoutInflater(), container, false);
    }

    // endregion
}
