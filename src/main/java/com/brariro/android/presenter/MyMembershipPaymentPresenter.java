package com.brariro.android.presenter;

import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Repayments of one membership; a click on an unpaid one leads to its payment.
 */
public interface MyMembershipPaymentPresenter extends BasePresenter {
    /**
     * membershipPayment is the clicked repayment of membership; both are passed together.
     */
    void handlePaymentClick(MyMembershipEntity membership, MembershipPaymentEntity membershipPayment);
}
