/*
 * Drives the substitute detail screen. It loads the detail for a SubstituteEntity and lets the
 * user cancel it, both through the SubstituteInteractor available as the inherited
 * reservableInteractor. Each request shows progress, hides it on completion and sends errors to
 * handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.substitute.SubstituteDetailEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.presenter.SubstituteDetailPresenter;
import com.brariro.android.presenter.base.impl.BaseSubstitutePresenterImpl;
import com.brariro.android.view.SubstituteDetailView;

import rx.Subscriber;

/**
 * The interactor type argument makes the inherited reservableInteractor a SubstituteInteractor,
 * giving access to getSubstituteDetail and cancelSubstitute.
 */
public class SubstituteDetailPresenterImpl extends BaseSubstitutePresenterImpl<SubstituteInteractor, SubstituteDetailView> implements SubstituteDetailPresenter
{

    public SubstituteDetailPresenterImpl(SubstituteInteractor substituteInteractor, InstructorInteractor instructorInteractor, SettingsInteractor settingsInteractor)
    {
        super(substituteInteractor, instructorInteractor, settingsInteractor);
    }

    @Override
    public void loadSubstituteDetail(final SubstituteEntity substituteEntity)
    {
        view.showProgress();

        subscriptions.add(reservableInteractor.getSubstituteDetail(substituteEntity)
            .subscribe(new Subscriber<SubstituteDetailEntity>()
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
                public void onNext(SubstituteDetailEntity substituteDetailEntity)
                {
                    view.showReservableForm(substituteDetailEntity);
                }
            }));
    }

    @Override
    public void handleCancelSubstituteClick(SubstituteEntity substituteEntity)
    {
        view.showProgress(true);

        // The cancel request goes out directly on click, with no fee check or dialog in between,
        // and sends the SubstituteEntity itself.
        subscriptions.add(reservableInteractor.cancelSubstitute(substituteEntity)
            .subscribe(new Subscriber<MessageEntity>()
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
                public void onNext(MessageEntity messageEntity)
                {
                    // Every delivered message is shown; the view is told the substitute is
                    // cancelled only when the server succeeded.
                    view.showShortMessage(messageEntity.clientMessage);
                    if (messageEntity.isSuccess()) {
                        view.cancelSubstitute();
                    }
                }
            }));
    }


}
