package com.brariro.android.interactor;

import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.myAccount.MyMembershipAndHistoryEntity;

import rx.Observable;

/**
 * The member's memberships with their history.
 */
public interface MyMembershipsInteractor {

    /**
     * Emits the current memberships together with their history as one entity.
     */
    Observable<MyMembershipAndHistoryEntity> getMyMemberships();

    /**
     * Emits whether any membership is currently available to buy.
     */
    Observable<BenefitEnabledEntity> getIsAnyMembershipsToBuy();
}
