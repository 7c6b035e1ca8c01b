/*
 * Drives the vouchers screen: it loads the user's vouchers into the view, opens the buy form, and
 * decides whether voucher payment is possible. The payment check combines the user's promo credit
 * with three voucher settings flags. The list request keeps its subscription in the inherited
 * subscriptions and passes errors to handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.myAccount.MyVouchersEntity;
import com.brariro.android.interactor.MyVouchersInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyVouchersPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.utils.UserUtil;
import com.brariro.android.view.MyVouchersView;

import rx.Subscriber;

public class MyVouchersPresenterImpl extends BasePresenterImpl<MyVouchersView> implements MyVouchersPresenter
{
    private MyVouchersInteractor myVouchersInteractor;
    private SettingsInteractor settingsInteractor;

    public MyVouchersPresenterImpl(MyVouchersInteractor myVouchersInteractor, SettingsInteractor settingsInteractor)
    {
        this.myVouchersInteractor = myVouchersInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void handleBuyVoucherClick()
    {
        view.showVoucherBuyForm();
    }

    @Override
    public boolean isVoucherPaymentEnabled()
    {
        boolean isLoggedUserPromoCredit = UserUtil.loggedHasPromoCredit();
        boolean isPaidWithCreditCard = settingsInteractor.canBeVoucherPaidWithCreditCard();
        boolean isPaidWithDeposit = settingsInteractor.canBeVoucherPaidWithDeposit();
        boolean isPaidWithPromoCredit = settingsInteractor.canBeVoucherPaidWithPromoCredit();

        if (!isLoggedUserPromoCredit && (isPaidWithCreditCard || isPaidWithDeposit) ||
                isLoggedUserPromoCredit && isPaidWithDeposit && isPaidWithPromoCredit)
         {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void loadVouchers()
    {
        view.showProgress(true);
        subscriptions.add(myVouchersInteractor.getMyVouchers()
            .subscribe(new Subscriber<MyVouchersEntity>()
            {
                @Override
                public void onCompleted()
                {
                    // Progress is hidden only on completion; errors take the handleError path.
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    handleError(e);
                }

                @Override
                public void onNext(MyVouchersEntity myVouchersEntity)
                {
                    view.setVouchers(myVouchersEntity);
                }
            }));
    }
}
