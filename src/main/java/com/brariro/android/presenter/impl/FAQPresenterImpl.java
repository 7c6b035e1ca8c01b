/*
 * Loads the FAQ content through the interactor and gives it to the view as an HtmlContentEntity.
 * loadFAQ shows progress, keeps the subscription in the inherited subscriptions, sets the content
 * for each emitted item, hides progress on completion and passes errors to handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.interactor.FAQInteractor;
import com.brariro.android.presenter.FAQPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.FAQView;

import rx.Observer;

public class FAQPresenterImpl extends BasePresenterImpl<FAQView> implements FAQPresenter
{
    private FAQInteractor faqInteractor;

    public FAQPresenterImpl(FAQInteractor faqInteractor)
    {
        this.faqInteractor = faqInteractor;
    }

    @Override
    public void loadFAQ()
    {
        view.showProgress(true);

        // No schedulers are set here, so the callbacks run on the thread the interactor's
        // observable emits on.
        subscriptions.add(faqInteractor.getFAQ()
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
                        view.setFAQ(htmlTextEntity);
                    }
                }));
    }
}
