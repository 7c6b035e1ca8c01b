/*
 * Bridges remote club settings to a local key-value store and answers feature and form-field
 * questions from that store. Two methods fetch from SettingsService: they run the request on the
 * IO scheduler, switch to the Android main thread, unwrap through Response::create and emit only
 * the first element. setWebClientSettings copies a SettingsEntity field by field into Hawk, and
 * almost every other method reads one of those keys back. The shared state is therefore Hawk
 * itself, and the key strings in the writer and the readers must match character for character.
 * Readers that supply no default depend on setWebClientSettings having stored a value first; the
 * rest fall back to fixed defaults.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.club.GdprAgreementsEntity;
import com.brariro.android.entity.settings.CountryEntity;
import com.brariro.android.entity.specificTypes.SettingsEntity;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.repository.api.SettingsService;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps no settings in memory: every getter goes to Hawk on each call, so a later
 * setWebClientSettings is seen by all following reads without recreating this object.
 */
public class SettingsInteractorImpl implements SettingsInteractor {

    /**
     * Used only by the two fetch methods; the Hawk-backed methods never touch it.
     */
    private SettingsService settingsService;

    /**
     * Only keeps the service; no request is made until a fetch method is subscribed to.
     */
    public SettingsInteractorImpl(SettingsService settingsService) {
        this.settingsService = settingsService;
    }

    @Override
    public Observable<GdprAgreementsEntity> getGdprAgreements() {
        // Because observeOn comes before the flatMaps, both unwrapping steps run on the main
        // thread, not on IO. Only element 0 is emitted and any further elements are dropped. An
        // empty result makes get(0) throw inside the operator, which RxJava delivers to the
        // subscriber as onError rather than as an empty completion.
        return settingsService.getGdprAgreementsForRegistration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(gdprAgreementsEntities -> Observable.just((GdprAgreementsEntity) gdprAgreementsEntities.get(0)));
    }

    @Override
    public Observable<SettingsEntity> getWebClientSettings() {
        // Same pipeline as getGdprAgreements: the request runs on IO, while the unwrapping and the
        // cast of element 0 run on the main thread. The value is not saved here; a caller has to
        // pass it to setWebClientSettings before the getters below can see it.
        return settingsService.getWebClientSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(settingsEntities -> Observable.just((SettingsEntity) settingsEntities.get(0)));
    }

