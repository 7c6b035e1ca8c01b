package com.brariro.android.entity.myAccount;

import java.util.List;

/**
 * The user's deposit together with one page of its history, as the deposit screen shows them.
 * myDeposit is null when the user has no deposit.
 */
public class MyDepositAndHistoryEntity {

    public DepositEntity myDeposit;
    public List<DepositHistoryEntity> myDepositHistory;

    /**
     * Takes both parts as given; neither is checked or copied, so later changes to the list show
     * through.
     */
    public MyDepositAndHistoryEntity(DepositEntity myDeposit, List<DepositHistoryEntity> myDepositHistory) {
        this.myDeposit = myDeposit;
        this.myDepositHistory = myDepositHistory;
    }

    @Override
    public String toString() {
        return "MyDepositAndHistoryEntity{" +
                "myDeposit=" + myDeposit +
                ", myDepositHistory=" + myDepositHistory +
                '}';
    }
}
