package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.specificTypes.TabEntity;
import com.brariro.android.interactor.TabsInteractor;
import com.brariro.android.repository.api.TabsService;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Emits the whole list of tabs in one item.
 */
public class TabsInteractorImpl implements TabsInteractor {

    private TabsService tabsService;

    public TabsInteractorImpl(TabsService tabsService) {
        this.tabsService = tabsService;
    }

    @Override
    public Observable<List<TabEntity>> getDayTabs() {
        // Subscribing starts the request on the io scheduler. The subscriber runs on the main
        // thread, so it may touch views directly.
        return tabsService.getDayTabs()
                .subscribeOn(Schedulers.io())           // request will be on io scheduler
                .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                .flatMap(Response::create);
    }
}
