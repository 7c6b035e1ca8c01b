/*
 * Backs the user's membership screen. It loads current memberships with their history, asks
 * whether any membership can still be bought so the buy button can be set, and decides from
 * settings and the user's promo credit whether paying for a membership is offered. Selections and
 * the buy click only route to other view screens. The two loads run as separate subscriptions, and
 * each shows and hides progress on its own.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.myAccount.MyMembershipAndHistoryEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyMembershipPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.utils.UserUtil;
import com.brariro.android.view.MyMembershipView;

import rx.Subscriber;

import timber.log.Timber;

public class MyMembershipPresenterImpl extends BasePresenterImpl<MyMembershipView> implements MyMembershipPresenter {

    private MyMembershipsInteractor myMembershipsInteractor;
    private SettingsInteractor settingsInteractor;

    public MyMembershipPresenterImpl(MyMembershipsInteractor myMembershipsInteractor, SettingsInteractor settingsInteractor) {
        this.myMembershipsInteractor = myMembershipsInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void handleBuyMembershipButtonClick() {
        view.showNewMembershipForm();
    }

    @Override
    public void handleMembershipSelection(MyMembershipEntity membershipEntity) {
        view.showMembershipPayments(membershipEntity);
    }

    @Override
    public boolean isMembershipPaymentEnabled() {

        // The logged-in user's promo credit comes from the static UserUtil helper, not from an
        // interactor.
        boolean userLoggedHasPromoCredit = UserUtil.loggedHasPromoCredit();
        boolean membershipPaidWithCard = settingsInteractor.canBeMembershipPaidWithCreditCard();
        boolean membershipPaidWithDeposit = settingsInteractor.canBeMembershipPaidWithDeposit();
        boolean membershipPaidWithPromoCredit = settingsInteractor.canBeMembershipPaidWithPromoCredit();

        return !userLoggedHasPromoCredit && (membershipPaidWithCard ||
                membershipPaidWithDeposit) || (userLoggedHasPromoCredit &&
                membershipPaidWithDeposit && membershipPaidWithPromoCredit);
    }

    @Override
    public void loadMembership() {
        view.showProgress(true);
        subscriptions.add(myMembershipsInteractor.getMyMemberships().subscribe(new Subscriber<MyMembershipAndHistoryEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(MyMembershipAndHistoryEntity membershipAndHistoryEntity) {
                view.setMembershipAndHistory(membershipAndHistoryEntity);
            }
        }));

    }

    @Override
    public void loadMembershipBuyButton() {
        view.showProgress(true);
        subscriptions.add(myMembershipsInteractor.getIsAnyMembershipsToBuy().subscribe(new Subscriber<BenefitEnabledEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                // A failure here is only logged: the buy button keeps its state and no error
                // reaches the user. Progress is hidden here, because onCompleted does not run
                // after an error.
                Timber.e(e);
                view.hideProgress();
            }

            // A null result is ignored, so the button keeps whatever state it had. Otherwise its
            // value is passed to showAddMembershipButton.
            @Override
            public void onNext(BenefitEnabledEntity isAnyToBuy) {
                if(isAnyToBuy != null) {
                    view.showAddMembershipButton(isAnyToBuy.value);
                }
            }
        }));
    }
}