    @Override
    public void setWebClientSettings(SettingsEntity settings) {
        // Each put overwrites the previous value for its key, so calling this again replaces the
        // snapshot field by field, and keys not written here stay as they were. Renaming a key
        // string means changing the matching getter too, or that getter will read its default or
        // nothing. Several keys differ from their field names and must be kept exactly as they
        // stand.
        Hawk.put("webclient_registration_allowed", settings.webclientRegistrationAllowed);
        Hawk.put("webclient_obligatory_registration_number_enabled", settings.webclientObligatoryRegistrationNumberEnabled);
        Hawk.put("webclient_obligatory_name_enabled", settings.webclientObligatoryNameEnabled);
        Hawk.put("webclient_obligatory_street_enabled", settings.webclientObligatoryStreetEnabled);
        Hawk.put("webclient_obligatory_no_enabled", settings.webclientObligatoryNoEnabled);
        Hawk.put("webclient_obligatory_city_enabled", settings.webclientObligatoryCityEnabled);
        Hawk.put("webclient_obligatory_zip_enabled", settings.webclientObligatoryZipEnabled);
        Hawk.put("webclient_obligatory_birth_day_enabled", settings.webclientObligatoryBirthDayEnabled);
        Hawk.put("webclient_obligatory_profile_photo_enabled", settings.webclientObligatoryProfilePhotoEnabled);
        Hawk.put("webclient_obligatory_phone_enabled", settings.webclientObligatoryPhoneEnabled);
        Hawk.put("webclient_obligatory_sex_enabled", settings.webclientObligatorySexEnabled);
        // These four keys use the spelling "substitite", and the matching getters read exactly the
        // same spelling.
        Hawk.put("substitite_reservation_notify", settings.substituteReservationNotify);
        Hawk.put("substitite_reservation_notify_email_enabled", settings.substituteReservationNotifyEmailEnabled);
        Hawk.put("substitite_reservation_notify_sms_enabled", settings.substituteReservationNotifySmsEnabled);
        Hawk.put("substitite_reservation_notify_push_enabled", settings.substituteReservationNotifyPushEnabled);
        Hawk.put("substitute_reservation_create_and_notify", settings.substituteReservationCreateAndNotify);
        Hawk.put("substitute_reservation_create_and_notify_email_enabled", settings.substituteReservationCreateAndNotifyEmailEnabled);
        Hawk.put("substitute_reservation_create_and_notify_sms_enabled", settings.substituteReservationCreateAndNotifySmsEnabled);
        Hawk.put("substitute_reservation_create_and_notify_push_enabled", settings.substituteReservationCreateAndNotifyPushEnabled);
        Hawk.put("epayments_enabled", settings.ePaymentsEnabled);
        // Stored under a key that does not echo the field name; arePushNotificationsEnabled reads
        // this key.
        Hawk.put("notifications_enabled", settings.pushNotificationsAllowed);
        Hawk.put("reservation_can_be_paid_with_credit_card", settings.reservationCanBePaidWithCreditCardEnabled);
        Hawk.put("reservation_can_be_paid_with_deposit", settings.reservationCanBePaidWithDepositEnabled);
        Hawk.put("reservation_can_be_paid_with_season_ticket", settings.reservationCanBePaidWithSeasonTicketEnabled);
        Hawk.put("season_ticket_can_be_paid_with_credit_card", settings.seasonTicketCanBePaidWithCreditCardEnabled);
        Hawk.put("season_ticket_can_be_paid_with_deposit", settings.seasonTicketCanBePaidWithDepositEnabled);
        Hawk.put("membership_can_be_paid_with_credit_card", settings.membershipCanBePaidWithCreditCardEnabled);
        Hawk.put("membership_can_be_paid_with_deposit", settings.membershipCanBePaidWithDepositEnabled);
        Hawk.put("create_reservation_order_enabled", settings.createReservationOrderEnabled);
        Hawk.put("qr_codes_module_enabled", settings.qrCodesModuleEnabled);
        Hawk.put("deposit_payable_by_epayment_enabled", settings.depositPayableByEpaymentEnabled);
        Hawk.put("show_free_capacity_as_text", settings.showFreeCapacityAsText);
        // The lists are written whole. getPhoneCodes returns the first list, and the three country
        // lookups scan country_names.
        Hawk.put("phone_codes", settings.phoneCodes);
        Hawk.put("country_names", settings.countryNames);
        Hawk.put("gdpr_enabled", settings.gdprEnabled);
        Hawk.put("faq_enabled", settings.faqEnabled);
        Hawk.put("members_section_enabled", settings.membersSectionEnabled);
        Hawk.put("members_section_title", settings.membersSectionTitle);
        Hawk.put("help_enabled", settings.helpEnabled);
        Hawk.put("terms_enabled", settings.termsEnabled);
        Hawk.put("price_list_enabled", settings.priceListEnabled);
        Hawk.put("membership_can_be_paid_with_promo_credit", settings.membershipCanBePaidWithPromoCreditEnabled);
        Hawk.put("season_ticket_can_be_paid_with_promo_credit", settings.seasonTicketCanBePaidWithPromoCreditEnabled);
        Hawk.put("whole_week_schedule_button_hidden", settings.wholeWeekScheduleButtonHidden);
        // Stored as the entity holds it, so getDaysAheadForRegistration, which returns Integer,
        // can hand back null without unboxing.
        Hawk.put("days_ahead_for_registration", settings.daysAheadForRegistration);
        Hawk.put("vouchers_enabled", settings.voucherModuleEnabled);
        // A null module flag is stored as true, so only an explicit false turns the module off:
        // null gives true, true gives true, false gives false. The key therefore holds a non-null
        // boolean after this call, in line with the true defaults in isMembershipModuleEnabled and
        // isSeasonTicketModuleEnabled.
        Hawk.put("memberships_enabled", settings.membershipModuleEnabled == null || settings.membershipModuleEnabled);
        Hawk.put("season_tickets_enabled", settings.seasonTicketModuleEnabled == null || settings.seasonTicketModuleEnabled);
        Hawk.put("voucher_can_be_paid_with_credit_card", settings.voucherCanBePaidWithCreditCardEnabled);
        Hawk.put("voucher_can_be_paid_with_deposit", settings.voucherCanBePaidWithDepositEnabled);
        Hawk.put("voucher_can_be_paid_with_promo_credit", settings.voucherCanBePaidWithPromoCreditEnabled);
        // The keys paymentGatewayType, qrRefreshInSeconds and discountCodeEnabled are camel case,
        // unlike their neighbours, and the readers use the same forms.
        Hawk.put("paymentGatewayType", settings.paymentGatewayType);
        Hawk.put("reservation_button_hidden", settings.reservationButtonHidden);
        Hawk.put("qrRefreshInSeconds", settings.qrRefreshInSeconds);
        Hawk.put("webclient_visible_registration_number", settings.webclientVisibleRegistrationNumber);
        Hawk.put("webclient_visible_name", settings.webclientVisibleName);
        Hawk.put("webclient_visible_street", settings.webclientVisibleStreet);
        Hawk.put("webclient_visible_no", settings.webclientVisibleNo);
        Hawk.put("webclient_visible_city", settings.webclientVisibleCity);
        Hawk.put("webclient_visible_zip", settings.webclientVisibleZip);
        Hawk.put("webclient_visible_birth_day", settings.webclientVisibleBirthDay);
        Hawk.put("webclient_visible_phone", settings.webclientVisiblePhone);
        Hawk.put("webclient_visible_country", settings.webclientVisibleCountry);
        Hawk.put("webclient_visible_profile_photo", settings.webclientVisibleProfilePhoto);
        Hawk.put("webclient_visible_sex", settings.webclientVisibleSex);
        Hawk.put("discountCodeEnabled", settings.discountCodeEnabled);
        Hawk.put("qr_screen_only_one_device", settings.qrScreenOnlyOneDevice);
        // Written from qrProfilePhotoRequired and read back by isQrScreenOnlyVisibleWithPhoto.
        Hawk.put("qr_photo_required", settings.qrProfilePhotoRequired);
        Hawk.put("registration_under_18_text", settings.registrationUnder18Text);
        Hawk.put("registration_under_18_english_text", settings.registrationUnder18EnglishText);
    }

