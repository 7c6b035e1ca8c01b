/*
 * Sends a password-reset email for the login typed into the view. The reply's type decides whether
 * the user stays on the form to correct the input or returns to the login screen. A null login
 * sends nothing.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.ResetPasswordEmailFormInteractor;
import com.brariro.android.presenter.ResetPasswordEmailFormPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.ResetPasswordEmailFormView;

import rx.Observer;

public class ResetPasswordEmailFormPresenterImpl extends BasePresenterImpl<ResetPasswordEmailFormView> implements ResetPasswordEmailFormPresenter
{
    private ResetPasswordEmailFormInteractor resetPasswordEmailFormInteractor;

    public ResetPasswordEmailFormPresenterImpl(ResetPasswordEmailFormInteractor resetPasswordEmailFormInteractor)
    {
        this.resetPasswordEmailFormInteractor = resetPasswordEmailFormInteractor;
    }

    @Override
    public void sendResetPasswordEmail()
    {
        view.showProgress(true);
        String login = view.getLogin();

        // With no login there is nothing to send, so the progress shown just above is hidden again
        // before returning.
        if (login == null)
        {
            view.hideProgress();
            return;
        }

        subscriptions.add(resetPasswordEmailFormInteractor.sendResetPasswordEmail(login).subscribe(new Observer<MessageEntity>()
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
                // A reply of type "ERROR_RECOVERABLE" shows a long message and keeps the form
                // open; any other type shows a short message and goes to login. The type field is
                // dereferenced, so a reply without one throws here.
                if (messageEntity.type.equals("ERROR_RECOVERABLE"))
                {
                    view.showLongMessage(messageEntity.clientMessage);
                }
                else
                {
                    view.showShortMessage(messageEntity.clientMessage);
                    view.navigateToLoginActivity();
                }
            }
        }));
    }
}
