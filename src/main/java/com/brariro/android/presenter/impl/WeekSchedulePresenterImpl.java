/*
 * Presents a week-by-week schedule, with currentWeekDate as the cursor for the week being shown,
 * set from the time service at construction. Each load fetches that week's timeline on an IO
 * thread and delivers it on the Android main thread. Week navigation first checks that the target
 * week is not in the past, then shifts currentWeekDate and reloads. On the initial load, empty
 * weeks are skipped forward one at a time for a limited number of attempts before it falls back to
 * the current week.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.base.WeekReservable;
import com.brariro.android.entity.schedules.week.WeekTimelineEntity;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.WeekScheduleInteractor;
import com.brariro.android.presenter.WeekSchedulePresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.repository.time.TimeService;
import com.brariro.android.trinityclub.R;
import com.brariro.android.utils.DateUtils;
import com.brariro.android.view.WeekScheduleView;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeekSchedulePresenterImpl extends BasePresenterImpl<WeekScheduleView> implements WeekSchedulePresenter{

	/**
	 * Shifted in place by every navigation method before a reload, and its time is what the
	 * timeline request uses.
	 */
	private Calendar currentWeekDate;
	private WeekScheduleInteractor weekScheduleInteractor;
	private TimeService timeService;
	private SettingsInteractor settingsInteractor;

	public WeekSchedulePresenterImpl(WeekScheduleInteractor weekScheduleInteractor, TimeService timeService, SettingsInteractor settingsInteractor) {
		this.weekScheduleInteractor = weekScheduleInteractor;
		this.timeService = timeService;
		this.settingsInteractor = settingsInteractor;
		initDate();
	}

	/**
	 * prida zvoleny pocet tyzdnov
	 */
	private void addWeek(int numberOfWeeks){
		currentWeekDate.add(Calendar.WEEK_OF_YEAR, numberOfWeeks);
	}

	/**
	 * zisti, ci je mozne zmenit tyzden
	 * @param weekChange o kolko tyzdnov sa ma zmenit aktualny tyzden
	 * @return pre buduci alebo aktualny tyzden true, inak false
	 */
	private boolean canHandleWeekChange(int weekChange){
		// Works on a clone so the check does not move currentWeekDate. The change is allowed when
		// the shifted date is after now, or falls in the same year and week-of-year as now; for
		// example, from the current week, -1 is refused and +1 is allowed.
		Calendar thisWeek = (Calendar)currentWeekDate.clone();
		thisWeek.add(Calendar.WEEK_OF_YEAR, weekChange);
		Calendar currentDate = Calendar.getInstance();

		return thisWeek.compareTo(currentDate) > 0 ||
				(currentDate.get(Calendar.YEAR) == thisWeek.get(Calendar.YEAR)
						&& currentDate.get(Calendar.WEEK_OF_YEAR) == thisWeek.get(Calendar.WEEK_OF_YEAR));
	}

	/**
	 * nacita day schedules pre tyzden
	 */
	private void getWeekTimeLine(final WeekReservable weekReservable, final int weekChange, final boolean initLoad){
		getWeekTimeLine(weekReservable, weekChange, initLoad, 0);
	}

	/**
	 * nacita day schedules pre tyzden
	 */
	private void getWeekTimeLine(final WeekReservable weekReservable, final int weekChange, final boolean initLoad, final int tries){
		// Counts this attempt; the first call passes 0, so the first response sees 1.
		final int newTries = tries + 1;

		// Fetches on the IO scheduler and delivers onNext on the main thread, where the view is
		// updated.
		weekScheduleInteractor.getWeekTimeLine(weekReservable, currentWeekDate.getTime())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<WeekTimelineEntity>() {
					@Override
					public void onCompleted() {

					}
					@Override
					public void onError(Throwable e) {
						handleError(e);
					}

					@Override
					public void onNext(WeekTimelineEntity weekTimelineEntity) {
						// On the initial load, an empty or missing week moves forward one week and
						// fetches again while the attempt count is at most 13. The redirect toast
						// shows when the second fetched week is also empty.
						if (initLoad && noLessonsInThisWeek(weekTimelineEntity)) {
							if (newTries <= 13) {
								if (newTries == 2)
									view.showRedirectToLessonToast();
								addWeek(1);

								getWeekTimeLine(weekReservable, weekChange, true, newTries);
								return;
							}

							// Goes back to the current time and reloads with initLoad false, so
							// this reload is not skipped forward again. There is no return, so the
							// code below also runs for this empty response.
							currentWeekDate = timeService.getCurrentTime();
							getWeekTimeLine(weekReservable, weekChange, false, newTries);

							view.showNoActivityDatesNotAvailableToast();
						}

						view.stopLatestThrownToast();
						view.updateWeek(DateUtils.getStartAndEndOfWeek(currentWeekDate));
						// A null entity is shown as an empty list, and weekChange is passed
						// through to the view.
						view.setWeekTimeline(weekTimelineEntity == null ? Collections.emptyList() :
								weekTimelineEntity.days, weekChange);

						view.hideProgress();
					}

					private boolean noLessonsInThisWeek(WeekTimelineEntity weekTimelineEntity){
						return weekTimelineEntity == null || weekTimelineEntity.days.isEmpty();
					}
				});
	}

	/**
	 * metoda, ktora zisti rozdiel medzi aktualnym tyzdnom (currentWeekDate) a zadanym a vrati, o koko tyzdnov maju
	 * to ist dopredu alebo dovzadu
	 * @param currentDate datum, ktory sa ide porovnavat z aktualnym tyzdnom (kalendar)
	 * @return rozdiel medzi 2 tyzdnami
	 */
	private int getWeeksBetween(Calendar currentDate, Calendar newDate){
		if (newDate.before(currentDate)) {
			return - getWeeksBetween(newDate, currentDate);
		}

		int counter = 0;
		// Cloned so the caller's calendar, which is currentWeekDate in handleDateUpdate, is not
		// moved.
		currentDate = (Calendar) currentDate.clone();

		while (currentDate.before(newDate)) {
			if (currentDate.get(Calendar.WEEK_OF_YEAR) == newDate.get(Calendar.WEEK_OF_YEAR)) {
				break;
			}
			currentDate.add(Calendar.WEEK_OF_YEAR, 1);
			counter++;
		}

		return counter;
	}

	/**
	 * nastavi aktualny datum
	 */
	private void initDate() {
		currentWeekDate = timeService.getCurrentTime();
	}

	@Override
	public int getDaysAheadForRegistration() {
		// Returns -1 when settings hold no value.
		return Objects.requireNonNullElse(settingsInteractor.getDaysAheadForRegistration(), -1);
	}

	@Override
	public void handleCalendarClick() {
		view.showDatePicker();
	}

	@Override
	public boolean handleChangeWeekClick(WeekReservable weekReservable, int weekChange) {
		if (canHandleWeekChange(weekChange)) {
			switch (weekChange) {
				case -1 :
					addWeek(-1);
					break;
				case 1 :
					addWeek(1);
					break;
				default:
			}
			view.showProgress(true);
			getWeekTimeLine(weekReservable, weekChange, false);

			return true;
		} else {
			view.showShortMessage(R.string.reservation_cannot_change_week_error);
			return false;
		}
	}

	@Override
	public void handleDateUpdate(WeekReservable weekReservable, Calendar newWeekDate) {
		// The jump is measured from currentWeekDate, validated like a button change and applied in
		// one step; the reload passes weekChange 0.
		int weeksBetween = getWeeksBetween(currentWeekDate, newWeekDate);

		if (canHandleWeekChange(weeksBetween)) {
			addWeek(weeksBetween);
			view.showProgress(true);

			getWeekTimeLine(weekReservable,0, false);
		}else{
			view.showShortMessage(R.string.reservation_cannot_change_week_error);
		}
	}

	@Override
	public void handleInfoClick() {
		view.showInfoPicker();
	}

	@Override
	public void handlePageSelection(Integer position) {
		view.updateDate(position);
	}

	@Override
	public boolean isTooManyDaysAhead() {
		Integer daysAhead = settingsInteractor.getDaysAheadForRegistration();

		if (daysAhead == null) {
			return false;
		}

		Date startOfCurrentWeek = DateUtils.startOfTheDay(this.currentWeekDate.getTime());
		Date now = DateUtils.startOfTheDay(new Date());

		long diff = startOfCurrentWeek.getTime() - now.getTime();

		return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= daysAhead;
	}

	@Override
	public void loadWeekTimeLine(final WeekReservable weekReservable) {
		// Initial entry point: initLoad true turns on the skip past empty weeks.
		view.showProgress();
		getWeekTimeLine(weekReservable, 0, true);
	}
}
