/*
 * Steps of the membership purchase form: load it, pick a membership and its type, open the start
 * date picker and receive the chosen date, check whether discount codes are enabled and handle
 * their click, then pay with the filled form.
 */
package com.brariro.android.presenter;

import com.brariro.android.entity.membership.MembershipEntity;
import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.membership.MembershipType;
import com.brariro.android.presenter.base.BasePresenter;

import java.util.Calendar;

/**
 * Form for buying a membership with a type, a start date and a discount code.
 */
public interface MembershipFormPresenter extends BasePresenter {
    void loadMembershipForm();

    void handleMembershipSelection(MembershipEntity selectedItem);

    void handleMembershipTypeSelection(MembershipType selectedItem);

    void handleValidFromClick();

    /**
     * The date arrives as a Calendar that carries a time as well as a day.
     */
    void handleValidFromUpdate(Calendar dateWithTime);

    void handlePayButtonClick(MembershipFormEntity membershipFormEntity);

    boolean isDiscountCodeEnabled();

    void handleDiscountCodeClick();
}
