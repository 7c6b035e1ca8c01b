/*
 * Backs the user's own profile screen. It loads the logged user, deactivates the account, and maps
 * a country/state code to a name through the settings interactor. Network work runs through RxJava
 * observables, and their callbacks drive the inherited view: showing progress, the profile, result
 * messages or the login screen. A loaded profile is handed to the user interactor before the view
 * displays it. A successful deactivation logs the user out before switching to the login screen.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.MyProfilePresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.trinityclub.R;
import com.brariro.android.view.MyProfileView;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MyProfilePresenterImpl extends BasePresenterImpl<MyProfileView> implements MyProfilePresenter
{
    private MyProfileInteractor myProfileInteractor;
    private UserInteractor userInteractor;
    private SettingsInteractor settingsInteractor;

    public MyProfilePresenterImpl(MyProfileInteractor myProfileInteractor, UserInteractor userInteractor,
                                  SettingsInteractor settingsInteractor)
    {
        this.myProfileInteractor = myProfileInteractor;
        this.userInteractor = userInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public String getCountryNameBasedOnCode(String countryStateCode)
    {
        return settingsInteractor.getCountryStateBasedOnCode(countryStateCode);
    }

    @Override
    public void handleDeactivateProfileClick()
    {
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so the view calls in the callbacks happen on that thread.
        myProfileInteractor.deactivateUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<MessageEntity>()
            {
                @Override
                public void onCompleted()
                {

                }

                @Override
                public void onError(Throwable e)
                {
                    Timber.e(e);
                    view.showDeactivationResult(R.string.error_deactivation_failed);
                }

                @Override
                public void onNext(MessageEntity messageEntity)
                {
                    if (messageEntity.isSuccess())
                    {
                        // The order is fixed: the result message comes first, then logout, then
                        // the login screen.
                        view.showDeactivationResult(R.string.user_deactivated);

                        userInteractor.logout();
                        view.showLogin();
                    }
                    else
                    {
                        view.showDeactivationResult(R.string.error_deactivation_failed);
                    }
                }
            });
    }

    @Override
    public void handleEditProfileClick()
    {
        view.handleEditProfile();
    }

    @Override
    public void loadProfile()
    {
        view.showProgress();

        // always fetch a fresh copy of the logged user
        subscriptions.add(myProfileInteractor.getLoggedUser("no-cache")
            .subscribe(new Subscriber<UserEntity>()
            {
                @Override
                public void onCompleted()
                {
                    // Progress is hidden only on completion; an error goes to the inherited
                    // handleError instead.
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    handleError(e);
                }

                @Override
                public void onNext(UserEntity userEntity)
                {
                    // The fresh user goes to userInteractor before the view gets it, so the
                    // interactor is updated before the profile is drawn.
                    userInteractor.setUser(userEntity);
                    view.setMyProfile(userEntity);
                }
            }));
    }
}
