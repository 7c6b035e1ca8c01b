package com.brariro.android.presenter;

import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Home dashboard: drawer and button clicks, the feature flags that decide what is shown, the
 * dashboard data, the push key and logout.
 */
public interface HomePresenter extends BasePresenter {
    /**
     * These are feature flags the view asks to decide what it shows. isReservationButtonHidden is
     * the one where true hides instead of shows.
     */
    boolean areEpaymentsEnabled();

    boolean arePushNotificationsEnabled();

    String getMembersSectionTitle();

    void handleBuyDepositClick();

    void handleBuyMembershipClick();

    void handleBuySeasonTicketClick();

    void handleBuyVoucherClick();

    void handleContactClick();

    void handleCreateReservationButtonClick();

    void handleFAQClick();

    void handleGDPRClick();

    void handleHelpClick();

    void handleLogoutClick();

    void handleMembersSectionClick();

    void handleMyAccountClick();

    void handleMyProfileClick();

    void handleMyQRClick();

    void handleMyReservationsClick();

    void handleNewsStoryClick(NewStoryEntity story);

    void handleNotificationsClick();

    void handlePriceListClick();

    void handleReservationClick(Reservation reservation);

    void handleTermsClick();

    /**
     * Decides whether the buy membership button is shown; the answer reaches the view through
     * showAddMembershipButton.
     */
    void initMembershipPaymentButton();

    /**
     * Decides whether the buy season ticket button is shown; the answer reaches the view through
     * showAddSeasonTicketButton.
     */
    void initSeasonTicketPaymentButton();

    boolean isDepositPayableByEpaymentEnabled();

    boolean isFAQEnabled();

    boolean isGDPREnabled();

    boolean isHelpEnabled();

    boolean isMembersSectionEnabled();

    boolean isPriceListEnabled();

    boolean isQRCodesEnabled();

    /**
     * Unlike the is...Enabled flags, true here means the button is hidden.
     */
    boolean isReservationButtonHidden();

    boolean isTermsEnabled();

    boolean isVoucherPaymentEnabled();

    /**
     * The dashboard data, the push key and the user's name load through separate calls, so each
     * can be refreshed alone.
     */
    void loadDashBoard();

    void loadPushKey();

    void loadUserNameAndSurname();
}
