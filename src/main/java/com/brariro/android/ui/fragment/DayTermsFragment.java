/*
 * Shows one day-timeline entry as a grid of hour slots. Each hour that has a start time is
 * followed by its detail cells. The entry is fetched from DayTimelineSharedMemory using the
 * entityIndex argument. The presenter chooses the column count from the widest hour and decides
 * what a tapped cell opens, then calls back into this view's show methods, which hand off to the
 * navigator.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brariro.android.databinding.FragmentDayTermBinding;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.schedules.day.DayTimeline;
import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.presenter.DayTermsPresenter;
import com.brariro.android.sharedmemory.DayTimelineSharedMemory;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.DayTermsAdapter;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.view.DayTermsView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentWithArgs
public class DayTermsFragment extends BaseFragment<DayTermsPresenter, FragmentDayTermBinding> implements DayTermsView {

    @Arg
    int entityIndex;

    @Inject
    DayTermsAdapter dayTermsAdapter;

    @Inject
    DayTermsPresenter dayTermsPresenter;

    DayTimelineObjectEntity objectEntity;

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);
        // Injection has to happen first, because dayTermsPresenter is null until
        // fragmentComponent.inject runs. The view is attached only after presenter is set.
        presenter = dayTermsPresenter;
        presenter.attachView(this);
    }

    @Override
    protected FragmentDayTermBinding getViewBinding(ViewGroup container) {
        return FragmentDayTermBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initViews(View view) {
        // If the shared timeline has been replaced or shortened since the pager was built, this
        // index can point at a different entry or fall outside the list.
        this.objectEntity = DayTimelineSharedMemory.getTimeline().get(entityIndex);
        // The width starts at 2, so the presenter is asked for at least a two-detail layout even
        // when every hour has fewer details.
        int maxDetails = 2;

        final List<DayTimeline> hourDetailsEntities = new ArrayList<>();
        for(int i = 0; i < this.objectEntity.hours.size(); i++) {
            // If slot doesn't contain data - continue
            if(objectEntity.hours.get(i).startTime == null) {
                continue;
            }

            maxDetails = Math.max(maxDetails, objectEntity.hours.get(i).hourDetails.size());

            // Each hour header is followed immediately by its own details in one flat list.
            // Example: hours with 3 and 1 details give [hour, d, d, d, hour, d] and maxDetails =
            // 3.
            hourDetailsEntities.add(objectEntity.hours.get(i));
            hourDetailsEntities.addAll(objectEntity.hours.get(i).hourDetails);
        }

        final int spanCount = presenter.getSpanCount(maxDetails);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 0 rows, the hour headers, fill the whole row, and type 1 cells take one
                // column each.
                if(hourDetailsEntities.get(position).getHourType() == 0) {
                    return spanCount;
                } else if(hourDetailsEntities.get(position).getHourType() == 1) {
                    return 1;
                }

                // Any other type also fills the full row, using the same count the manager was
                // built with.
                return layoutManager.getSpanCount();
            }
        });

        binding.terms.setLayoutManager(layoutManager);
        binding.terms.setAdapter(dayTermsAdapter);
        binding.terms.setHasFixedSize(true);
        // Adapter positions match indices in hourDetailsEntities, which is what the span lookup
        // above relies on.
        dayTermsAdapter.setItems(hourDetailsEntities);
        dayTermsAdapter.getClickObservable().subscribe(dayTimelineHourDetailEntity -> {

            // Check whether detail hour entity is not too soon before start
            if(dayTimelineHourDetailEntity.tooSoonBeforeStart) {
                showShortMessage(R.string.reservation_too_late);
                return;
            }

            // The parent entry is passed along with the cell, so the presenter knows which
            // timeline object the slot belongs to.
            presenter.handleDayTermSelection(objectEntity, dayTimelineHourDetailEntity);
        });
    }

    @Override
    public void showReservation(MyReservationEntity reservationEntity) {
        navigator.navigateToReservationDetail(reservationEntity);
    }

    @Override
    public void showReservationForm(NewReservableFormEntity newReservableFormEntity) {
        navigator.navigateToNewReservation(newReservableFormEntity);
    }

    @Override
    public void showSubstitute(SubstituteEntity substituteEntity) {
        navigator.navigateToSubstituteDetail(substituteEntity);
    }

    @Override
    public void showSubstituteForm(NewReservableFormEntity newReservableFormEntity) {
        navigator.navigateToNewSubstitute(newReservableFormEntity);
    }
}
