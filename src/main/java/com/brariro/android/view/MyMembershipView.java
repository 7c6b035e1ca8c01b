/*
 * A presenter fills the tab with current and past memberships, shows or hides the buy button, and
 * opens either one membership's repayments or the form for a new membership.
 */
package com.brariro.android.view;

import com.brariro.android.entity.myAccount.MyMembershipAndHistoryEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Membership tab with current and past memberships and the buy button.
 */
public interface MyMembershipView extends BaseView {
    void setMembershipAndHistory(MyMembershipAndHistoryEntity myMembershipAndHistoryEntity);

    void showAddMembershipButton(boolean showAddMembershipButton);

    void showMembershipPayments(MyMembershipEntity myMembershipEntity);

    void showNewMembershipForm();
}
