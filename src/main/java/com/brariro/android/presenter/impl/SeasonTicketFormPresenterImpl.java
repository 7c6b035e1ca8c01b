/*
 * Drives the form for buying a season ticket. It loads a new form and passes type and valid-from
 * choices to the view. It applies a discount code through a refresh call that returns a
 * replacement form. The view holds the current selections, and the presenter reads them only when
 * a request or the payment step starts. Whether discount codes are offered comes from
 * SettingsInteractor.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;
import com.brariro.android.entity.seasonTicket.UpdateSeasonTicketEntity;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.SeasonTicketFormPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.SeasonTicketFormView;

import java.util.Calendar;

import rx.Observer;
import rx.Subscriber;

public class SeasonTicketFormPresenterImpl extends BasePresenterImpl<SeasonTicketFormView> implements SeasonTicketFormPresenter
{

    private SettingsInteractor settingsInteractor;

    private SeasonTicketInteractor seasonTicketInteractor;

    public SeasonTicketFormPresenterImpl(SeasonTicketInteractor seasonTicketInteractor, SettingsInteractor settingsInteractor)
    {
        this.seasonTicketInteractor = seasonTicketInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void loadSeasonTicketForm()
    {
        view.showProgress();

        // This subscription is stored in subscriptions, so it is tracked with the presenter's
        // others.
        subscriptions.add(seasonTicketInteractor.getNewSeasonTicketForm().subscribe(new Observer<SeasonTicketFormEntity>()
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
            public void onNext(SeasonTicketFormEntity seasonTicketFormEntity)
            {
                view.showSeasonTicketForm(seasonTicketFormEntity);
            }
        }));
    }

    @Override
    public void handleSeasonTicketTypeSelection(SeasonTicketTypeEntity seasonTicketTypeEntity)
    {
        view.setSeasonTicket(seasonTicketTypeEntity);
    }

    @Override
    public void handleValidFromClick()
    {
        // The date picker opens on the currently chosen valid-from date.
        view.showDatePicker(view.getValidFrom());
    }

    @Override
    public void handleValidFromUpdate(Calendar calendar)
    {
        // The picker's Calendar is reduced to a Date before it is stored in the view.
        view.setValidFrom(calendar.getTime());
    }

    @Override
    public void handlePayButtonClick(SeasonTicketFormEntity seasonTicketFormEntity)
    {
        // The date is copied into the form only at pay time, so any change made after loading is
        // carried into the payment choice.
        seasonTicketFormEntity.validFrom = view.getValidFrom();
        view.showPaymentChoiceForm(seasonTicketFormEntity);
    }

    @Override
    public boolean isDiscountCodeEnabled()
    {
        return settingsInteractor.isDiscountCodeEnabled();
    }

    @Override
    public void handleDiscountCodeClick()
    {
        view.showProgress();

        UpdateSeasonTicketEntity updateSeasonTicketEntity = new UpdateSeasonTicketEntity();
        updateSeasonTicketEntity.discountCode = view.getDiscountCodeText();

        // A null code means no request; the progress shown above is hidden before returning.
        if (updateSeasonTicketEntity.discountCode == null)
        {
            view.hideProgress();
            return;
        }

        // The selected ticket type id goes with the code, so the refresh request names both the
        // code and the type it is applied to.
        updateSeasonTicketEntity.selectedSeasonTicketTypeId = view.getSelectedSeasonTicketTypeId();

        subscriptions.add(seasonTicketInteractor.refreshSeasonTicket(updateSeasonTicketEntity).subscribe(new Subscriber<SeasonTicketFormEntity>()
        {
            @Override
            public void onCompleted()
            {
                view.hideProgress();
            }

            // This subscriber does not call handleError. It shows a code-specific error and hides
            // progress itself, because RxJava does not call onCompleted after onError.
            @Override
            public void onError(Throwable e)
            {
                view.showCodeApplyError();
                view.hideProgress();
            }

            @Override
            public void onNext(SeasonTicketFormEntity seasonTicketFormEntity)
            {
                // The result message is shown and the returned form replaces the displayed one
                // whatever the result value.
                view.showDiscountCodeResult(seasonTicketFormEntity.applyCodeMessage);
                view.showSeasonTicketForm(seasonTicketFormEntity);

                // 1 means the discount code was applied
                if (seasonTicketFormEntity.applyCodeResult == 1)
                {
                    // Only a result of 1 keeps the entered code; any other value leaves the code
                    // text unsaved.
                    view.saveDiscountCodeText();
                }
            }
        }));
    }
}
