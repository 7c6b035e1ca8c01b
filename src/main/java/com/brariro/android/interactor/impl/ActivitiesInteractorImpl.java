package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.interactor.ActivitiesInteractor;
import com.brariro.android.repository.api.ActivitiesService;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Emits the whole list of activities in one item.
 */
public class ActivitiesInteractorImpl implements ActivitiesInteractor {

    private ActivitiesService activitiesService;

    public ActivitiesInteractorImpl(ActivitiesService activitiesService) {
        this.activitiesService = activitiesService;
    }

    @Override
    public Observable<List<ActivityEntity>> getWeekActivities() {
        // Response.create turns the answer into one List item, so the whole week arrives at once.
        // It runs on the main thread because it is placed after observeOn, as do any later
        // operators.
        return activitiesService.getWeekActivities()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create);
    }
}
