/*
 * Shows the user's deposit balance, with its validity date and a paged deposit history list, all
 * fed by the injected presenter. initInjector attaches this fragment to the presenter, and
 * initViews then uses that presenter, so the injector step must already have run. initViews hides
 * the deposit body, wires the history list to a load-more scroll listener and requests the first
 * page. The presenter answers through setMyDeposit, which reveals the body, colours the balance
 * and appends the history entries. The add-deposit button's click goes to the presenter, which can
 * call back showEpaymentForm to open the payment screen.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.FragmentMyDepositBinding;
import com.brariro.android.entity.myAccount.DepositEntity;
import com.brariro.android.entity.myAccount.DepositHistoryEntity;
import com.brariro.android.entity.myAccount.MyDepositAndHistoryEntity;
import com.brariro.android.presenter.MyDepositPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.DepositHistoryAdapter;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.ui.utils.listener.EndlessRecyclerViewScrollListener;
import com.brariro.android.utils.ButtonUtil;
import com.brariro.android.utils.UserUtil;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.MyDepositView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MyDepositFragment extends BaseFragment<MyDepositPresenter, FragmentMyDepositBinding> implements MyDepositView {

    @Inject
    MyDepositPresenter myDepositPresenter;

    @Inject
    DepositHistoryAdapter depositHistoryAdapter;

    private LinearLayoutManager layoutManager;
    private EndlessRecyclerViewScrollListener loadMoreListener;

    @Override
    protected void load() {
        super.load();
    }

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);
        // The base-class presenter field and the injected field hold the same object from here on,
        // so either name reaches the same presenter state.
        presenter = myDepositPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        initDeposit();
        initAddDepositButton();
        hideBottomNavigationViewButtons();
    }

    private void initDeposit() {
        // The body stays hidden until setMyDeposit delivers data, so an empty balance is not shown
        // before the first response.
        binding.depositBody.getRoot().setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getActivity());

        // Later pages are requested only from this listener, with the page and item count it
        // supplies; the first request is made directly below.
        loadMoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                myDepositPresenter.loadMyDeposit(page, totalItemsCount);
            }
        };

        binding.depositBody.depositHistoryView.setLayoutManager(layoutManager);
        binding.depositBody.depositHistoryView.addOnScrollListener(loadMoreListener);
        binding.depositBody.depositHistoryView.setAdapter(depositHistoryAdapter);
        // The listener is reset and the list put back at the top before the first request, so
        // paging starts from page 0 together with that call.
        loadMoreListener.resetState();
        layoutManager.scrollToPosition(0);
        // The first request passes page 0 and 12 in the count position; further calls come from
        // onLoadMore.
        myDepositPresenter.loadMyDeposit(0, 12);
    }

    private void initAddDepositButton() {
        // The button appears only when the logged-in user has no promo credit and both e-payment
        // switches are on; if any check fails it is hidden and no click handler is attached.
        boolean showAddDeposit = !UserUtil.loggedHasPromoCredit() &&
                presenter.areEpaymentsEnabled() &&
                presenter.isDepositPayableByEpaymentEnabled();

        if (showAddDeposit) {
            RxView.clicks(binding.depositBody.addDeposit).subscribe(aVoid -> presenter.handleAddDeposit());
        }

        ButtonUtil.setButtonVisible(binding.depositBody.addDeposit, showAddDeposit);
    }

    private void hideBottomNavigationViewButtons() {
        binding.depositBody.bottomNavigation.setVisibility(View.GONE);
    }

    @Override
    public void setMyDeposit(MyDepositAndHistoryEntity myDepositAndHistoryEntity) {
        // Results can arrive after the view binding is gone; they are then dropped rather than
        // touching a null binding.
        if (binding == null) {
            return;
        }
        binding.depositBody.getRoot().setVisibility(View.VISIBLE);
        setDeposit(myDepositAndHistoryEntity.myDeposit);
        // History is appended to what the adapter already holds, so each loaded page extends the
        // list instead of replacing it.
        addDepositHistory(myDepositAndHistoryEntity.myDepositHistory);
    }

    private void setDeposit(DepositEntity depositEntity) {
        if (depositEntity != null) {
            binding.depositBody.depositValue.setText(CurrencyFormatter.format(depositEntity.amount, depositEntity.currencyCode));
            // Zero counts as positive: an amount of 0 gets the normal text and positive
            // background, while -5 gets light text on the negative background.
            if (depositEntity.amount >= 0) {
                binding.depositBody.depositValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText));
                binding.depositBody.depositValue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTextPositive));
            } else {
                binding.depositBody.depositValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextLight));
                binding.depositBody.depositValue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTextNegative));
            }
            if (depositEntity.validTo != null) {
                binding.depositBody.validToValue.setText(String.format("%s %s", getString(R.string.deposit_valid_to_label), DateFormatter.format(depositEntity.validTo)));
                // This check runs after the sign-based colours, so an expired deposit is always
                // shown in negative colours even with a positive amount; for example, 10 with a
                // validity date yesterday ends up light on negative.
                if (depositEntity.validTo.before(new Date())) {
                    binding.depositBody.depositValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextLight));
                    binding.depositBody.depositValue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTextNegative));
                    binding.depositBody.validToValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextNegative));
                }
            } else {
                // With no end date, the validity line shows the unlimited label and the sign-based
                // colours stay.
                binding.depositBody.validToValue.setText(getString(R.string.valid_unlimited));
            }
        } else {
            // With no deposit entity, the balance reads "0" in the negative style and the validity
            // line is cleared.
            binding.depositBody.depositValue.setText(String.valueOf(0));
            binding.depositBody.depositValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextLight));
            binding.depositBody.depositValue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTextNegative));
            binding.depositBody.validToValue.setText(null);
        }
    }

    private void addDepositHistory(List<DepositHistoryEntity> depositHistoryEntity) {
        depositHistoryAdapter.addItems(depositHistoryEntity);
    }

    @Override
    protected FragmentMyDepositBinding getViewBinding(ViewGroup container) {
        return FragmentMyDepositBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void showEpaymentForm() {
        navigator.navigateToPaymentActivity(null);
    }

}
