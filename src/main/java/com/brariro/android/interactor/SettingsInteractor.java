/*
 * Declares read access to the club's web client settings and related resources. Only
 * getWebClientSettings and getGdprAgreements return Observables; every other getter returns its
 * value directly, so screens can query flags without subscribing. The setter takes a whole
 * settings entity, and the flag getters are grouped by module: registration fields, global
 * options, QR, payment and substitute notification.
 */
package com.brariro.android.interactor;

import com.brariro.android.entity.club.GdprAgreementsEntity;
import com.brariro.android.entity.specificTypes.SettingsEntity;

import java.util.List;

import rx.Observable;

public interface SettingsInteractor {

    // Settings Entity
    Observable<SettingsEntity> getWebClientSettings();

    /**
     * Takes the full settings entity at once; no per-flag setters are declared.
     */
    void setWebClientSettings(SettingsEntity settingsEntity);

    // Payment gateway types
    String getPaymentGatewayType();

    // Membership types
    boolean isMembershipModuleEnabled();

    // Settings of seasonTicket types
    boolean isSeasonTicketModuleEnabled();

    // Settings of Have questions types
    boolean isFAQEnabled();

    boolean isPriceListEnabled();

    boolean isHelpEnabled();

    // Registration settings
    boolean isRegistrationAllowed();

    /**
     * The field flags below mostly come in pairs, a Visible getter and an Obligatory getter for
     * the same field.
     */
    boolean isGDPREnabled();

    boolean isTermsEnabled();

    boolean isNameVisible();

    boolean isObligatoryNameEnabled();

    boolean isSexVisible();

    boolean isObligatorySexEnabled();

    boolean isBirthDayVisible();

    boolean isObligatoryBirthDayEnabled();

    boolean isRegistrationNumberVisible();

    boolean isObligatoryRegistrationNumberEnabled();

    boolean isPhoneVisible();

    boolean isObligatoryPhoneEnabled();

    /**
     * Country has a Visible getter but, unlike its neighbours, no Obligatory one.
     */
    boolean isCountryVisible();

    boolean isStreetVisible();

    boolean isObligatoryStreetEnabled();

    boolean isCityVisible();

    boolean isObligatoryCityEnabled();

    boolean isZipVisible();

    boolean isObligatoryZipEnabled();

    boolean isNoVisible();

    boolean isObligatoryNoEnabled();

    boolean isProfilePhotoVisible();

    boolean isObligatoryProfilePhotoEnabled();

    /**
     * Two variants of the under-18 text, the second named for English.
     */
    String getRegistrationUnder18Text();

    String getRegistrationUnder18EnglishText();

    /**
     * Boxed Integer, so callers must allow for null before unboxing.
     */
    Integer getDaysAheadForRegistration();


    // =============================================================================================
    // Global settings
    // =============================================================================================
    String getMembersSectionTitle();
    boolean isMembersSectionEnabled();
    boolean arePushNotificationsEnabled();
    boolean isWholeWeekScheduleButtonHidden();
    boolean isReservationButtonHidden();


    // =============================================================================================
    // QR Settings
    // =============================================================================================
    boolean isQRCodesModuleEnabled();
    /**
     * Primitive int, unlike the boxed day count above, so it always has a value.
     */
    int getQRRefreshInSeconds();
    boolean isQrScreenOnlyOneDevice();
    boolean isQrScreenOnlyVisibleWithPhoto();


    // =============================================================================================
    // Payment Settings
    // =============================================================================================
    boolean isVoucherModuleEnabled();
    /**
     * The canBe getters give one flag per product and payment method; reservations list season
     * ticket as a method but not promo credit, while vouchers, memberships and season tickets list
     * promo credit.
     */
    boolean canBeVoucherPaidWithCreditCard();
    boolean canBeVoucherPaidWithDeposit();
    boolean canBeVoucherPaidWithPromoCredit();
    boolean canBeReservationPaidWithCreditCard();
    boolean canBeReservationPaidWithDeposit();
    boolean canBeReservationPaidWithSeasonTicket();
    boolean canBeMembershipPaidWithCreditCard();
    boolean canBeMembershipPaidWithDeposit();
    boolean canBeMembershipPaidWithPromoCredit();
    boolean canBeSeasonTicketPaidWithCreditCard();
    boolean canBeSeasonTicketPaidWithDeposit();
    boolean canBeSeasonTicketPaidWithPromoCredit();
    boolean showFreeCapacityAsText();
    boolean areEpaymentsEnabled();
    boolean isDepositPayableByEpaymentEnabled();
    boolean isDiscountCodeEnabled();
    boolean isCreateReservationOrderEnabled();


    // =============================================================================================
    // Substitute Settings
    // =============================================================================================
    boolean isSubstituteReservationCreateAndNotifyEnabled();
    boolean isSubstituteReservationCreateAndNotifyEmailEnabled();
    boolean isSubstituteReservationCreateAndNotifySmsEnabled();
    boolean isSubstituteReservationCreateAndNotifyPushEnabled();
    /**
     * The notify-only family mirrors the create-and-notify family above: a master flag followed by
     * email, SMS and push flags.
     */
    boolean isSubstituteReservationNotifyEnabled();
    boolean isSubstituteReservationNotifyEmailEnabled();
    boolean isSubstituteReservationNotifySmsEnabled();
    boolean isSubstituteReservationNotifyPushEnabled();



    // =============================================================================================
    // RESOURCES
    // =============================================================================================
    List<String> getPhoneCodes();

    List<String> getCountryNames();

    /**
     * Converts a country code to its state string, and the next method maps a country name back to
     * a code.
     */
    String getCountryStateBasedOnCode(String countryCode);

    String getCountryCodeBasedOnName(String countryName);

    Observable<GdprAgreementsEntity> getGdprAgreements();
}
