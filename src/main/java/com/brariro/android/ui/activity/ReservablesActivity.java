/*
 * Lists reservable items in a two-column grid and filters the adapter from a search box in the
 * menu. load asks the presenter for the reservables, passing the localized whole-schedule label,
 * and setReservables stores and shows the result. A chosen item goes to the presenter's
 * loadSchedule, which leads back to showDaySchedule or showWeekSchedule for navigation. A list of
 * exactly one item is opened at once as preselected.
 */
package com.brariro.android.ui.activity;

import android.app.SearchManager;
import android.content.Context;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brariro.android.databinding.ActivityActivitiesBinding;
import com.brariro.android.entity.base.Reservable;
import com.brariro.android.presenter.ReservablePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.adapter.ReservablesAdapter;
import com.brariro.android.view.ReservablesView;
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservablesActivity extends BaseActivity<ReservablePresenter, ActivityActivitiesBinding> implements ReservablesView {

    @Inject
    ReservablePresenter reservablePresenter;

    @Inject
    ReservablesAdapter reservablesAdapter;

    /**
     * Replaced by setReservables and may then be null; the click handler reads its size.
     */
    List<Reservable> reservables = new ArrayList<>();

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = reservablePresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        binding.activities.setTitle(getString(R.string.reservation_no_activity));
        binding.activities.setTitleColor(R.color.colorActivitiesNoActivitiesText);

        binding.activities.setLayoutManager(new GridLayoutManager(this, 2));
        binding.activities.setAdapter(reservablesAdapter);

        // Taps are acted on only when more than one reservable is loaded, because a single one was
        // already opened by setReservables; null items or a null list are ignored, and false marks
        // the choice as not preselected.
        reservablesAdapter.getClickObservable()
                .subscribe(activityClass -> {
                    if (activityClass != null && reservables != null && reservables.size() > 1) {
                        reservablePresenter.loadSchedule(activityClass, false);
                    }
                });

        setTitle(R.string.reservation_reservable_title);
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadReservables(getString(R.string.reservation_whole_schedule));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reservables, menu);

        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width, and its
        // inner EditText, found by the appcompat id, gets the light text colour.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        searchView.setMaxWidth(Integer.MAX_VALUE);
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.colorTextLight));

        RxSearchView.queryTextChanges(searchView)
                .subscribe(charSequence -> {
                    // A non-empty query filters the adapter, and clearing the text removes the
                    // filter.
                    if (charSequence.length() > 0) {
                        reservablesAdapter.getFilter().filter(charSequence.toString());
                    } else {
                        reservablesAdapter.clearFilter();
                    }
                });

        return true;
    }

    @Override
    public void setReservables(List<Reservable> reservables) {
        // With [A], loadSchedule(A, true) runs at once; with [A, B], nothing opens until a tap.
        this.reservables = reservables;
        reservablesAdapter.setReservables(reservables);

        if (reservables != null && reservables.size() == 1) {
            // If only one activity, open activity directly
            reservablePresenter.loadSchedule(reservables.get(0), true);
        }
    }

    /**
     * Both schedule callbacks pass the preselected flag on to the navigator unchanged; the
     * presenter decides which of the two is called.
     */
    @Override
    public void showDaySchedule(Reservable activityClass, boolean isPreselectedActivity) {
        navigator.navigateToDaySchedule(activityClass, isPreselectedActivity);
    }

    @Override
    public void showWeekSchedule(Reservable activityClass, boolean isPreselectedActivity) {
        navigator.navigateToWeekSchedule(activityClass, isPreselectedActivity);
    }

    @Override
    protected ActivityActivitiesBinding getViewBinding() {
        return ActivityActivitiesBinding.inflate(getLayoutInflater());
    }
}
