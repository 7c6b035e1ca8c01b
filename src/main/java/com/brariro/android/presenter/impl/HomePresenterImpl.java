/*
 * Drives the home screen. It sends each click to a matching view screen and answers feature flags
 * from the settings interactor. It runs the network work for logout, the dashboard, the
 * buy-membership and buy-season-ticket buttons, and push-token upkeep. Each tracked RxJava
 * subscription goes into the shared subscriptions set from the base presenter. Logout first
 * unregisters any stored push key and then ends the session. The push token is refreshed only when
 * the "reloadPushKey" flag in Hawk is true, which the login presenter sets after a successful
 * sign-in.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.DashBoard;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.interactor.HomeInteractor;
import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.interactor.NotificationInteractor;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.HomePresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.utils.UserUtil;
import com.brariro.android.view.HomeView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.hawk.Hawk;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class HomePresenterImpl extends BasePresenterImpl<HomeView> implements HomePresenter {

    private UserInteractor userInteractor;
    private HomeInteractor homeInteractor;
    private SettingsInteractor settingsInteractor;
    private NotificationInteractor notificationInteractor;
    private SeasonTicketInteractor seasonTicketInteractor;
    private MyMembershipsInteractor myMembershipsInteractor;

    public HomePresenterImpl(UserInteractor userInteractor,
                             HomeInteractor homeInteractor,
                             SettingsInteractor settingsInteractor,
                             NotificationInteractor notificationInteractor,
                             SeasonTicketInteractor seasonTicketInteractor,
                             MyMembershipsInteractor myMembershipsInteractor) {
        this.userInteractor = userInteractor;
        this.homeInteractor = homeInteractor;
        this.settingsInteractor = settingsInteractor;
        this.notificationInteractor = notificationInteractor;
        this.seasonTicketInteractor = seasonTicketInteractor;
        this.myMembershipsInteractor = myMembershipsInteractor;
    }

    /**
     * Like the other flag getters in this class, this only forwards to the settings interactor, so
     * the value comes from the stored web client settings read there.
     */
    public boolean areEpaymentsEnabled(){
        return settingsInteractor.areEpaymentsEnabled();
    }

    public boolean arePushNotificationsEnabled() {
        return settingsInteractor.arePushNotificationsEnabled();
    }

    public String getMembersSectionTitle(){
        return settingsInteractor.getMembersSectionTitle();
    }

    public void handleBuyDepositClick() {
        view.showBuyDeposit();
    }

    public void handleBuyMembershipClick() {
        view.showBuyMembership();
    }

    public void handleBuySeasonTicketClick () {
        view.showBuySeasonTicket();
    }

    public void handleBuyVoucherClick () {
        view.showBuyVoucher();
    }

    @Override
    public void handleContactClick(){
        view.showContactInformation();
    }

    @Override
    public void handleCreateReservationButtonClick() {
        view.showActivities();
    }

    public void handleFAQClick(){
        view.showFAQ();
    }

    @Override
    public void handleGDPRClick(){
        view.showGDPR();
    }

    @Override
    public void handleHelpClick(){
        view.showHelp();
    }

    /**
     * Progress is shown before any work. If no push key is stored, the unregister call is skipped
     * and logout starts at once. Otherwise unregister runs on the io scheduler, and logout starts
     * only once it completes. If unregistering fails, the progress is hidden and logout never
     * runs, so the user stays signed in.
     */
    @Override
    public void handleLogoutClick() {
        view.showProgress(true);

        String notificationKey = notificationInteractor.getPushNotificationKey();
        if(notificationKey == null){
            Subscription subscription = logout();
            subscriptions.add(subscription);
            return;
        }

        Subscription subscription = notificationInteractor.unregisterPushNotificationKey(notificationKey, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {

                    @Override
                    public void onCompleted() {
                        // The logout subscription is created inside the callback, so it has to be
                        // added to the shared set separately from the unregister subscription.
                        Subscription subscription = logout();
                        subscriptions.add(subscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        view.hideProgress();
                    }

                    @Override
                    public void onNext(Void result) {
                        Timber.d("Push notification key has been unregistered");
                    }
                });
        subscriptions.add(subscription);
    }
    @Override
    public void handleMembersSectionClick(){
        view.showMembersSection();
    }
    public void handleMyAccountClick(){
        view.showMyAccount();
    }
    public void handleMyProfileClick(){
        view.showMyProfile();
    }
    @Override
    public void handleMyQRClick(){
        view.showMyQR();
    }

    @Override
    public void handleMyReservationsClick() {
        view.showMyReservations();
    }

    @Override
    public void handleNewsStoryClick(NewStoryEntity story) {
        view.showNewsStory(story);
    }

    @Override
    public void handleNotificationsClick(){
        view.showNotifications();
    }

    public void handlePriceListClick(){
        view.showPriceList();
    }

    /**
     * Cases in order: a state of exactly "CANCELED" gives an error message and opens nothing. Any
     * other non-null state opens the substitute or the reservation detail. A null state opens only
     * a substitute. A reservation with a null state that is not a substitute is ignored.
     */
    public void handleReservationClick(Reservation reservation) {
        if (reservation.getState() != null) {
            if (reservation.getState().equals("CANCELED")) {
                view.showShortMessage(view.getCanceledReservationError());
            } else if (reservation.isSubstitute()) {
                // The cast relies on isSubstitute() being true only for SubstituteEntity
                // instances, and the else branch relies on the rest being MyReservationEntity, or
                // a ClassCastException follows.
                view.showSubstituteDetail((SubstituteEntity)reservation);
            } else {
                view.showReservationDetail((MyReservationEntity)reservation);
            }
        } else if(reservation.isSubstitute()) {
            view.showSubstituteDetail((SubstituteEntity)reservation);
        }
    }

    @Override
    public void handleTermsClick(){
        view.showTermsAndConditions();
    }

    /**
     * Decides whether the add-membership button can show. If no payment route fits, the button is
     * hidden without a network call. If one fits, the server decides through
     * getIsAnyMembershipsToBuy.
     */
    public void initMembershipPaymentButton () {

        boolean isVoucherClubModuleEnabled = UserUtil.loggedHasPromoCredit();
        boolean isCreditCardMembership = settingsInteractor.canBeMembershipPaidWithCreditCard();
        boolean isDepositMembership = settingsInteractor.canBeMembershipPaidWithDeposit();
        boolean isVoucherMembership = settingsInteractor.canBeMembershipPaidWithPromoCredit();

        // && binds tighter than ||. Without promo credit, card or deposit is enough. With promo
        // credit, both deposit and promo payment must be allowed. Example: promo credit true,
        // deposit true, promo payment false gives false || (true && false) = false, so the button
        // is hidden.
        if (!isVoucherClubModuleEnabled && (isCreditCardMembership || isDepositMembership) || isVoucherClubModuleEnabled &&  (isDepositMembership && isVoucherMembership)) {
            view.showProgress(true);
            Subscription subscription = myMembershipsInteractor.getIsAnyMembershipsToBuy()
                    .subscribe(new Subscriber<BenefitEnabledEntity>() {
                        @Override
                        public void onCompleted() {
                            view.hideProgress();
                        }
                        // On failure the button is still shown, so a network error never hides the
                        // purchase option, and the progress indicator is hidden.
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            view.hideProgress();
                            view.showAddMembershipButton(true);
                        }
                        @Override
                        public void onNext(BenefitEnabledEntity benefitEnabledEntity) {
                            // A null item leaves the button as it was, and completion still hides
                            // the progress.
                            if(benefitEnabledEntity != null) {
                                view.showAddMembershipButton(benefitEnabledEntity.value);
                            }
                        }
                    });
            subscriptions.add(subscription);
        }
        else {
            view.showAddMembershipButton(false);
        }
    }

    /**
     * Uses the same payment-route rule as initMembershipPaymentButton, applied to the
     * season-ticket settings and getIsAnySeasonTicketsToBuy.
     */
    public void initSeasonTicketPaymentButton () {

        boolean isVoucherClubModuleEnabled = UserUtil.loggedHasPromoCredit();
        boolean isCreditCardSeasonTicket = settingsInteractor.canBeSeasonTicketPaidWithCreditCard();
        boolean isDepositSeasonTicket = settingsInteractor.canBeSeasonTicketPaidWithDeposit();
        boolean isVoucherSeasonTicket = settingsInteractor.canBeSeasonTicketPaidWithPromoCredit();



        // Example: no promo credit, card false, deposit true gives true && (false || true) = true,
        // so the server is asked.
        if (!isVoucherClubModuleEnabled && (isCreditCardSeasonTicket || isDepositSeasonTicket) || isVoucherClubModuleEnabled &&  (isDepositSeasonTicket && isVoucherSeasonTicket)) {
            view.showProgress(true);
            Subscription subscription = seasonTicketInteractor.getIsAnySeasonTicketsToBuy()
                    .subscribe(new Subscriber<BenefitEnabledEntity>() {
                        @Override
                        public void onCompleted() {
                            view.hideProgress();
                        }
                        // On failure the button is still shown and the progress indicator is
                        // hidden, as for memberships.
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            view.hideProgress();
                            view.showAddSeasonTicketButton(true);
                        }
                        @Override
                        public void onNext(BenefitEnabledEntity benefitEnabledEntity) {
                            if(benefitEnabledEntity != null) {
                                view.showAddSeasonTicketButton(benefitEnabledEntity.value);
                            }
                        }
                    });
            subscriptions.add(subscription);
        }
        else {
            view.showAddSeasonTicketButton(false);
        }
    }

    public boolean isDepositPayableByEpaymentEnabled(){
        return settingsInteractor.isDepositPayableByEpaymentEnabled();
    }

    public boolean isFAQEnabled(){
        return settingsInteractor.isFAQEnabled();
    }

    @Override
    public boolean isGDPREnabled() {
        return settingsInteractor.isGDPREnabled();
    }

    @Override
    public boolean isHelpEnabled() {
        return settingsInteractor.isHelpEnabled();
    }

    public boolean isMembersSectionEnabled(){
        return settingsInteractor.isMembersSectionEnabled();
    }

    public boolean isPriceListEnabled(){
        return settingsInteractor.isPriceListEnabled();
    }

    @Override
    public boolean isQRCodesEnabled() {
        return settingsInteractor.isQRCodesModuleEnabled();
    }

    public boolean isReservationButtonHidden() {
        return settingsInteractor.isReservationButtonHidden();
    }

    public boolean isTermsEnabled(){
        return settingsInteractor.isTermsEnabled();
    }

    /**
     * Applies the same payment-route rule as the two button initializers, but returns the answer
     * directly instead of asking the server.
     */
    public boolean isVoucherPaymentEnabled() {

        boolean isVoucherClubModuleEnabled = UserUtil.loggedHasPromoCredit();
        boolean isCreditCardVoucher = settingsInteractor.canBeVoucherPaidWithCreditCard();
        boolean isDepositVoucher = settingsInteractor.canBeVoucherPaidWithDeposit();
        boolean isVoucherVoucher = settingsInteractor.canBeVoucherPaidWithPromoCredit();

        return (!isVoucherClubModuleEnabled && (isCreditCardVoucher || isDepositVoucher) || isVoucherClubModuleEnabled &&  (isDepositVoucher && isVoucherVoucher));
    }

    /**
     * The dashboard is passed to the view through setDashBoard in onNext. Only completion hides
     * the progress here, and errors go to the base handleError.
     */
    @Override
    public void loadDashBoard() {
        view.showProgress();

        Subscription subscription = homeInteractor.getDashBoard()
                .subscribe(new Subscriber<DashBoard>() {

                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(DashBoard dashBoard) {
                        setDashBoard(dashBoard);
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * The "reloadPushKey" flag gates the whole refresh, so most calls return at once. Because the
     * flag is cleared right after the token request starts, a fetch that then fails is not retried
     * until a later login sets the flag again.
     */
    @Override
    public void loadPushKey() {
        boolean reloadKey = Hawk.get("reloadPushKey", false);
        if(!reloadKey){
            return;
        }

        // The listener runs later on the task's callback, so everything below happens after
        // loadPushKey has returned.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Timber.d("Could not get FCM token");
                return;
            }

            String notificationKey = task.getResult();
            if(notificationKey == null){
                Timber.d("Could not get FCM token");
                return;
            }

            Timber.d("Received notification token: %s", notificationKey);
            String oldNotificationKey = notificationInteractor.getPushNotificationKey();
            // If the new token matches the stored one, only the flag is cleared. If it differs,
            // the old key is unregistered before the new one is stored and sent to the server.
            if(oldNotificationKey != null){
                if(oldNotificationKey.equals(notificationKey)){
                    Timber.d("Notification token was already set: %s", notificationKey);
                    Hawk.put("reloadPushKey", false);
                    return;
                }

                notificationInteractor.unregisterPushNotificationKey(oldNotificationKey, false);
            }

            Timber.d("New notification token set: %s", notificationKey);
            // The key is stored locally before registration is sent, so a later logout finds and
            // unregisters it even if registration fails.
            notificationInteractor.setPushNotificationKey(notificationKey);
            registerPushNotificationKey(notificationKey);
        });
        Hawk.put("reloadPushKey", false);
    }

    @Override
    public void loadUserNameAndSurname(){
        view.setUserName(userInteractor.getUserNameAndSurname());
    }

    /**
     * Both outcomes of the server call clear the local session and open login, so the user is
     * signed out locally even when the server request fails. The subscription is returned for the
     * caller to add to the shared set.
     */
    public Subscription logout(){
        return homeInteractor.logout().subscribe(new Subscriber<MessageEntity>() {

            @Override
            public void onCompleted() {
                userInteractor.logout();
                view.showLogin();
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                userInteractor.logout();
                view.showLogin();
                view.hideProgress();
            }

            @Override
            public void onNext(MessageEntity messageEntity) {

            }
        });
    }

    public void setDashBoard(DashBoard model){
        view.setDashBoard(model);
    }

    /**
     * Server errors go to handleError. On success, the server's clientMessage is only logged.
     */
    private void registerPushNotificationKey(String notificationKey){
        notificationInteractor.registerPushNotificationKey(notificationKey).subscribe(new Observer<MessageEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(MessageEntity messageEntity) {
                Timber.d(messageEntity.clientMessage);
            }
        });
    }
}