    @Override
    public boolean isQrScreenOnlyOneDevice() {
        // The two-argument Hawk.get returns the given default when nothing is stored, so this
        // reports false before any settings have been saved.
        return Hawk.get("qr_screen_only_one_device", false);
    }

    @Override
    public String getCountryCodeBasedOnName(String countryName) {
        // Returns null both when no country list has been stored and when no entry matches, so
        // callers cannot tell those cases apart. The scan is linear, and if names repeat, the
        // first entry whose name equals the argument wins. A null argument matches nothing and
        // yields null.
        if (!Hawk.contains("country_names")) return null;
        List<CountryEntity> countryNames = Hawk.get("country_names");
        for (CountryEntity countryEntity : countryNames) {
            if (countryEntity.countryName.equals(countryName)) return countryEntity.countryCode;
        }
        return null;
    }

    @Override
    public String getCountryStateBasedOnCode(String code) {
        // Inverse of getCountryCodeBasedOnName: it scans the same stored list but compares codes
        // instead of names, with the same null results and first-match rule.
        if (!Hawk.contains("country_names")) return null;
        List<CountryEntity> countryNames = Hawk.get("country_names");
        for (CountryEntity countryEntity : countryNames) {
            if (countryEntity.countryCode.equals(code)) return countryEntity.countryName;
        }
        return null;
    }

