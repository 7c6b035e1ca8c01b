/*
 * Adds discount codes and payment options to the reservation form presenter. Applying a code sends
 * a refreshed form carrying the typed code through the reservations interactor. The payment
 * questions combine the stored logged-in user, club settings read through SettingsInteractor, and
 * the reservation's own state and price. Choosing a payment is handed straight to the view.
 */
package com.brariro.android.presenter.base.impl;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.UpdateReservationFormEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.base.BaseReservationPresenter;
import com.brariro.android.view.base.BaseReservationView;
import com.orhanobut.hawk.Hawk;

import rx.Subscriber;

public abstract class BaseReservationPresenterImpl
<I extends ReservationsInteractor, T extends BaseReservationView>
        extends BaseReservableFormPresenterImpl<I, T>
        implements BaseReservationPresenter {

    protected SettingsInteractor settingsInteractor;

    public BaseReservationPresenterImpl(I reservationsInteractor,
                                        InstructorInteractor instructorInteractor,
                                        SettingsInteractor settingsInteractor) {
        super(reservationsInteractor, instructorInteractor);
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void handleDiscountCodeClick() {
        // Unlike the other refreshes, the form and count come from the view rather than a
        // parameter, and the code is the freshly typed text instead of the saved one.
        view.showProgress();

        UpdateReservationFormEntity refreshedReservationForm = ReservationFactory
                .createRefreshReservationForm(view.getReservableForm(), view.getCount());
        refreshedReservationForm.discountCode = view.getDiscountCodeText();

        subscriptions.add(reservableInteractor.refreshReservableForm(refreshedReservationForm, view.getReservableForm().getState())
                .subscribe(new Subscriber<ReservationDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors skip handleError, so no network check runs; a failed apply only
                        // shows the code error and hides progress itself.
                        view.showCodeApplyError();
                        view.hideProgress();
                    }

                    @Override
                    public void onNext(ReservationDetailEntity response) {
                        view.showReservableForm(response);
                        view.showDiscountCodeResult(response.applyCodeMessage);

                        // Only a result of 1 saves the typed code, which addDiscountCode then
                        // reuses on later refreshes, and hides the reserve button; other results
                        // just show the response's message.
                        if (response.applyCodeResult == 1) {
                            view.saveDiscountCodeText();
                            view.hideReserveButton();
                        }
                    }
                }));
    }

    @Override
    public boolean canBeReservationPaidWithCreditCard() {

        /**
         * If the user paid with the promo credit he should not be displayed the buy with credit card option
          */
        UserEntity userEntity = Hawk.get("logged_user");
        return !userEntity.promoCredit &&  settingsInteractor.canBeReservationPaidWithCreditCard();
    }

    @Override
    public boolean canBeReservationPaidWithDeposit() {
        return settingsInteractor.canBeReservationPaidWithDeposit();
    }

    @Override
    public boolean canBeReservationPaidWithSeasonTicket() {
        return settingsInteractor.canBeReservationPaidWithSeasonTicket();
    }

    @Override
    public boolean isCreateReservationOrderEnabled() {
        return settingsInteractor.isCreateReservationOrderEnabled();
    }

    @Override
    public boolean canBeReservationPaid(ReservationDetailEntity reservationDetailEntity) {
        // A price of 0 still counts as payable, so any non-PAID state with price 0 gives true,
        // while a state equal to PAID gives false.
        return (!reservationDetailEntity.getState().equals("PAID") &&
                reservationDetailEntity.getPrice() >= 0);
    }

    @Override
    public boolean canBeReservationUpdated(ReservableForm reservableForm) {
        // Needs at least one free place: a free capacity of 0 returns false even when the state is
        // not PAID.
        return (!reservableForm.getState().equals("PAID") && reservableForm.getFreeCapacity() >= 1);
    }

    @Override
    public boolean isDiscountCodeEnabled() {
        return settingsInteractor.isDiscountCodeEnabled();
    }

    @Override
    public void handlePaymentClick(ReservationDetailEntity reservationDetail) {
        view.showPaymentChoiceForm(reservationDetail);
    }
}
