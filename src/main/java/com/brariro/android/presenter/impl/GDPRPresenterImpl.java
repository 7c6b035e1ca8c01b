/*
 * Loads the GDPR content through the interactor and gives it to the view as an HtmlContentEntity.
 * loadGDPR shows progress, keeps the subscription in the inherited subscriptions, sets the content
 * for each emitted item, hides progress on completion and passes errors to handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.interactor.GDPRInteractor;
import com.brariro.android.presenter.GDPRPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.GDPRView;

import rx.Observer;

public class GDPRPresenterImpl extends BasePresenterImpl<GDPRView> implements GDPRPresenter
{
    private GDPRInteractor gdprInteractor;

    public GDPRPresenterImpl(GDPRInteractor gdprInteractor)
    {
        this.gdprInteractor = gdprInteractor;
    }

    @Override
    public void loadGDPR()
    {
        view.showProgress(true);

        // No schedulers are set here, so the callbacks run on the thread the interactor's
        // observable emits on.
        subscriptions.add(gdprInteractor.getGDPR()
                .subscribe(new Observer<HtmlContentEntity>()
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
                    public void onNext(HtmlContentEntity htmlTextEntity)
                    {
                        view.setGDPR(htmlTextEntity);
                    }
                }));
    }
}
