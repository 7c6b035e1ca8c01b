/*
 * Loads the help content through the interactor and gives it to the view as an HtmlContentEntity.
 * loadHelp shows progress, keeps the subscription in the inherited subscriptions, sets the content
 * for each emitted item, hides progress on completion and passes errors to handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.interactor.HelpInteractor;
import com.brariro.android.presenter.HelpPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.HelpView;

import rx.Observer;

public class HelpPresenterImpl extends BasePresenterImpl<HelpView> implements HelpPresenter
{
    private HelpInteractor helpInteractor;

    public HelpPresenterImpl(HelpInteractor helpInteractor)
    {
        this.helpInteractor = helpInteractor;
    }

    @Override
    public void loadHelp()
    {
        view.showProgress(true);

        // No schedulers are set here, so the callbacks run on the thread the interactor's
        // observable emits on.
        subscriptions.add(helpInteractor.getHelp()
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
                        view.setHelp(htmlTextEntity);
                    }
                }));
    }
}
