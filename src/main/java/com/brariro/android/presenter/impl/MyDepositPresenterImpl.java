/*
 * Shows the user's deposit and its history, fetched from an offset, and exposes settings flags
 * that decide whether e-payment for deposits is offered. Adding a deposit only opens the e-payment
 * form in the view; the presenter sends no request for it.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.myAccount.MyDepositAndHistoryEntity;
import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyDepositPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.MyDepositView;

import rx.Subscriber;

public class MyDepositPresenterImpl extends BasePresenterImpl<MyDepositView> implements MyDepositPresenter {

    private MyDepositInteractor myDepositInteractor;
    private SettingsInteractor settingsInteractor;

    public MyDepositPresenterImpl(MyDepositInteractor myDepositInteractor, SettingsInteractor settingsInteractor) {
        this.myDepositInteractor = myDepositInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public boolean areEpaymentsEnabled() {
        return settingsInteractor.areEpaymentsEnabled();
    }

    @Override
    public void handleAddDeposit() {
        view.showEpaymentForm();
    }

    @Override
    public boolean isDepositPayableByEpaymentEnabled() {
        return settingsInteractor.isDepositPayableByEpaymentEnabled();
    }

    @Override
    public void loadMyDeposit(int offset, int totalItemsCount) {
        if(totalItemsCount < 12){
            return;
        }
        view.showProgress(true);
        subscriptions.add(myDepositInteractor.getMyDepositWithHistory(offset).subscribe(new Subscriber<MyDepositAndHistoryEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(MyDepositAndHistoryEntity myDepositAndHistoryEntity) {
                view.setMyDeposit(myDepositAndHistoryEntity);
            }
        }));
    }
}
