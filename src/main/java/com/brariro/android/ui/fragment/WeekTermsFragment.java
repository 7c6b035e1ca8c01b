/*
 * Lists a week's terms (TabSport items) sorted, and turns a tap on a term either into a message or
 * into a call to presenter.handleTermSelection. The presenter's callbacks showReservationForm and
 * showSubstituteForm then navigate to the new reservation or substitute screen. Wiring follows
 * BaseFragment: presenter injection in onCreate, list setup once in initViews.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brariro.android.databinding.FragmentWeekTermBinding;
import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.presenter.WeekTermsPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.WeekTermsAdapter;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.view.WeekTermsView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WeekTermsFragment extends BaseFragment<WeekTermsPresenter, FragmentWeekTermBinding> implements WeekTermsView {

    @Inject
    WeekTermsPresenter weekTermsPresenter;

    @Inject
    WeekTermsAdapter weekTermsAdapter;

    /**
     * Must be non-null before initViews runs, because initTerms sorts it and hands it to the
     * adapter.
     */
    List<TabSport> tabSportList;

    private void initTerms() {
        // Sorts in place by TabSport's natural order, so the list object held by the caller is
        // reordered too.
        Collections.sort(tabSportList);

        binding.terms.setHasFixedSize(true);
        binding.terms.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.terms.setAdapter(weekTermsAdapter);
        binding.terms.setHasFixedSize(true);

        weekTermsAdapter.setItems(tabSportList);

        weekTermsAdapter.getClickObservable().subscribe(tabSport -> {
            // The checks run in order: a blocked lesson always gets the blocked message, even when
            // places are free.
            if (tabSport.lessonBlocked) {
                showBlockedLessonMessage();
            } else if (tabSport.freePlaces > 0 || tabSport.substitute) {
                // The too-late check applies only to terms that could otherwise be selected.
                if (tabSport.lessonTooSoonBeforeStart) {
                    showShortMessage(R.string.reservation_too_late);
                } else {
                    presenter.handleTermSelection(tabSport);
                }
            } else {
                showOccupiedLessonMessage();
            }
        });
    }

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);

        this.presenter = weekTermsPresenter;
        this.presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        initTerms();
    }

    public void showBlockedLessonMessage() {
        showLongMessage(R.string.blocked_term);
    }

    public void showOccupiedLessonMessage() {
        showLongMessage(R.string.occupied_lesson);
    }

    @Override
    public void showReservationForm(NewReservableFormEntity entity) {
        navigator.navigateToNewReservation(entity);
    }

    @Override
    public void showSubstituteForm(NewReservableFormEntity entity) {
        navigator.navigateToNewSubstitute(entity);
    }

    @Override
    protected FragmentWeekTermBinding getViewBinding(ViewGroup container) {
        return FragmentWeekTermBinding.inflate(getLayoutInflater(), container, false);
    }
}
