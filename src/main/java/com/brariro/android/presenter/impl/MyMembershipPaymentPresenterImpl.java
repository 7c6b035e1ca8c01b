package com.brariro.android.presenter.impl;

import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.presenter.MyMembershipPaymentPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.MyMembershipPaymentView;

/**
 * Presenter for the repayments of one membership; a chosen repayment goes on to the payment
 * choice.
 */
public class MyMembershipPaymentPresenterImpl extends BasePresenterImpl<MyMembershipPaymentView> implements MyMembershipPaymentPresenter {

    /**
     * Changes the repayment passed in, so the caller's object carries the id and currency
     * afterwards.
     */
    @Override
    public void handlePaymentClick(MyMembershipEntity membership, MembershipPaymentEntity membershipPayment) {
        // The payment calls need the membership's id and currency, which the repayment itself
        // does not carry.
        membershipPayment.myMembershipEntityId = membership.id;
        // membership.price must not be null here, or this line throws.
        membershipPayment.currencyCode = membership.price.currencyCode;
        view.showChoicePaymentForm(membershipPayment);
    }
}
