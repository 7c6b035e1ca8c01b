package com.brariro.android.presenter;

import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Membership tab: the user's memberships, their history and the buy-membership button.
 */
public interface MyMembershipPresenter extends BasePresenter {
    void handleBuyMembershipButtonClick();

    void handleMembershipSelection(MyMembershipEntity membershipEntity);

    boolean isMembershipPaymentEnabled();

    void loadMembership();

    /**
     * This decides whether the buy button shows. loadMembership loads the memberships and their
     * history separately.
     */
    void loadMembershipBuyButton();
}
