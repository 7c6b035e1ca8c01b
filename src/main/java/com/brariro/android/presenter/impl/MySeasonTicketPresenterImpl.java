/*
 * Drives the season tickets screen. It loads the user's season tickets together with their
 * history, decides whether a buy button is offered, and routes buy and selection clicks to the
 * view. Whether payment is possible is computed locally from the user's promo credit and three
 * settings flags. Whether any ticket can be bought comes from a request. A failed buy-button
 * request is only logged, unlike the ticket list, whose errors go to handleError.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.myAccount.MySeasonTicketsAndHistoryEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MySeasonTicketPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.utils.UserUtil;
import com.brariro.android.view.MySeasonTicketView;

import rx.Subscriber;

import timber.log.Timber;

public class MySeasonTicketPresenterImpl extends BasePresenterImpl<MySeasonTicketView> implements
                                                                                       MySeasonTicketPresenter
{
    private SeasonTicketInteractor seasonTicketInteractor;
    private SettingsInteractor settingsInteractor;

    public MySeasonTicketPresenterImpl(SeasonTicketInteractor seasonTicketInteractor,
                                       SettingsInteractor settingsInteractor)
    {
        this.seasonTicketInteractor = seasonTicketInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void handleBuySeasonTicketClick()
    {
        view.showNewSeasonTicketForm();
    }

    @Override
    public void handleSeasonTicketSelection(SeasonTicketDetailEntity seasonTicket)
    {
        // The selected ticket is passed to the view as is; no detail request is made here.
        view.showSeasonTicketDetail(seasonTicket);
    }

    @Override
    public boolean isSeasonTicketPaymentEnabled()
    {
        boolean isLoggedUserPromoCredit = UserUtil.loggedHasPromoCredit();
        boolean isPaidWithCreditCard = settingsInteractor.canBeSeasonTicketPaidWithCreditCard();
        boolean isPaidWithDeposit = settingsInteractor.canBeSeasonTicketPaidWithDeposit();
        boolean isPaidWithPromoCredit = settingsInteractor.canBeSeasonTicketPaidWithPromoCredit();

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
    public void loadSeasonTicketBuyButton()
    {
        view.showProgress(true);
        subscriptions.add(seasonTicketInteractor.getIsAnySeasonTicketsToBuy()
            .subscribe(new Subscriber<BenefitEnabledEntity>()
            {
                @Override
                public void onCompleted()
                {
                    view.hideProgress();
                }

                @Override
                public void onError(Throwable e)
                {
                    // Errors here are only logged, not passed to handleError. The buy button then
                    // keeps its prior state, and progress is hidden.
                    Timber.e(e);
                    view.hideProgress();
                }

                @Override
                public void onNext(BenefitEnabledEntity benefitEnabledEntity)
                {
                    // A null entity is skipped, so the button keeps its current state; otherwise
                    // its value is what showAddSeasonTicketButton receives.
                    if (benefitEnabledEntity != null)
                    {
                        view.showAddSeasonTicketButton(benefitEnabledEntity.value);
                    }
                }
            }));
    }

    @Override
    public void loadSeasonTickets()
    {
        view.showProgress(true);
        subscriptions.add(seasonTicketInteractor.getMySeasonTicketsAndHistory()
            .subscribe(new Subscriber<MySeasonTicketsAndHistoryEntity>()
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
                public void onNext(MySeasonTicketsAndHistoryEntity mySeasonTicketsAndHistoryEntity)
                {
                    // The combined tickets-and-history entity is passed to the view whole, with no
                    // filtering here.
                    view.setMySeasonTicketsAndHistory(mySeasonTicketsAndHistoryEntity);
                }
            }));
    }
}
