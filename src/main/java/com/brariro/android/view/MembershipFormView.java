/*
 * Contract for the membership purchase form. It shows the form and the payment choice, and handles
 * the valid-from date picker and discount code entry. It also reports the chosen type index, start
 * date and membership id.
 */
package com.brariro.android.view;

import com.brariro.android.entity.membership.MembershipEntity;
import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.membership.MembershipType;
import com.brariro.android.view.base.BaseView;

import java.util.Date;

public interface MembershipFormView extends BaseView {
    void showDatePicker(Date date);

    void showMembershipForm(MembershipFormEntity m);

    void showPaymentChoiceForm(MembershipFormEntity m);

    void setValidFrom(Date date);

    String getDiscountCodeText();

    void saveDiscountCodeText();

    void showCodeApplyError();

    void showDiscountCodeResult(String by);

    /**
     * canChooseType tells the view whether the user may switch the membership type.
     */
    void setMembershipEntity(MembershipEntity membershipEntity, boolean canChooseType);

    void setMembershipTypeEntity(MembershipType membershipType);

    int getMembershipTypeIndex();

    Date getValidFrom();

    String getSelectedMembershipId();

    void initDiscountCodeSection();
}
