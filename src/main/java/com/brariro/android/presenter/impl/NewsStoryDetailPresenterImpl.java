/*
 * Loads one news story's detail for its screen. The given story is sent to the interactor and each
 * story it emits is shown, with progress shown before the request and hidden on completion.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.interactor.NewsStoryDetailInteractor;
import com.brariro.android.presenter.NewsStoryDetailPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.NewsStoryDetailView;

import rx.Subscriber;

public class NewsStoryDetailPresenterImpl extends BasePresenterImpl<NewsStoryDetailView> implements
                                                                                         NewsStoryDetailPresenter
{
    private NewsStoryDetailInteractor newsStoryDetailInteractor;

    public NewsStoryDetailPresenterImpl(NewsStoryDetailInteractor newsStoryDetailInteractor)
    {
        this.newsStoryDetailInteractor = newsStoryDetailInteractor;
    }

    @Override
    public void loadStoryDetail(NewStoryEntity newStoryEntity)
    {
        view.showProgress();
        subscriptions.add(newsStoryDetailInteractor.getNewsStoryDetail(newStoryEntity)
            .subscribe(new Subscriber<NewStoryEntity>()
            {
                @Override
                public void onCompleted()
                {
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    // Errors skip hideProgress here and go to the inherited handleError.
                    handleError(e);
                }

                @Override
                public void onNext(NewStoryEntity newStoryEntity)
                {
                    view.showNewsStoryDetail(newStoryEntity);
                }
            }));
    }
}
