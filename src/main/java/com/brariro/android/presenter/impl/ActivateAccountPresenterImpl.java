/*
 * Activates an account from a token and reports the outcome to the view. activateAccount shows
 * progress, subscribes to the interactor's observable and keeps the subscription in the inherited
 * subscriptions collection. Each emitted message is shown and the view moves to login, completion
 * hides progress, and errors go to the inherited handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.ActivateAccountInteractor;
import com.brariro.android.presenter.ActivateAccountPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.ActivateAccountView;

import rx.Observer;

public class ActivateAccountPresenterImpl extends BasePresenterImpl<ActivateAccountView> implements ActivateAccountPresenter
{
    private ActivateAccountInteractor activateAccountInteractor;

    public ActivateAccountPresenterImpl(ActivateAccountInteractor activateAccountInteractor)
    {
        this.activateAccountInteractor = activateAccountInteractor;
    }

    @Override
    public void activateAccount(final String token)
    {
        view.showProgress();

        // No subscribeOn or observeOn is applied here, so these callbacks run on whatever thread
        // the interactor's observable emits on.
        subscriptions.add(activateAccountInteractor.activateAccount(token)
                .subscribe(new Observer<MessageEntity>()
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
                        view.showLongMessage(messageEntity.clientMessage);
                        // Navigation is requested in the same onNext, right after the message, so
                        // the message is shown before the login screen is opened.
                        view.navigateToLoginActivity();
                    }
                }));
    }
}