    @Override
    public List<String> getCountryNames() {
        // Null means no list was stored, while an empty list means an empty one was stored. Names
        // come out in the stored list's order, so index positions stay aligned with the entries in
        // country_names.
        if (!Hawk.contains("country_names")) return null;
        List<CountryEntity> countryNames = Hawk.get("country_names");
        List<String> result = new ArrayList<>();
        for (CountryEntity countryEntity : countryNames) {
            result.add(countryEntity.countryName);
        }
        return result;
    }

    @Override
    public boolean isSubstituteReservationNotifyEnabled() {
        // No default is given, so this depends on setWebClientSettings having stored a Boolean
        // under this key, which is then unboxed to the primitive return type. The same holds for
        // each later getter that calls the one-argument Hawk.get and returns boolean.
        return Hawk.get("substitite_reservation_notify");
    }

    @Override
    public boolean isSubstituteReservationNotifyEmailEnabled() {
        return Hawk.get("substitite_reservation_notify_email_enabled");
    }

    @Override
    public boolean isSubstituteReservationNotifySmsEnabled() {
        return Hawk.get("substitite_reservation_notify_sms_enabled");
    }

    @Override
    public boolean isSubstituteReservationNotifyPushEnabled() {
        return Hawk.get("substitite_reservation_notify_push_enabled");
    }

    @Override
    public boolean isSubstituteReservationCreateAndNotifyEnabled() {
        return Hawk.get("substitute_reservation_create_and_notify");
    }

    @Override
    public boolean isSubstituteReservationCreateAndNotifyEmailEnabled() {
        return Hawk.get("substitute_reservation_create_and_notify_email_enabled");
    }

    @Override
    public boolean isSubstituteReservationCreateAndNotifySmsEnabled() {
        return Hawk.get("substitute_reservation_create_and_notify_sms_enabled");
    }

    @Override
    public boolean isSubstituteReservationCreateAndNotifyPushEnabled() {
        return Hawk.get("substitute_reservation_create_and_notify_push_enabled");
    }

    @Override
    public boolean areEpaymentsEnabled() {
        return Hawk.get("epayments_enabled");
    }

    @Override
    public boolean arePushNotificationsEnabled() {
        // Unlike the substitute-notification readers, this one supplies false, so it answers false
        // before any settings are stored.
        return Hawk.get("notifications_enabled", false);
    }

    @Override
    public boolean canBeReservationPaidWithCreditCard() {
        return Hawk.get("reservation_can_be_paid_with_credit_card");
    }

    @Override
    public boolean canBeReservationPaidWithDeposit() {
        return Hawk.get("reservation_can_be_paid_with_deposit");
    }

    @Override
    public boolean canBeReservationPaidWithSeasonTicket() {
        return Hawk.get("reservation_can_be_paid_with_season_ticket");
    }

    @Override
    public boolean canBeSeasonTicketPaidWithCreditCard() {
        return Hawk.get("season_ticket_can_be_paid_with_credit_card");
    }

    @Override
    public boolean canBeSeasonTicketPaidWithDeposit() {
        return Hawk.get("season_ticket_can_be_paid_with_deposit");
    }

    @Override
    public boolean canBeMembershipPaidWithCreditCard() {
        return Hawk.get("membership_can_be_paid_with_credit_card");
    }

    @Override
    public boolean canBeMembershipPaidWithDeposit() {
        return Hawk.get("membership_can_be_paid_with_deposit");
    }

    @Override
    public boolean isCreateReservationOrderEnabled() {
        return Hawk.get("create_reservation_order_enabled");
    }

