/*
 * Presents the voucher price form. It loads the form entity through the voucher interactor, lets
 * the user pick a valid-from date with the view's date picker, and on continuing copies that date
 * into the voucher before handing the form to the payment choice screen. The selected date is held
 * by the view, and the presenter only reads and writes it there. The view type is the concrete
 * activity, so its methods are called directly.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.voucher.VoucherFormEntity;
import com.brariro.android.interactor.VoucherInteractor;
import com.brariro.android.presenter.VoucherPriceFormPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.ui.activity.VoucherPriceFormActivity;

import java.util.Calendar;

import rx.Observer;

public class VoucherPriceFormPresenterImpl extends BasePresenterImpl<VoucherPriceFormActivity>
        implements VoucherPriceFormPresenter {

    private VoucherInteractor voucherInteractor;

    public VoucherPriceFormPresenterImpl(VoucherInteractor voucherInteractor) {
        this.voucherInteractor = voucherInteractor;
    }

    @Override
    public void handleToPaymentButtonClick(VoucherFormEntity voucherFormEntity) {
        voucherFormEntity.voucher.validFrom = view.getValidFrom();
        view.showPaymentChoiceForm(voucherFormEntity);
    }

    @Override
    public void handleValidFromClick() {
        // The picker opens on the date the view currently holds.
        view.showDatePicker(view.getValidFrom());
    }

    @Override
    public void handleValidFromUpdate(Calendar calendar) {
        view.setValidFrom(calendar.getTime());
    }

    @Override
    public void loadVoucherForm() {
        view.showProgress();

        // This subscription is added to subscriptions, so it is released with the others.
        subscriptions.add(voucherInteractor.loadVoucherForm().subscribe(new Observer<VoucherFormEntity>() {

            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(VoucherFormEntity voucherFormEntity) {
                view.showVoucherForm(voucherFormEntity);
            }
        }));
    }
}
