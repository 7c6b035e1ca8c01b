/*
 * Shows one day's terms for a reservable passed in through the intent, in a swipeable pager with
 * back/next day buttons and a date picker. load asks the presenter for the day timeline, which
 * returns through setDayTimeline into the pager adapter and the shared static holder, while
 * updateDay sets the date label. Swiping past the last page, or before the first, also changes the
 * day. A touch listener records the drag's x positions, and a page-change listener decides, once
 * scrolling stops, whether to move a day forward or back.
 */
package com.brariro.android.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.databinding.ActivityDayScheduleBinding;
import com.brariro.android.entity.base.DayReservable;
import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.presenter.DaySchedulePresenter;
import com.brariro.android.sharedmemory.DayTimelineSharedMemory;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.adapter.pager.fragment.DayTermsFragmentPagerAdapter;
import com.brariro.android.utils.format.TimeFormatter;
import com.brariro.android.view.DayScheduleView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DayScheduleActivity extends BaseActivity<DaySchedulePresenter, ActivityDayScheduleBinding>
        implements DayScheduleView {

    @Inject
    DaySchedulePresenter daySchedulePresenter;

    @Inject
    DayTermsFragmentPagerAdapter termsPagerAdapter;

    /**
     * Unwrapped from the "reservable" extra in initState; the action bar title, load and each day
     * change all read it.
     */
    DayReservable reservable;

    // First and last touch x of the current pager drag, for its direction.
    private float dragStartX = Float.NaN;
    /**
     * Both are reset to NaN when a drag starts. The touch listener then fixes the start at the
     * first touch event and moves the end with each later one.
     */
    private float dragEndX = Float.NaN;

    @Override
    protected void initActionBar() {
        super.initActionBar();

        if (actionBar != null) {
            actionBar.setTitle(reservable.getName());
        }
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = daySchedulePresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);

        if (reservable == null) {
            reservable = Parcels.unwrap(getIntent().getParcelableExtra("reservable"));
        }
    }

    @Override
    public void initViews() {
        initDay();
        initButtons();
        setTitle(R.string.reservation_week_schedule_title);
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadDayTimeLine(reservable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_schedule, menu);
        menu.findItem(R.id.action_show_info).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_select_date) {
            presenter.handleCalendarClick();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initButtons() {
        RxView.clicks(binding.dayBack).subscribe(ignored -> presenter.handleChangeDayClick(reservable, -1));
        RxView.clicks(binding.dayNext).subscribe(ignored -> presenter.handleChangeDayClick(reservable, 1));
    }

    private void initDay() {
        RxView.clicks(binding.dayDate).subscribe(ignored -> presenter.handleCalendarClick());

        binding.dayViewPager.setTitle(getString(R.string.reservation_no_terms));
        binding.dayViewPager.setAdapter(termsPagerAdapter);
        binding.dayViewPager.setIndicatorColor(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(this, R.color.colorSelectedTabUnderline))));

        initDayChangeForViewPager();
    }

    private void initDayChangeForViewPager() {
        // Returns false, so the pager still receives every touch and scrolls as usual; the
        // listener only records positions.
        binding.dayViewPager.getViewPager().setOnTouchListener((v, event) -> {
            if (Float.isNaN(dragStartX)) {
                dragStartX = event.getX();
            }
            dragEndX = event.getX();
            return false;
        });

        binding.dayViewPager.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // These are set when a drag begins on the last or first page; on idle they decide
            // whether the day rolls forward or back.
            private boolean isDraggingToEnd = false;
            private boolean isDraggingToStart = false;
            // It stays -1 until a page is selected or a drag reads the current item.
            private int lastPosition = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // With an empty adapter, lastPosition stays -1, which equals getCount() - 1. A
                    // drag on a day with no terms therefore sets isDraggingToEnd and moves on to
                    // the next day.
                    if (lastPosition == -1 && termsPagerAdapter.getCount() > 0 && binding != null) {
                        lastPosition = binding.dayViewPager.getViewPager().getCurrentItem();
                    }
                    isDraggingToEnd = (lastPosition == termsPagerAdapter.getCount() - 1);
                    isDraggingToStart = (lastPosition == 0);
                    // Clearing the positions makes the next touch event the start of this drag.
                    dragStartX = Float.NaN;
                    dragEndX = Float.NaN;
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // For example, a start x of 300 and an end x of 100 is a leftward swipe, so
                    // only isDraggingToEnd stays true; equal positions, or a NaN left by no
                    // recorded touch, make both false.
                    if (isDraggingToEnd && isDraggingToStart) {
                        // A single page is both first and last; the drag direction decides.
                        isDraggingToEnd = dragEndX < dragStartX;
                        isDraggingToStart = dragEndX > dragStartX;
                    }
                    if (isDraggingToEnd && lastPosition == termsPagerAdapter.getCount() - 1) {
                        // The boolean from handleChangeDayClick gates the refresh. On true, the
                        // adapter is refreshed and the pager jumps to the new day's first page; on
                        // false, nothing moves.
                        if (presenter.handleChangeDayClick(reservable, 1)) {
                            termsPagerAdapter.notifyDataSetChanged();

                            if (binding != null) {
                                binding.dayViewPager.getViewPager().setCurrentItem(0, true);
                            }
                        }
                    } else if (isDraggingToStart && lastPosition == 0) {
                        if (presenter.handleChangeDayClick(reservable, -1)) {
                            termsPagerAdapter.notifyDataSetChanged();

                            if (binding != null) {
                                // Going back a day lands on that day's last page, so the swipe
                                // carries on from where the earlier day ends.
                                binding.dayViewPager.getViewPager().setCurrentItem(termsPagerAdapter.getCount() - 1, true);
                            }
                        }
                    }

                    // The flags are cleared on every idle, so a later settle without a new drag
                    // cannot change the day.
                    isDraggingToEnd = false;
                    isDraggingToStart = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the settled page that the next drag's edge check uses.
                lastPosition = position;
            }
        });
    }

    @Override
    public void setDayTimeline(List<DayTimelineObjectEntity> timeline) {
        // The list goes to the static holder before the adapter, so readers of the holder see the
        // same list the pager shows.
        DayTimelineSharedMemory.setTimeline(timeline);
        termsPagerAdapter.setItems(timeline);

        // Only an empty day changes the pager title. The title either gives the registration limit
        // as "<text> N <text>", with N from getDaysAheadForRegistration, or says there are no
        // terms.
        if (timeline.isEmpty()) {
            if (binding == null) {
                return;
            }

            if (presenter.isTooManyDaysAhead()) {
                binding.dayViewPager.setTitle(String.format("%s %s %s", getString(R.string.reservation_too_many_days_to_future), presenter.getDaysAheadForRegistration(), getString(R.string.reservation_too_many_days_to_future_second_part)));
            } else {
                binding.dayViewPager.setTitle(getString(R.string.reservation_no_terms));
            }
        }
    }

    @Override
    public void updateDay(Date date) {
        if (binding == null) {
            return;
        }

        binding.dayDate.setText(TimeFormatter.getWeekDayAndDate(date));
    }

    @Override
    public void showDatePicker() {
        navigator.showDatePickerDialog(Calendar.getInstance(), System.currentTimeMillis() - 1000).getDate()
                .subscribe(calendar -> presenter.handleDateUpdate(reservable, calendar));
    }

    @Override
    public void onBackPressed() {
        // When the "onBackPressedToHome" extra is true, back brings an existing HomeActivity
        // forward with the activities above it cleared, instead of popping normally.
        if (getIntent().getExtras().getBoolean("onBackPressedToHome")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showNoActivityDatesNotAvailableToast() {
        showLongMessage(R.string.no_activity_dates_available_in_three_months);
    }

    @Override
    public void showRedirectToLessonToast() {
        showLongMessage(R.string.redirection_to_available_lesson_date);
    }

    @Override
    protected ActivityDayScheduleBinding getViewBinding() {
        return ActivityDayScheduleBinding.inflate(getLayoutInflater());
    }
}
