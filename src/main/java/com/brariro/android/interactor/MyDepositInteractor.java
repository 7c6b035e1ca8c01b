package com.brariro.android.interactor;

import com.brariro.android.entity.myAccount.DepositEntity;
import com.brariro.android.entity.myAccount.MyDepositAndHistoryEntity;

import rx.Observable;

/**
 * The member's deposit and its history.
 */
public interface MyDepositInteractor {

    /**
     * Emits null when the member has no deposit.
     */
    Observable<DepositEntity> getMyDeposit();

    /**
     * Emits the deposit with one page of its history; offset is the index of that page.
     */
    Observable<MyDepositAndHistoryEntity> getMyDepositWithHistory(int offset);
}
