/*
 * Starts a deposit top-up and decides whether a payment gateway logo is shown. showPaymentGateway
 * builds a payment from the amount the view reports, sends it through the payment interactor and
 * hands each returned PaymentEntity back to the view to open the gateway; its subscription is kept
 * in the inherited subscriptions. showPaymentGatewayLogo is synchronous and maps the configured
 * gateway type to an image resource.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.specificTypes.PaymentEntity;
import com.brariro.android.factory.PaymentFactory;
import com.brariro.android.interactor.PaymentInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.DepositChargePresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.ui.utils.PaymentGatewayUtil;
import com.brariro.android.view.DepositChargeView;

import rx.Observer;

public class DepositChargePresenterImpl extends BasePresenterImpl<DepositChargeView> implements DepositChargePresenter
{
    private PaymentInteractor paymentInteractor;
    private SettingsInteractor settingsInteractor;

    public DepositChargePresenterImpl(SettingsInteractor settingsInteractor, PaymentInteractor paymentInteractor)
    {
        this.settingsInteractor = settingsInteractor;
        this.paymentInteractor = paymentInteractor;
    }

    @Override
    public void showPaymentGateway()
    {
        view.showProgress(true);

        // The amount is read from the view once, when the charge starts, so later edits do not
        // change this request.
        PaymentEntity depositPayment = PaymentFactory.createPayment(null, view.getAmount(), "EPAYMENT", null);

        // This subscription is added to subscriptions. Progress is hidden only when it
        // completes.
        subscriptions.add(paymentInteractor.chargeDeposit(depositPayment)
                .subscribe(new Observer<PaymentEntity>()
                {
                    @Override
                    public void onCompleted()
                    {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        handleError(e);
                    }

                    @Override
                    public void onNext(PaymentEntity paymentEntity)
                    {
                        view.showPaymentGateway(paymentEntity);
                    }
                }));
    }

    @Override
    public void showPaymentGatewayLogo()
    {
        int imageResource = PaymentGatewayUtil.getImageResource(settingsInteractor.getPaymentGatewayType());

        // -1 from PaymentGatewayUtil is the no-logo result, so the logo is hidden rather than
        // given that value as a resource id.
        if (imageResource == -1)
        {
            view.hidePaymentGatewayLogo();
        }
        else
        {
            view.showPaymentGatewayLogo(imageResource);
        }
    }
}
