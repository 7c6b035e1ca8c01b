/*
 * Fetches the price list as HTML content through the interactor and hands it to the view, with
 * progress shown while the request runs.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.interactor.PriceListInteractor;
import com.brariro.android.presenter.PriceListPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.PriceListView;

import rx.Observer;

public class PriceListPresenterImpl extends BasePresenterImpl<PriceListView> implements PriceListPresenter {

    private PriceListInteractor priceListInteractor;

    public PriceListPresenterImpl(PriceListInteractor priceListInteractor) {
        this.priceListInteractor = priceListInteractor;
    }

    @Override
    public void loadPriceList() {
        view.showProgress(true);

        // The subscription is kept in the inherited subscriptions collection. Progress is hidden
        // on completion, and errors go to handleError.
        subscriptions.add(
                priceListInteractor.getPriceList().subscribe(new Observer<HtmlContentEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(HtmlContentEntity htmlContentEntity) {
                        view.setPriceList(htmlContentEntity);
                    }
                })
        );

    }
}
