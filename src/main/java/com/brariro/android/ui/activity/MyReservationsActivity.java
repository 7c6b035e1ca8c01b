/*
 * Lists reservations under three bottom tabs: actual, history and substitute. Selecting a tab
 * calls the matching presenter handler. The presenter answers through showReservations, which
 * replaces the list and restarts paging, and addReservations, which appends a page. The endless
 * scroll listener requests further pages for whichever tab is selected at that moment. The
 * selected tab id is the state shared by load-more, item clicks and the add-button visibility.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.ActivityMyReservationsBinding;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.presenter.MyReservationsPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.adapter.MyReservationsAdapter;
import com.brariro.android.ui.decoration.DividerItemColorDecoration;
import com.brariro.android.ui.utils.appreview.AppReviewUtil;
import com.brariro.android.ui.utils.listener.EndlessRecyclerViewScrollListener;
import com.brariro.android.utils.ButtonUtil;
import com.brariro.android.view.MyReservationsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class MyReservationsActivity extends BaseActivity<MyReservationsPresenter, ActivityMyReservationsBinding> implements MyReservationsView {

    @Inject
    MyReservationsPresenter myReservationsPresenter;

    /**
     * One adapter serves all tabs, and its items are replaced on each tab change.
     */
    @Inject
    MyReservationsAdapter myReservationsAdapter;

    /**
     * Kept as fields so showReservations can reset paging and scroll back to the top.
     */
    private LinearLayoutManager layoutManager;
    private EndlessRecyclerViewScrollListener loadMoreListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        initReservations();
        initBottomNavigationView();
        initButtons();
        setTitle(R.string.my_reservation_title);

        // When the wrapped flag is true, the feedback dialog opens over the list.
        boolean shouldShowAppReview = Parcels.unwrap(getIntent().getParcelableExtra("should_show_app_review"));
        if (shouldShowAppReview) {
            AppReviewUtil.showFeedbackDialog(this);
        }
    }

    @Override
    protected void load() {
        super.load();
        // Re-selecting the current tab reloads its list
        binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getSelectedItemId());
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = myReservationsPresenter;
        presenter.attachView(this);
    }

    private void initButtons() {
        // A hidden button gets no click listener at all.
        if (presenter.isReservationButtonHidden()) {
            ButtonUtil.setButtonVisible(binding.addReservation, false);
        } else {
            RxView.clicks(binding.addReservation).subscribe(aVoid -> {
                presenter.handleAddReservationClick();
            });
        }
    }

    private void initBottomNavigationView() {
        // Returning true accepts each selection, so the tab is highlighted. Items with other ids
        // are accepted but trigger nothing.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_actual) {
                    presenter.handleActualReservationsClick();
                } else if (itemId == R.id.action_history) {
                    presenter.handleReservationHistoryClick();
                } else if (itemId == R.id.action_substitute) {
                    presenter.handleSubstituteClick();
                }
                return true;
            }
        });
    }

    private void initReservations() {
        layoutManager = new LinearLayoutManager(this);
        // Page and item count go straight to the presenter's loader for the tab selected when
        // scrolling reaches the end.
        loadMoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (binding == null) {
                    return;
                }

                int selectedItemId = binding.bottomNavigation.getSelectedItemId();
                if (selectedItemId == R.id.action_actual) {
                    presenter.loadActualReservations(page, totalItemsCount);
                } else if (selectedItemId == R.id.action_history) {
                    presenter.loadReservationHistory(page, totalItemsCount);
                } else if (selectedItemId == R.id.action_substitute) {
                    presenter.loadSubstitute(page, totalItemsCount);
                }
            }
        };

        // Text shown when the list is empty.
        binding.myReservationsRecyclerView.setTitle(getString(R.string.dash_board_no_reservations));
        binding.myReservationsRecyclerView.setLayoutManager(layoutManager);
        binding.myReservationsRecyclerView.setAdapter(myReservationsAdapter);
        binding.myReservationsRecyclerView.addOnScrollListener(loadMoreListener);
        binding.myReservationsRecyclerView.addItemDecoration(new DividerItemColorDecoration(this, DividerItemDecoration.VERTICAL));
        myReservationsAdapter.getClickObservable().subscribe(reservation -> {
            if (binding != null) {
                // The second argument tells the presenter whether the item is not from the
                // history tab.
                presenter.handleReservationClick(reservation, binding.bottomNavigation.getSelectedItemId() != R.id.action_history);
            }
        });
    }

    @Override
    public void showReservationDetail(MyReservationEntity reservation) {
        navigator.navigateToReservationDetail(reservation);
    }

    @Override
    public void showSubstituteDetail(SubstituteEntity substitute) {
        navigator.navigateToSubstituteDetail(substitute);
    }

    @Override
    public void showReservations(List<? extends Reservation> reservations) {
        // The adapter holds Reservation, so the list of any subtype is cast to it.
        myReservationsAdapter.setItems((List<Reservation>) reservations);

        // Resetting the listener makes paging start over for the new list, and position 0 keeps
        // the view from showing a stale scroll offset.
        loadMoreListener.resetState();
        layoutManager.scrollToPosition(0);

        if (binding == null) {
            return;
        }

        int selectedItemId = binding.bottomNavigation.getSelectedItemId();
        // The add button shows only on the actual and substitute tabs, and only when the presenter
        // does not hide it. The history tab always hides it.
        if (selectedItemId == R.id.action_actual || selectedItemId == R.id.action_substitute) {
            if (!presenter.isReservationButtonHidden()) {
                ButtonUtil.setButtonVisible(binding.addReservation, true);
            }
        } else {
            ButtonUtil.setButtonVisible(binding.addReservation, false);
        }
    }

    @Override
    public void addReservations(List<? extends Reservation> reservations) {
        // Appends a further page to the current tab's list without resetting paging or the scroll
        // position.
        myReservationsAdapter.addItems((List<Reservation>) reservations);
    }

    @Override
    public String getOverReservationError() {
        return getString(R.string.reservation_is_over);
    }

    @Override
    public String getCanceledReservationError() {
        return getString(R.string.reservation_was_canceled);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home leads to the home screen. true is returned for every item, so none reaches the
        // default handling.
        if (id == android.R.id.home) {
            navigator.navigateToHome();
        }
        return true;
    }

    @Override
    public void showActivitiesList() {
        navigator.navigateToActivitiesList();
    }

    @Override
    protected ActivityMyReservationsBinding getViewBinding() {
        return ActivityMyReservationsBinding.inflate(getLayoutInflater());
    }
}
