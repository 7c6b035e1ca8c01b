/*
 * Handles the screen reached with an encrypted user id. It fetches the user for that id and shows
 * it, then sends the new password and logs in through the inherited doLogin. The confirm click
 * only asks the view to validate. resetPasswordAndLogin is a separate entry point that reads both
 * password fields from the view into the given entity before sending.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.ResetPasswordFormInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.ResetPasswordFormPresenter;
import com.brariro.android.view.ResetPasswordFormView;

import rx.Observer;

public class ResetPasswordFormPresenterImpl extends LoginBasePresenterImpl<ResetPasswordFormView> implements ResetPasswordFormPresenter
{

    private ResetPasswordFormInteractor resetPasswordFormInteractor;

    public ResetPasswordFormPresenterImpl(UserInteractor userInteractor, MyProfileInteractor myProfileInteractor,
        SettingsInteractor settingsInteractor, ResetPasswordFormInteractor resetPasswordFormInteractor)
    {
        super(userInteractor, myProfileInteractor, settingsInteractor);
        this.resetPasswordFormInteractor = resetPasswordFormInteractor;
    }

    @Override
    public void getResetPasswordForm(String encryptedUserId)
    {
        view.showProgress();

        subscriptions.add(resetPasswordFormInteractor.getResetPasswordForm(encryptedUserId).subscribe(new Observer<UpdateUserEntity>()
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
            public void onNext(UpdateUserEntity updateUserEntity)
            {
                // A null user from the interactor is treated as a bad token: the view shows its
                // invalid-token message and returns to login.
                if (updateUserEntity == null)
                {
                    view.showLongMessage(view.getInvalidTokenMessage());
                    view.navigateToLogin();
                }
                else
                {
                    view.setUser(updateUserEntity);
                }
            }
        }));
    }

    @Override
    public void handleConfirmButtonClick()
    {
        // No request starts here; the view checks the input itself.
        view.validate();
    }

    /**
     * Mutates and returns the same object, so after this call the caller's entity holds both
     * passwords; resetPasswordAndLogin depends on that when it later reads password1.
     */
    private UpdateUserEntity getUpdateUserEntity(UpdateUserEntity updateUserEntity)
    {
        updateUserEntity.password1 = view.getPassword();
        updateUserEntity.password2 = view.getConfirmNewPassword();

        return updateUserEntity;
    }

    @Override
    public void resetPasswordAndLogin(final UpdateUserEntity updateUserEntity)
    {
        view.showProgress(true);

        subscriptions.add(resetPasswordFormInteractor.resetPassword(getUpdateUserEntity(updateUserEntity)).subscribe(new Observer<MessageEntity>()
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
                // Login follows any delivered message, with no status check, using the login and
                // the password1 that getUpdateUserEntity wrote into the same final entity captured
                // by this observer.
                doLogin(updateUserEntity.login, updateUserEntity.password1);
            }
        }));
    }
}