    @Override
    public boolean isDepositPayableByEpaymentEnabled() {
        return Hawk.get("deposit_payable_by_epayment_enabled");
    }

    @Override
    public boolean showFreeCapacityAsText() {
        return Hawk.get("show_free_capacity_as_text", false);
    }

    @Override
    public List<String> getPhoneCodes() {
        // The explicit null default makes the absent case plain: callers get null, not an empty
        // list, until phone codes are saved.
        return Hawk.get("phone_codes", null);
    }

    @Override
    public boolean isGDPREnabled() {
        return Hawk.get("gdpr_enabled", false);
    }

    @Override
    public boolean isFAQEnabled() {
        return Hawk.get("faq_enabled", false);
    }

    @Override
    public boolean isHelpEnabled() {
        return Hawk.get("help_enabled", false);
    }

    @Override
    public boolean isTermsEnabled() {
        // Defaults to true, so terms are treated as on before settings are stored, whereas GDPR,
        // FAQ, help and the price list default to false.
        return Hawk.get("terms_enabled", true);
    }

    @Override
    public boolean isPriceListEnabled() {
        return Hawk.get("price_list_enabled", false);
    }

    @Override
    public boolean isMembersSectionEnabled() {
        return Hawk.get("members_section_enabled", false);
    }

    @Override
    public String getMembersSectionTitle() {
        // Returns whatever String was stored, or null if none has been.
        return Hawk.get("members_section_title");
    }

    @Override
    public boolean canBeMembershipPaidWithPromoCredit() {
        return Hawk.get("membership_can_be_paid_with_promo_credit");
    }

    @Override
    public boolean canBeSeasonTicketPaidWithPromoCredit() {
        return Hawk.get("season_ticket_can_be_paid_with_promo_credit");
    }

    @Override
    public boolean isWholeWeekScheduleButtonHidden() {
        return Hawk.get("whole_week_schedule_button_hidden", false);
    }

    @Override
    public Integer getDaysAheadForRegistration() {
        // Returns Integer, so a missing value passes through as null instead of being unboxed.
        return Hawk.get("days_ahead_for_registration");
    }

    @Override
    public boolean isDiscountCodeEnabled() {
        return Hawk.get("discountCodeEnabled", false);
    }

    @Override
    public boolean isQRCodesModuleEnabled() {
        return Hawk.get("qr_codes_module_enabled", false);
    }

    @Override
    public boolean isVoucherModuleEnabled() {
        // Defaults to true when absent. setWebClientSettings stores voucherModuleEnabled as it is,
        // unlike the membership and season ticket flags, which it turns from null into true before
        // storing.
        return Hawk.get("vouchers_enabled", true);
    }

    @Override
    public boolean isMembershipModuleEnabled() {
        // setWebClientSettings always stores a non-null boolean here, so the true default applies
        // only before settings have been saved at all.
        return Hawk.get("memberships_enabled", true);
    }

    @Override
    public boolean isSeasonTicketModuleEnabled() {
        return Hawk.get("season_tickets_enabled", true);
    }

    @Override
    public boolean canBeVoucherPaidWithCreditCard() {
        return Hawk.get("voucher_can_be_paid_with_credit_card", false);
    }

    @Override
    public boolean canBeVoucherPaidWithDeposit() {
        return Hawk.get("voucher_can_be_paid_with_deposit", false);
    }

    @Override
    public boolean canBeVoucherPaidWithPromoCredit() {
        return Hawk.get("voucher_can_be_paid_with_promo_credit", false);
    }

    /**
     * Returned as stored, with no default; null until settings are saved.
     */
    @Override
    public String getPaymentGatewayType() {
        return Hawk.get("paymentGatewayType");
    }

    @Override
    public boolean isReservationButtonHidden() {
        return Hawk.get("reservation_button_hidden", false);
    }

