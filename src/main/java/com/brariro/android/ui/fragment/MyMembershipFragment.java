/*
 * Shows the user's memberships, with a bottom navigation that switches one list between current
 * memberships and their history. Both lists are cached in fields when the presenter calls
 * setMembershipAndHistory, so switching tabs only swaps the adapter's items without a new load.
 * showBuyButton remembers whether the buy button belongs on the current tab, since the history tab
 * always hides it. Tapping a membership goes to the presenter, which can call back
 * showMembershipPayments; the buy button's click can lead to showNewMembershipForm.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brariro.android.databinding.FragmentMyMembershipBinding;
import com.brariro.android.entity.myAccount.MyMembershipAndHistoryEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.presenter.MyMembershipPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.MyMembershipAdapter;
import com.brariro.android.ui.adapter.MyMembershipHistoryAdapter;
import com.brariro.android.ui.decoration.DividerItemColorDecoration;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.utils.ButtonUtil;
import com.brariro.android.view.MyMembershipView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import javax.inject.Inject;

public class MyMembershipFragment extends BaseFragment<MyMembershipPresenter, FragmentMyMembershipBinding> implements MyMembershipView {

    @Inject
    MyMembershipPresenter myMembershipPresenter;

    @Inject
    MyMembershipAdapter myMembershipAdapter;

    @Inject
    MyMembershipHistoryAdapter myMembershipHistoryAdapter;

    /**
     * Both lists are null until setMembershipAndHistory runs, and tab switches pass whatever is
     * cached at that moment to the adapter.
     */
    private List<MyMembershipEntity> myMembershipEntityList;
    private List<MyMembershipEntity> myMembershipEntityHistoryList;

    /**
     * Set from the payment setting in initActions and later overwritten by
     * showAddMembershipButton; it is read when the user returns to the current tab.
     */
    private boolean showBuyButton = false;

    @Override
    protected void load() {
        super.load();
    }

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);
        presenter = myMembershipPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        initActions();
        initBottomNavigationView();
        initMembership();
    }

    private void initActions() {
        // When payments are disabled, no click handler is attached and the button-state request is
        // skipped, so the button stays hidden.
        boolean showAddButton = presenter.isMembershipPaymentEnabled();

        if (showAddButton) {
            showBuyButton = true;
            RxView.clicks(binding.myMembershipBody.buyMembership).subscribe(aVoid -> presenter.handleBuyMembershipButtonClick());
            presenter.loadMembershipBuyButton();
        }

        ButtonUtil.setButtonVisible(binding.myMembershipBody.buyMembership, showAddButton);
    }

    private void initBottomNavigationView() {
        binding.myMembershipBody.bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_actual:
                    myMembershipAdapter.setItems(myMembershipEntityList);
                    if (binding != null) {
                        // Returning to the current tab restores the button from the remembered
                        // flag, because the history tab hid it.
                        ButtonUtil.setButtonVisible(binding.myMembershipBody.buyMembership, showBuyButton);
                    }
                    break;
                case R.id.action_history:
                    myMembershipAdapter.setItems(myMembershipEntityHistoryList);
                    if (binding != null) {
                        binding.myMembershipBody.buyMembership.setVisibility(View.GONE);
                    }
                    break;
            }

            return true;
        });
    }

    private void initMembership() {
        binding.myMembershipBody.membershipsView.setTitle(getString(R.string.membership_no_membership));
        binding.myMembershipBody.membershipsView.setLayoutManager(new LinearLayoutManager(fragmentComponent.getActivityContext()));
        binding.myMembershipBody.membershipsView.setAdapter(myMembershipAdapter);
        // The same list view and adapter serve both tabs, so this decoration and the click
        // subscription apply to current and history items alike.
        binding.myMembershipBody.membershipsView.addItemDecoration(new DividerItemColorDecoration(fragmentComponent.getActivityContext(), 1));
        myMembershipAdapter.getClickObservable().subscribe(event -> presenter.handleMembershipSelection(event));

        // The load is requested last, after the adapter and click handling are in place for the
        // result.
        presenter.loadMembership();
    }

    @Override
    public void setMembershipAndHistory(MyMembershipAndHistoryEntity myMembershipAndHistoryEntity) {
        myMembershipEntityList = myMembershipAndHistoryEntity.myMembershipEntityList;
        myMembershipEntityHistoryList = myMembershipAndHistoryEntity.membershipHistoryEntityList;
        // The current list is shown first, and the history list waits in its field until the
        // history tab is chosen.
        myMembershipAdapter.setItems(myMembershipEntityList);

        if (binding != null) {
            // The tab selection is reset to the current tab to match the list just placed in the
            // adapter.
            binding.myMembershipBody.bottomNavigation.setSelectedItemId(R.id.action_actual);
        }
    }

    @Override
    public void showAddMembershipButton(boolean showAddMembershipButton) {
        if (binding != null) {
            ButtonUtil.setButtonVisible(binding.myMembershipBody.buyMembership, showAddMembershipButton);
            // The flag only changes when the binding exists, so a call after the view is gone
            // leaves both the button and the remembered state as they were.
            showBuyButton = showAddMembershipButton;
        }
    }

    @Override
    public void showMembershipPayments(MyMembershipEntity myMembershipEntity) {
        navigator.navigateToMembershipPayment(myMembershipEntity);
    }

    @Override
    protected FragmentMyMembershipBinding getViewBinding(ViewGroup container) {
        return FragmentMyMembershipBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void showNewMembershipForm() {
        navigator.navigateToMembershipForm();
    }

}
