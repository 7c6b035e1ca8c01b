/*
 * Shows the user's season tickets in a list, with a bottom navigation that switches between
 * current tickets and history and an optional buy button. The presenter is injected in
 * initInjector and drives the screen: load asks it for tickets, and it calls back through the
 * MySeasonTicketView methods to fill the lists, toggle the buy button or navigate. Both lists are
 * kept in fields so a tab switch refills the adapter without reloading. showBuyButton remembers
 * the buy button's state on the current tab so it can be restored after visiting history, where
 * the button is always hidden.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brariro.android.databinding.FragmentMySeasonTicketBinding;
import com.brariro.android.entity.myAccount.MySeasonTicketsAndHistoryEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;
import com.brariro.android.presenter.MySeasonTicketPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.MySeasonTicketsAdapter;
import com.brariro.android.ui.decoration.DividerItemColorDecoration;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.utils.ButtonUtil;
import com.brariro.android.view.MySeasonTicketView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MySeasonTicketFragment extends BaseFragment<MySeasonTicketPresenter, FragmentMySeasonTicketBinding> implements MySeasonTicketView {

    @Inject
    MySeasonTicketsAdapter seasonTicketAdapter;

    @Inject
    MySeasonTicketPresenter mySeasonTicketPresenter;

    /**
     * Current and past tickets as last delivered by setMySeasonTicketsAndHistory, which replaces
     * both references; they start empty so the navigation listener has lists to show before any
     * data arrives.
     */
    private List<SeasonTicketTypeEntity> mySeasonTicketList = new ArrayList<>();
    private List<SeasonTicketTypeEntity> mySeasonTicketHistoryList = new ArrayList<>();

    /**
     * Starts false, set true by initActions when season-ticket payment is enabled and overwritten
     * by showAddSeasonTicketButton; it is reapplied each time the current tab is selected.
     */
    private boolean showBuyButton = false;

    private void initActions() {
        boolean ticketEnabled = presenter.isSeasonTicketPaymentEnabled();

        if(ticketEnabled) {
            showBuyButton = true;
            // The click handler is subscribed only when payment is enabled, so a hidden button
            // never gets one.
            RxView.clicks(binding.mySeasonTicketsBody.buySeasonTicket)
                    .subscribe(v -> presenter.handleBuySeasonTicketClick());
        }

        ButtonUtil.setButtonVisible(binding.mySeasonTicketsBody.buySeasonTicket, ticketEnabled);
    }

    private void initBottomNavigationView() {
        // The adapter is refilled from the stored lists; the buy button follows showBuyButton on
        // the current tab and is always gone on history, and returning true lets the tapped item
        // become selected.
        binding.mySeasonTicketsBody.bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_actual:
                    seasonTicketAdapter.setParentList(mySeasonTicketList, false);

                    if (binding != null) {
                        ButtonUtil.setButtonVisible(binding.mySeasonTicketsBody.buySeasonTicket, showBuyButton);
                    }
                    break;

                case R.id.action_history:
                    seasonTicketAdapter.setParentList(mySeasonTicketHistoryList, false);

                    if (binding != null) {
                        binding.mySeasonTicketsBody.buySeasonTicket.setVisibility(View.GONE);
                    }
                    break;
            }

            return true;
        });
    }

    private void initMySeasonTicketButton() {
        boolean seasonTicketPaymentEnabled = presenter.isSeasonTicketPaymentEnabled();

        if(seasonTicketPaymentEnabled) {
            // With payment disabled the presenter is not asked about the button, which keeps the
            // hidden state set by initActions.
            presenter.loadSeasonTicketBuyButton();
        }
    }

    private void initMySeasonTickets() {
        binding.mySeasonTicketsBody.seasonTicketsView.setTitle(getString(R.string.season_ticket_no_season_ticket));
        binding.mySeasonTicketsBody.seasonTicketsView.setLayoutManager(new LinearLayoutManager(fragmentComponent.getActivityContext()));
        binding.mySeasonTicketsBody.seasonTicketsView.setAdapter(seasonTicketAdapter);
        binding.mySeasonTicketsBody.seasonTicketsView.addItemDecoration(new DividerItemColorDecoration(fragmentComponent.getActivityContext(), DividerItemDecoration.VERTICAL));
        seasonTicketAdapter.getClickObservable()
                .subscribe(seasonTicketEntity -> presenter.handleSeasonTicketSelection(seasonTicketEntity));
    }

    @Override
    public void initInjector() {
        // Injection must come first because mySeasonTicketPresenter is null until then; attachView
        // lets the presenter call back into this fragment.
        fragmentComponent.inject(this);
        presenter = mySeasonTicketPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        // initActions runs before initMySeasonTicketButton, so the default showBuyButton set there
        // can be overridden by a later showAddSeasonTicketButton call.
        initActions();
        initMySeasonTickets();
        initBottomNavigationView();
        initMySeasonTicketButton();
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadSeasonTickets();
    }

    // region general
    @Override
    public void setMySeasonTicketsAndHistory(MySeasonTicketsAndHistoryEntity mySeasonTicketsAndHistory) {
        mySeasonTicketList = mySeasonTicketsAndHistory.mySeasonTicketList;
        mySeasonTicketHistoryList = mySeasonTicketsAndHistory.mySeasonTicketHistoryList;
        // The adapter gets the list for the tab already selected, so a reload while history is
        // shown keeps history on screen; without a binding the current list is used.
        boolean historySelected = binding != null
                && binding.mySeasonTicketsBody.bottomNavigation.getSelectedItemId() == R.id.action_history;
        seasonTicketAdapter.setParentList(historySelected ? mySeasonTicketHistoryList : mySeasonTicketList, false);
    }

    @Override
    public void showAddSeasonTicketButton(boolean show) {
        // showBuyButton is updated only while the view exists, so a call after the view is gone
        // changes nothing.
        if (binding != null) {
            ButtonUtil.setButtonVisible(binding.mySeasonTicketsBody.buySeasonTicket, show);
            showBuyButton = show;
        }
    }

    @Override
    public void showNewSeasonTicketForm() {
        navigator.navigateToSeasonTicketForm();
    }

    @Override
    public void showSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetail) {
        navigator.navigateToSeasonTicketDetail(seasonTicketDetail);
    }

    @Override
    protected FragmentMySeasonTicketBinding getViewBinding(ViewGroup container) {
        return FragmentMySeasonTicketBinding.inflate(getLayoutInflater(), container, false);
    }

    // endregion
}