    @Override
    public int getQRRefreshInSeconds() {
        // Falls back to 2 when no value is stored; a stored Integer is unboxed to int.
        return Hawk.get("qrRefreshInSeconds", 2);
    }

    @Override
    public boolean isRegistrationNumberVisible() {
        // Profile fields default to visible; among the visibility readers, only
        // isProfilePhotoVisible defaults to false.
        return Hawk.get("webclient_visible_registration_number", true);
    }

    @Override
    public boolean isNameVisible() {
        return Hawk.get("webclient_visible_name", true);
    }

    @Override
    public boolean isStreetVisible() {
        return Hawk.get("webclient_visible_street", true);
    }

    @Override
    public boolean isNoVisible() {
        return Hawk.get("webclient_visible_no", true);
    }

    @Override
    public boolean isCityVisible() {
        return Hawk.get("webclient_visible_city", true);
    }

    @Override
    public boolean isZipVisible() {
        return Hawk.get("webclient_visible_zip", true);
    }

    @Override
    public boolean isBirthDayVisible() {
        return Hawk.get("webclient_visible_birth_day", true);
    }

    @Override
    public boolean isPhoneVisible() {
        return Hawk.get("webclient_visible_phone", true);
    }

    @Override
    public boolean isCountryVisible() {
        return Hawk.get("webclient_visible_country", true);
    }

    @Override
    public boolean isProfilePhotoVisible() {
        // The one visibility flag that defaults to hidden when nothing is stored.
        return Hawk.get("webclient_visible_profile_photo", false);
    }

    @Override
    public boolean isSexVisible() {
        return Hawk.get("webclient_visible_sex", true);
    }

    @Override
    public boolean isObligatoryRegistrationNumberEnabled() {
        // Obligatory-field flags have no default, unlike the visibility flags, so
        // setWebClientSettings must have run before a registration form reads them.
        return Hawk.get("webclient_obligatory_registration_number_enabled");
    }

    @Override
    public boolean isObligatoryNameEnabled() {
        return Hawk.get("webclient_obligatory_name_enabled");
    }

    @Override
    public boolean isObligatoryStreetEnabled() {
        return Hawk.get("webclient_obligatory_street_enabled");
    }

    @Override
    public boolean isObligatoryNoEnabled() {
        return Hawk.get("webclient_obligatory_no_enabled");
    }

    @Override
    public boolean isObligatoryCityEnabled() {
        return Hawk.get("webclient_obligatory_city_enabled");
    }

    @Override
    public boolean isObligatoryZipEnabled() {
        return Hawk.get("webclient_obligatory_zip_enabled");
    }

    @Override
    public boolean isObligatoryBirthDayEnabled() {
        return Hawk.get("webclient_obligatory_birth_day_enabled");
    }

    @Override
    public boolean isObligatoryPhoneEnabled() {
        return Hawk.get("webclient_obligatory_phone_enabled");
    }

    @Override
    public boolean isObligatoryProfilePhotoEnabled() {
        return Hawk.get("webclient_obligatory_profile_photo_enabled");
    }

    @Override
    public boolean isObligatorySexEnabled() {
        return Hawk.get("webclient_obligatory_sex_enabled");
    }

    /**
     * Reads the key written from qrProfilePhotoRequired and answers false when it is unset.
     */
    @Override
    public boolean isQrScreenOnlyVisibleWithPhoto() {
        return Hawk.get("qr_photo_required", false);
    }

    @Override
    public String getRegistrationUnder18Text() {
        // Both under-18 texts are plain Strings with no default, so they are null until settings
        // are stored.
        return Hawk.get("registration_under_18_text");
    }

    @Override
    public String getRegistrationUnder18EnglishText() {
        return Hawk.get("registration_under_18_english_text");
    }

    @Override
    public boolean isRegistrationAllowed() {
        // No default: whether registration is allowed is known only after setWebClientSettings has
        // stored webclientRegistrationAllowed.
        return Hawk.get("webclient_registration_allowed");
    }
}
