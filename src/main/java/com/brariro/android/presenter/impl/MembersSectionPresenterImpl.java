/*
 * Loads the members section content through the interactor and hands it to the view, showing
 * progress while the request runs. The subscription goes into the inherited subscriptions
 * collection, and failures go to the inherited handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.club.HtmlContentWithTitleEntity;
import com.brariro.android.interactor.MembersSectionInteractor;
import com.brariro.android.presenter.MembersSectionPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.MembersSectionView;

import rx.Observer;

public class MembersSectionPresenterImpl extends BasePresenterImpl<MembersSectionView> implements MembersSectionPresenter {

    private MembersSectionInteractor membersSectionInteractor;

    public MembersSectionPresenterImpl(MembersSectionInteractor membersSectionInteractor) {
        this.membersSectionInteractor = membersSectionInteractor;
    }

    @Override
    public void loadMembersSection() {
        view.showProgress(true);
        subscriptions.add(membersSectionInteractor.getMembersSection().subscribe(new Observer<HtmlContentWithTitleEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(HtmlContentWithTitleEntity content) {
                view.setMemberSection(content);
            }
        }));
    }
}
