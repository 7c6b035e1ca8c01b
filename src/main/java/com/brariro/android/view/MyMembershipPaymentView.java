/*
 * A presenter passes in the membership whose repayments are listed, and opens the payment choice
 * form for one chosen repayment.
 */
package com.brariro.android.view;

import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Repayments of one membership.
 */
public interface MyMembershipPaymentView extends BaseView {
    void setMembership(MyMembershipEntity membership);

    void showChoicePaymentForm(MembershipPaymentEntity membershipPaymentEntity);
}
