/*
 * Loads a season ticket's detail through the SeasonTicketInteractor and hands the result to the
 * view. Progress stays shown until the stream completes, and errors go to handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.presenter.SeasonTicketDetailPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.SeasonTicketDetailView;

import rx.Subscriber;

public class SeasonTicketDetailPresenterImpl extends BasePresenterImpl<SeasonTicketDetailView> implements SeasonTicketDetailPresenter
{

    private SeasonTicketInteractor seasonTicketInteractor;

    public SeasonTicketDetailPresenterImpl(SeasonTicketInteractor seasonTicketInteractor)
    {
        this.seasonTicketInteractor = seasonTicketInteractor;
    }

    @Override
    public void loadSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetailEntity)
    {
        view.showProgress();

        // The entity passed in serves as the request; onNext's parameter of the same name shadows
        // it, so the view receives the entity returned by the interactor.
        subscriptions.add(seasonTicketInteractor.getSeasonTicketDetail(seasonTicketDetailEntity)
            .subscribe(new Subscriber<SeasonTicketDetailEntity>()
            {
                @Override
                public void onCompleted()
                {
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    handleError(e);
                }

                @Override
                public void onNext(SeasonTicketDetailEntity seasonTicketDetailEntity)
                {
                    view.showSeasonTicketDetail(seasonTicketDetailEntity);
                }
            }));
    }
}
