/*
 * Drives the membership purchase form. It loads the form, re-requests it with a discount code,
 * forwards membership, type and valid-from choices to the view, and passes the filled form on to
 * payment choice. Each method reads its inputs from the view or its arguments and writes results
 * back to the view. The presenter keeps no form state of its own beyond its two interactors and
 * the inherited fields.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.membership.MembershipEntity;
import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.membership.MembershipType;
import com.brariro.android.entity.membership.UpdateMembershipFormEntity;
import com.brariro.android.interactor.MembershipInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MembershipFormPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.MembershipFormView;

import java.util.Calendar;

import rx.Observer;
import rx.Subscriber;

public class MembershipFormPresenterImpl extends BasePresenterImpl<MembershipFormView> implements MembershipFormPresenter {

    private MembershipInteractor membershipInteractor;
    private SettingsInteractor settingsInteractor;

    public MembershipFormPresenterImpl(MembershipInteractor membershipInteractor, SettingsInteractor settingsInteractor) {
        this.membershipInteractor = membershipInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void handleDiscountCodeClick() {
        view.showProgress();
        UpdateMembershipFormEntity updateMembershipFormEntity = new UpdateMembershipFormEntity();
        updateMembershipFormEntity.discountCode = view.getDiscountCodeText();
        if (updateMembershipFormEntity.discountCode == null) {
            view.hideProgress();
            return;
        }
        updateMembershipFormEntity.selectedTypeIndex = view.getMembershipTypeIndex();
        updateMembershipFormEntity.selectedMembershipId = view.getSelectedMembershipId();

        subscriptions.add(membershipInteractor.refreshMembershipForm(updateMembershipFormEntity).subscribe(new Subscriber<MembershipFormEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            // A failed refresh is shown as a code-apply error instead of going through
            // handleError. Progress is hidden here as well, because RxJava does not call
            // onCompleted after onError.
            @Override
            public void onError(Throwable e) {
                view.showCodeApplyError();
                view.hideProgress();
            }

            @Override
            public void onNext(MembershipFormEntity membershipFormEntity) {
                view.showDiscountCodeResult(membershipFormEntity.applyCodeMessage);
                view.showMembershipForm(membershipFormEntity);
                if (membershipFormEntity.applyCodeResult == 1) {
                    view.saveDiscountCodeText();
                }
            }
        }));
    }

    @Override
    public void handleMembershipSelection(MembershipEntity selectedItem) {
        view.setMembershipEntity(selectedItem, true);
    }

    @Override
    public void handleMembershipTypeSelection(MembershipType selectedItem) {
        view.setMembershipTypeEntity(selectedItem);
    }

    @Override
    public void handlePayButtonClick(MembershipFormEntity membershipFormEntity) {
        membershipFormEntity.validFrom = view.getValidFrom();
        view.showPaymentChoiceForm(membershipFormEntity);
    }

    @Override
    public void handleValidFromClick() {
        view.showDatePicker(view.getValidFrom());
    }

    @Override
    public void handleValidFromUpdate(Calendar dateWithTime) {
        view.setValidFrom(dateWithTime.getTime());
    }

    @Override
    public void loadMembershipForm() {
        view.showProgress();
        // Like the other requests, this subscription is added to subscriptions.
        subscriptions.add(membershipInteractor.loadMembershipForm().subscribe(new Observer<MembershipFormEntity>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(MembershipFormEntity membershipFormEntity) {
                view.initDiscountCodeSection();
                view.showMembershipForm(membershipFormEntity);
            }
        }));
    }

    @Override
    public boolean isDiscountCodeEnabled() {
        return settingsInteractor.isDiscountCodeEnabled();
    }
}
