/*
 * Decides the first screen at app start. launch() fetches the web client settings, stores them and
 * then hands control to view.launch(). handleLaunch() sends a logged-in user to home and everyone
 * else to login. If the cached user in Hawk lacks a customer id, it refreshes that user in the
 * background.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.specificTypes.SettingsEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.LaunchPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.LaunchView;
import com.orhanobut.hawk.Hawk;

import rx.Observer;
import rx.Subscription;

public class LaunchPresenterImpl extends BasePresenterImpl<LaunchView> implements LaunchPresenter {

    protected UserInteractor userInteractor;
    protected SettingsInteractor settingsInteractor;
    protected MyProfileInteractor myProfileInteractor;

    public LaunchPresenterImpl(UserInteractor userInteractor,
                               SettingsInteractor settingsInteractor,
                               MyProfileInteractor myProfileInteractor){
        this.userInteractor = userInteractor;
        this.settingsInteractor = settingsInteractor;
        this.myProfileInteractor = myProfileInteractor;
    }

    /**
     * Fetches the logged user with the "no-cache" argument and stores it through the user
     * interactor. This subscription is not added to the shared set.
     */
    private void setLoggedUser () {
        myProfileInteractor.getLoggedUser("no-cache").subscribe(new Observer<UserEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(UserEntity user) {
                userInteractor.setUser(user);
            }
        });
    }

    /**
     * Home is shown at once, without waiting for the profile fetch. A cached user under
     * "logged_user" that is missing or has a null customerId triggers that fetch.
     */
    public void handleLaunch() {
        if (userInteractor.isLoggedIn()) {

            UserEntity user = Hawk.get("logged_user");
            if (user == null || user.customerId == null) {
                setLoggedUser();
            }
            view.showHome();
        } else {
            view.showLogin();
        }
    }

    @Override
    public void handleNotification() {
        view.showNotification();
    }

    /**
     * Settings are stored in onNext before onCompleted calls view.launch(), so the next screen can
     * read them.
     */
    public void launch(){
        Subscription subscription =  settingsInteractor.getWebClientSettings().subscribe(new Observer<SettingsEntity>() {
            @Override
            public void onCompleted() {
                view.launch();
            }

            @Override
            public void onError(Throwable e) {
                // The error is reported only when no settings are available at all
                try {
                    // Used only as a probe: a NullPointerException here means no settings are
                    // stored, and only then is the error reported.
                    settingsInteractor.isRegistrationAllowed();
                }catch(NullPointerException exception){
                    handleError(e);
                }
                view.showLogin();
            }

            @Override
            public void onNext(SettingsEntity settingsEntity) {
                settingsInteractor.setWebClientSettings(settingsEntity);
            }
        });
        subscriptions.add(subscription);
    }
}
