/*
 * Builds the list of reservable items for the view by combining the week's activities with the day
 * tabs, optionally led by a synthetic whole-week entry, and routes a chosen item to a day or week
 * schedule. Both sources are zipped, so the list is built only once each has emitted, and an error
 * from either ends in the base error handler. isWeekTimeLine is a static helper on the same
 * timeline type string that loadSchedule checks.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.base.Reservable;
import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.entity.specificTypes.IconEntity;
import com.brariro.android.interactor.ActivitiesInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.TabsInteractor;
import com.brariro.android.presenter.ReservablePresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.ReservablesView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import app.reservation.filters.ReservableFilter;
import app.reservation.filters.SortKeyExtractor;

public class ReservablePresenterImpl extends BasePresenterImpl<ReservablesView> implements ReservablePresenter {

    private ActivitiesInteractor activitiesInteractor;
    private TabsInteractor tabsInteractor;
    private SettingsInteractor settingsInteractor;

    public ReservablePresenterImpl(ActivitiesInteractor activitiesInteractor, TabsInteractor tabsInteractor,
                                   SettingsInteractor settingsInteractor) {
        this.activitiesInteractor = activitiesInteractor;
        this.tabsInteractor = tabsInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void loadReservables(String wholeWeekScheduleButtonText) {
        view.showProgress();
        // zip pairs one week activities emission with one day tabs emission and builds a single
        // list from each pair.
        subscriptions.add(Observable.zip(activitiesInteractor.getWeekActivities(),
                tabsInteractor.getDayTabs(),
                (weekActivities, dayTabs) -> {
                    List<Reservable> reservables = new ArrayList<>();

                    // The whole-week entry is added only when the setting does not hide it and
                    // there are at least two week activities; it carries the icon id "all_week"
                    // and the caller's button text.
                    if (!settingsInteractor.isWholeWeekScheduleButtonHidden() && weekActivities.size() > 1) {
                        ActivityEntity activityEntity = new ActivityEntity();
                        IconEntity iconEntity = new IconEntity();
                        iconEntity.id = "all_week";
                        activityEntity.icon = iconEntity;
                        activityEntity.name = wholeWeekScheduleButtonText;
                        reservables.add(activityEntity);
                    }

                    // Week activities come before day tabs; that order stays unless sorting
                    // applies below.
                    List<Reservable> presets = new ArrayList<>();
                    presets.addAll(weekActivities);
                    presets.addAll(dayTabs);
                    // Sorting happens only if at least one item passes ReservableFilter; it then
                    // covers the whole preset list but never moves the whole-week entry, which was
                    // added to the result before these.
                    if (presets.stream().anyMatch(new ReservableFilter()))
                        Collections.sort(presets, Comparator.comparing(new SortKeyExtractor()));
                    reservables.addAll(presets);

                    return reservables;
                }).subscribe(new Subscriber<List<Reservable>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(List<Reservable> reservables) {
                view.setReservables(reservables);

                // Progress stays visible when exactly one item is returned; any other count, or a
                // null list, hides it.
                if (null == reservables || reservables.size() != 1) {
                    view.hideProgress();
                }
            }
        }));
    }

    @Override
    public void loadSchedule(Reservable reservable, boolean shouldLoadDayScheduleInFirstTab) {
        // Only "TIME_LINE_DAY" selects the day schedule; every other timeline type opens the week
        // schedule.
        if (reservable.getTimeLineType().equals("TIME_LINE_DAY")) {
            view.showDaySchedule(reservable, shouldLoadDayScheduleInFirstTab);
        } else {
            view.showWeekSchedule(reservable, shouldLoadDayScheduleInFirstTab);
        }
    }

    /**
     * True only for the exact "TIME_LINE_WEEK" value.
     */
    public static boolean isWeekTimeLine(Reservable reservable) {
        return reservable.getTimeLineType().equals("TIME_LINE_WEEK");
    }

}
