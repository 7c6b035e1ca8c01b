/*
 * Shows a week of lesson days for one activity in a paged view and lets the user move between
 * weeks. load asks the presenter for the week, and the view methods setWeekTimeline, updateWeek
 * and updateDate fill the pager, the week range and the selected day's date. Week changes come
 * from the back and next buttons, the date picker and drags past the first or last page, and each
 * one goes to the presenter together with the activity. updateDate needs startOfWeek from an
 * earlier updateWeek, and the touch listener and the page listener share the drag fields.
 */
package com.brariro.android.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.databinding.ActivityWeekScheduleBinding;
import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.presenter.WeekSchedulePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.adapter.pager.fragment.WeekTermsFragmentPagerAdapter;
import com.brariro.android.ui.materialdialog.InfoDialogHandler;
import com.brariro.android.utils.ActivityUtils;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.utils.format.TimeFormatter;
import com.brariro.android.view.WeekScheduleView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Week schedule of an activity's lessons, one page per day. The activity comes from the
 * "reservable" extra; "onBackPressedToHome" tells whether Back leads home.
 */
public class WeekScheduleActivity extends BaseActivity<WeekSchedulePresenter, ActivityWeekScheduleBinding>
        implements WeekScheduleView {

    @Inject
    WeekSchedulePresenter weekSchedulePresenter;

    @Inject
    WeekTermsFragmentPagerAdapter termsPagerAdapter;

    /**
     * Set in initState from the extra; initActionBar, onCreateOptionsMenu and showInfoPicker read
     * its members without a null check.
     */
    ActivityEntity reservable;

    // First day of the shown week, for the date of the selected day.
    private Date startOfWeek;

    // First and last touch x of the current pager drag, for its direction.
    private float dragStartX = Float.NaN;
    /**
     * NaN means that no touch has been recorded since the last drag began; both fields are reset
     * together when a drag starts.
     */
    private float dragEndX = Float.NaN;

    @Override
    protected void initActionBar() {
        super.initActionBar();

        // The action bar may be absent, and then no title is set.
        if (actionBar != null) {
            actionBar.setTitle(reservable.getName());
        }
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = weekSchedulePresenter;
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
        initWeek();
        initButtons();
        setTitle(R.string.reservation_week_schedule_title);
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadWeekTimeLine(reservable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_schedule, menu);
        // The info item is offered only when the activity has a description to show.
        menu.findItem(R.id.action_show_info).setVisible(reservable.description != null && !reservable.description.isEmpty());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both this menu item and a click on the week label lead to handleCalendarClick.
        if (item.getItemId() == R.id.action_select_date) {
            presenter.handleCalendarClick();
            return true;
        } else if (item.getItemId() == R.id.action_show_info) {
            presenter.handleInfoClick();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // The toolbar's Up arrow follows the same logic as Back, including the jump home.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initButtons() {
        // The values -1 and 1 are week offsets, the same ones sent when a drag goes past the first
        // or last day.
        RxView.clicks(binding.weekBack).subscribe(ignored -> presenter.handleChangeWeekClick(reservable, -1));
        RxView.clicks(binding.weekNext).subscribe(ignored -> presenter.handleChangeWeekClick(reservable, 1));
    }

    private void initWeek() {
        RxView.clicks(binding.weekDate).subscribe(ignored -> presenter.handleCalendarClick());

        binding.weekViewPager.setTitle(getString(R.string.reservation_no_terms));
        binding.weekViewPager.setAdapter(termsPagerAdapter);
        // The colour int is turned into a hex string and parsed back; for example, 0xFF336699
        // becomes "#ff336699", which parseColor reads as the same ARGB value.
        binding.weekViewPager.setIndicatorColor(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(this, R.color.colorSelectedTabUnderline))));

        initWeekChangeForViewPager();
    }

    private void initWeekChangeForViewPager() {
        // Records the x of the first touch after each reset and keeps overwriting the end x;
        // returning false leaves the event to the ViewPager, so paging still works.
        binding.weekViewPager.getViewPager().setOnTouchListener((v, event) -> {
            if (Float.isNaN(dragStartX)) {
                dragStartX = event.getX();
            }
            dragEndX = event.getX();
            return false;
        });

        binding.weekViewPager.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean isDraggingToEnd = false;
            private boolean isDraggingToStart = false;
            // Stays at -1 until the first drag or page selection, and afterwards holds the page
            // shown last.
            private int lastPosition = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging past the last day moves to the next week, past the first day to the
                // previous one; setWeekTimeline then picks the page to show.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // When no page has been selected yet, the current item is taken as the start
                    // position.
                    if (lastPosition == -1 && termsPagerAdapter.getCount() > 0 && binding != null) {
                        lastPosition = binding.weekViewPager.getViewPager().getCurrentItem();
                    }
                    // With 7 pages, a drag that starts on page 6 marks a possible move to the next
                    // week, and one that starts on page 0 a move to the previous week.
                    isDraggingToEnd = (lastPosition == termsPagerAdapter.getCount() - 1);
                    isDraggingToStart = (lastPosition == 0);
                    // Reset so that the touch listener takes this drag's next move as its start
                    // point.
                    dragStartX = Float.NaN;
                    dragEndX = Float.NaN;
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (isDraggingToEnd && isDraggingToStart) {
                        // A single page is both first and last; the drag direction decides.
                        isDraggingToEnd = dragEndX < dragStartX;
                        isDraggingToStart = dragEndX > dragStartX;
                    }
                    // lastPosition is checked again because onPageSelected may have moved it
                    // during the drag; for example, a drag from page 6 that settles on page 5
                    // changes no week.
                    if (isDraggingToEnd && lastPosition == termsPagerAdapter.getCount() - 1) {
                        presenter.handleChangeWeekClick(reservable, 1);
                    } else if (isDraggingToStart && lastPosition == 0) {
                        presenter.handleChangeWeekClick(reservable, -1);
                    }

                    // Cleared so that a later idle state without a new drag triggers nothing.
                    isDraggingToEnd = false;
                    isDraggingToStart = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                lastPosition = position;
                // Runs for user swipes and also for setCurrentItem whenever the page actually
                // changes.
                presenter.handlePageSelection(position);
            }
        });
    }

    @Override
    public void setWeekTimeline(List<List<TabSport>> days, int weekChange) {
        // The adapter is updated before the binding check, so it receives the days even when the
        // views are gone.
        termsPagerAdapter.setItems(days);

        if (binding == null) {
            return;
        }

        if (days.isEmpty()) {
            // With no days, the pager's title explains why: the week is too far ahead, shown with
            // the presenter's day limit, or it simply has no terms.
            if (presenter.isTooManyDaysAhead()) {
                binding.weekViewPager.setTitle(String.format("%s %s %s", getString(R.string.reservation_too_many_days_to_future), presenter.getDaysAheadForRegistration(), getString(R.string.reservation_too_many_days_to_future_second_part)));
            } else {
                binding.weekViewPager.setTitle(getString(R.string.reservation_no_terms));
            }
        } else {
            // A week reached backwards opens on its last day, any other on its first.
            binding.weekViewPager.getViewPager().setCurrentItem(weekChange < 0 ? days.size() - 1 : 0, false);
        }
    }

    @Override
    public void updateWeek(Pair<Date, Date> startAndEndOfWeek) {
        // Stored before the binding check so that updateDate can still work out days when the
        // label cannot be set now.
        startOfWeek = startAndEndOfWeek.first;

        if (binding == null) {
            return;
        }

        binding.weekDate.setText(String.format("%s - %s", DateFormatter.format(startAndEndOfWeek.first), DateFormatter.format(startAndEndOfWeek.second)));
    }

    @Override
    public void updateDate(Integer position) {
        if (binding == null || startOfWeek == null) {
            return;
        }

        // For example, a week starting on a Monday with position 2 gives the Wednesday; adding
        // DAY_OF_YEAR also carries over the ends of months and years.
        Calendar day = Calendar.getInstance();
        day.setTime(startOfWeek);
        day.add(Calendar.DAY_OF_YEAR, position);
        binding.weekDate.setText(TimeFormatter.getWeekDayAndDate(day.getTime()));
    }

    @Override
    public void showDatePicker() {
        // The picker opens at today, and the second argument is the present time less one second;
        // the chosen calendar goes to the presenter together with the activity.
        navigator.showDatePickerDialog(Calendar.getInstance(), System.currentTimeMillis() - 1000).getDate()
                .subscribe(calendar -> presenter.handleDateUpdate(reservable, calendar));
    }

    @Override
    public void showInfoPicker() {
        if (binding == null) {
            return;
        }

        InfoDialogHandler handler = new InfoDialogHandler(this);
        View view = handler.prepareView(binding.weekViewPager, reservable.name, reservable.description);
        // The icon is optional; without it, the icon view is left as prepareView set it up.
        if (reservable.icon != null) {
            ((ImageView) view.findViewById(R.id.info_dialog_icon)).setImageDrawable(ActivityUtils.getDrawable(this, reservable.icon.id));
        }
        handler.showInfoDialog(view);
    }

    @Override
    public void onBackPressed() {
        // getExtras() is used directly, so the activity must be started with extras; getBoolean
        // returns false when the flag is absent.
        if (getIntent().getExtras().getBoolean("onBackPressedToHome")) {
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity and closes the
            // screens above it instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // finish ends this screen even when HomeActivity was not below it in the task.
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
    protected ActivityWeekScheduleBinding getViewBinding() {
        return ActivityWeekScheduleBinding.inflate(getLayoutInflater());
    }
}
