/*
 * Pairs two lists of MyMembershipEntity, current and past, assigned exactly as passed to the
 * constructor; the public fields can be replaced later and either may be null.
 */
package com.brariro.android.entity.myAccount;

import java.util.List;

/**
 * The user's current memberships and the past ones, for the two tabs of the membership screen.
 */
public class MyMembershipAndHistoryEntity {

    /**
     * Memberships the user holds now.
     */
    public List<MyMembershipEntity> myMembershipEntityList;
    /**
     * Memberships that have ended, shown on the history tab.
     */
    public List<MyMembershipEntity> membershipHistoryEntityList;

    public MyMembershipAndHistoryEntity(List<MyMembershipEntity> myMembershipEntityList, List<MyMembershipEntity> membershipHistoryEntityList) {
        this.myMembershipEntityList = myMembershipEntityList;
        this.membershipHistoryEntityList = membershipHistoryEntityList;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, which calls MyMembershipEntity.toString for
        // every element.
        return "MyMembershipAndHistoryEntity{" +
                "myMembershipEntityList=" + myMembershipEntityList +
                ", membershipHistoryEntityList=" + membershipHistoryEntityList +
                '}';
    }
}
