package com.brariro.android.presenter.base.impl;

import com.brariro.android.api.exception.ApiException;
import com.brariro.android.api.exception.UnauthenticatedException;
import com.brariro.android.presenter.base.BasePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.utils.ApiWatcher;
import com.brariro.android.utils.NetworkWatcher;
import com.brariro.android.utils.RxUtils;
import com.brariro.android.view.base.BaseView;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Base for presenters bound to one view of type T; subclasses use the view field and add their Rx
 * subscriptions to subscriptions so onDestroy can cancel them together.
 */
public abstract class BasePresenterImpl<T extends BaseView> implements BasePresenter {

    protected T view;
    protected CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    public void attachView(BaseView view) {
        // Unchecked cast: a view that is not really a T is only caught later, when a subclass uses
        // it as T.
        this.view = (T) view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Cancels every pending request so no callback reaches the view after the screen is gone.
        RxUtils.cancelSubscription(subscriptions);
    }

    @Override
    public void onResume() {

    }

    /**
     * Generally handle all kind of situation during the exception that can occur in the project
     * including missing internet connection or invalid credentials
     */
    public void handleError(Throwable t) {
        // Progress is hidden first so every branch below ends with the spinner off.
        view.hideProgress();
        // UnauthenticatedException is tested before ApiException; if it is a subtype of it,
        // swapping the order would stop login from being shown.
        if (t instanceof UnauthenticatedException) {
            handleUnauthenticatedException((UnauthenticatedException) t);
        } else if (t instanceof ApiException) {
            handleApiException((ApiException) t);
        } else if (t instanceof HttpException) {
            handleHttpException((HttpException) t);
        } else {
            handleException(t);
        }
    }

    /**
     * Manage the general generated exception
     */
    protected void handleException(Throwable t) {
        Timber.e(t, view.getClass().getName());
        handleError();
    }

    /**
     * Manage internal network errors
     */
    private void handleHttpException(HttpException t) {
        // if we get http exception with code 504=gateway timeout print general error.
        if(t.code() == 504) {
            // A 504 skips handleException, so it is logged with d rather than e before the same
            // connectivity check.
            Timber.d(t);
            handleError();
        } else {
            handleException(t);
        }
    }

    /**
     * Manage invalid user credentials exception
     */
    protected void handleUnauthenticatedException(UnauthenticatedException t) {
        Timber.d(t);
        view.showShortMessage(R.string.all_unauthenticated);
        view.showLogin();
    }

    /**
     * Handle general api exception which can return from server's api
     * This method only shows error on the screen
     */
    protected void handleApiException(ApiException t) {
        Timber.e(t, view.getClass().getName());
        // Assumes the server sent a message entity; a null one would throw here.
        view.showShortMessage(t.getMessageEntity().clientMessage);
    }

    /**
     * Handle missing internet connection and unavailable api
     */
    private void handleError() {
        // Both checks run off the main thread and their results are delivered on the main thread,
        // since they touch the view.
        NetworkWatcher.getInstance()
                .isNetworkAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isNetworkAvailable -> {
                    // Comparing with equals(true) also treats a null emission as unavailable.
                    if (isNetworkAvailable.equals(true)) {
                        ApiWatcher.getInstance()
                                .isApiAvailable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(isApiAvailable -> {
                                    if(isApiAvailable.equals(true)){
                                        // if client message is not defined for the exception, show general error
                                        view.showShortMessage(R.string.all_error_api);
                                    } else {
                                        view.showShortMessage(R.string.all_no_api_connection);
                                    }
                                });
                    }
                    else {
                        view.showShortMessage(R.string.all_no_internet_connection);
                        view.showNoInternetConnectionFragment();
                    }
                });
    }
}
