/*
 * A plain, mutable holder for configuration switches read from JSON. It covers registration form
 * rules, substitute-reservation notification channels, which payment methods each purchasable item
 * accepts, module toggles, QR screen options and registration texts. Apart from toString it has no
 * logic, and every field is public and read or written directly. A primitive boolean stays false
 * unless the JSON sets it. The boxed Boolean and Integer fields and the lists stay null instead,
 * so callers must tell "not sent" apart from false or zero themselves.
 */
package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.settings.CountryEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Inherits metaInfo and anything else from BaseDataItemEntity; nothing here overrides equals or
 * hashCode.
 */
public class SettingsEntity extends BaseDataItemEntity {

    /**
     * Gson fills this field from the JSON key named in the annotation, not from the field name.
     * Renaming the field leaves the wire format unchanged, but editing the annotation string
     * breaks it.
     */
    @SerializedName("webclientPovoleniRegistrace")
    public boolean webclientRegistrationAllowed;
    /**
     * Only this field and the one above carry an explicit key; every other field is matched by its
     * Java name, so renaming any of them changes which JSON key fills it.
     */
    @SerializedName("webclientObligatoryRegistrationNumber")
    public boolean webclientObligatoryRegistrationNumberEnabled;
    /**
     * Required-field flags for the registration form, one per form field. Each has a boxed
     * webclientVisible counterpart further down, which can be null where these fields are only
     * ever true or false.
     */
    public boolean webclientObligatoryNameEnabled;
    public boolean webclientObligatoryStreetEnabled;
    public boolean webclientObligatoryNoEnabled;
    public boolean webclientObligatoryCityEnabled;
    public boolean webclientObligatoryZipEnabled;
    public boolean webclientObligatoryPhoneEnabled;
    public boolean webclientObligatoryBirthDayEnabled;
    public boolean webclientObligatorySexEnabled;
    public boolean webclientObligatoryProfilePhotoEnabled;
    /**
     * One of two groups of four: a master switch followed by separate email, SMS and push channel
     * switches. The channel flags are independent fields, and nothing here turns them off when the
     * master switch is false.
     */
    public boolean substituteReservationCreateAndNotify;
    public boolean substituteReservationCreateAndNotifyEmailEnabled;
    public boolean substituteReservationCreateAndNotifySmsEnabled;
    public boolean substituteReservationCreateAndNotifyPushEnabled;
    /**
     * Second group, same shape as the one above: a master switch, then email, SMS and push.
     */
    public boolean substituteReservationNotify;
    public boolean substituteReservationNotifyEmailEnabled;
    public boolean substituteReservationNotifySmsEnabled;
    public boolean substituteReservationNotifyPushEnabled;
    public boolean pushNotificationsAllowed;
    /**
     * Starts the payment-method matrix. Separate flags say whether reservations, season tickets,
     * memberships and vouchers may be paid by credit card, deposit, promo credit or season ticket;
     * they are spread through the class rather than kept together.
     */
    public boolean ePaymentsEnabled;
    public boolean reservationCanBePaidWithDepositEnabled;
    public boolean reservationCanBePaidWithCreditCardEnabled;
    public boolean seasonTicketCanBePaidWithCreditCardEnabled;
    public boolean seasonTicketCanBePaidWithDepositEnabled;
    public boolean membershipCanBePaidWithCreditCardEnabled;
    public boolean membershipCanBePaidWithDepositEnabled;
    public boolean createReservationOrderEnabled;
    public boolean qrCodesModuleEnabled;
    public boolean depositPayableByEpaymentEnabled;
    public boolean showFreeCapacityAsText;
    /**
     * Both lists stay null, not empty, when the JSON omits them, so iterate only after a null
     * check.
     */
    public List<String> phoneCodes;
    public List<CountryEntity> countryNames;
    public boolean gdprEnabled;
    public boolean faqEnabled;
    public boolean helpEnabled;
    public boolean membersSectionEnabled;
    /**
     * Free text; toString wraps it in single quotes, so a null prints as 'null'.
     */
    public String membersSectionTitle;
    public boolean priceListEnabled;
    public boolean membershipCanBePaidWithPromoCreditEnabled;
    public boolean seasonTicketCanBePaidWithPromoCreditEnabled;
    public boolean reservationCanBePaidWithSeasonTicketEnabled;
    public boolean wholeWeekScheduleButtonHidden;
    /**
     * Boxed, so null means no value was supplied, which is distinct from zero days.
     */
    public Integer daysAheadForRegistration;
    public boolean voucherModuleEnabled;
    /**
     * Boxed, unlike voucherModuleEnabled above. A test such as if (seasonTicketModuleEnabled)
     * throws a NullPointerException on unboxing when the value is null, and so does the same test
     * on membershipModuleEnabled below.
     */
    public Boolean seasonTicketModuleEnabled;
    public Boolean membershipModuleEnabled;
    public boolean voucherCanBePaidWithCreditCardEnabled;
    public boolean voucherCanBePaidWithDepositEnabled;
    public boolean voucherCanBePaidWithPromoCreditEnabled;
    /**
     * Kept as a raw string; nothing in this class checks it against a fixed set of values.
     */
    public String paymentGatewayType;
    public boolean reservationButtonHidden;
    /**
     * Boxed interval in seconds; null when not supplied, so a caller needs its own fallback before
     * scheduling with it.
     */
    public Integer qrRefreshInSeconds;
    public boolean discountCodeEnabled;
    /**
     * Visibility flags for the same registration fields as the required-field flags above, plus
     * webclientVisibleCountry. All of them are boxed, so three states are possible: true, false or
     * null.
     */
    public Boolean webclientVisibleRegistrationNumber;
    public Boolean webclientVisibleName;
    public Boolean webclientVisibleStreet;
    public Boolean webclientVisibleNo;
    public Boolean webclientVisibleCity;
    public Boolean webclientVisibleZip;
    public Boolean webclientVisiblePhone;
    public Boolean webclientVisibleBirthDay;
    public Boolean webclientVisibleSex;
    public Boolean webclientVisibleProfilePhoto;
    public Boolean webclientVisibleCountry;
    /**
     * Both QR options are boxed and need a null check before unboxing.
     */
    public Boolean qrScreenOnlyOneDevice;
    public Boolean qrProfilePhotoRequired;
    /**
     * A pair of plain strings; unlike membersSectionTitle and paymentGatewayType, toString prints
     * them without quotes.
     */
    public String registrationUnder18Text;
    public String registrationUnder18EnglishText;
    /**
     * Boxed; null is possible and is not the same as false.
     */
    public Boolean termsEnabled;

    @Override
    public String toString() {
        // Builds one line by string concatenation, so null fields print as null. Lists print
        // through List.toString, which includes each CountryEntity's own toString.
        return "SettingsEntity{" +
                "webclientRegistrationAllowed=" + webclientRegistrationAllowed +
                ", webclientObligatoryRegistrationNumberEnabled=" + webclientObligatoryRegistrationNumberEnabled +
                ", webclientObligatoryNameEnabled=" + webclientObligatoryNameEnabled +
                ", webclientObligatoryStreetEnabled=" + webclientObligatoryStreetEnabled +
                ", webclientObligatoryNoEnabled=" + webclientObligatoryNoEnabled +
                ", webclientObligatoryCityEnabled=" + webclientObligatoryCityEnabled +
                ", webclientObligatoryZipEnabled=" + webclientObligatoryZipEnabled +
                ", webclientObligatoryPhoneEnabled=" + webclientObligatoryPhoneEnabled +
                ", webclientObligatoryBirthDayEnabled=" + webclientObligatoryBirthDayEnabled +
                ", webclientObligatoryProfilePhotoEnabled=" + webclientObligatoryProfilePhotoEnabled +
                ", substituteReservationCreateAndNotify=" + substituteReservationCreateAndNotify +
                ", substituteReservationCreateAndNotifyEmailEnabled=" + substituteReservationCreateAndNotifyEmailEnabled +
                ", substituteReservationCreateAndNotifySmsEnabled=" + substituteReservationCreateAndNotifySmsEnabled +
                ", substituteReservationCreateAndNotifyPushEnabled=" + substituteReservationCreateAndNotifyPushEnabled +
                ", substituteReservationNotify=" + substituteReservationNotify +
                ", substituteReservationNotifyEmailEnabled=" + substituteReservationNotifyEmailEnabled +
                ", substituteReservationNotifySmsEnabled=" + substituteReservationNotifySmsEnabled +
                ", substituteReservationNotifyPushEnabled=" + substituteReservationNotifyPushEnabled +
                ", pushNotificationsAllowed=" + pushNotificationsAllowed +
                ", ePaymentsEnabled=" + ePaymentsEnabled +
                ", reservationCanBePaidWithDepositEnabled=" + reservationCanBePaidWithDepositEnabled +
                ", reservationCanBePaidWithCreditCardEnabled=" + reservationCanBePaidWithCreditCardEnabled +
                ", seasonTicketCanBePaidWithCreditCardEnabled=" + seasonTicketCanBePaidWithCreditCardEnabled +
                ", seasonTicketCanBePaidWithDepositEnabled=" + seasonTicketCanBePaidWithDepositEnabled +
                ", membershipCanBePaidWithCreditCardEnabled=" + membershipCanBePaidWithCreditCardEnabled +
                ", membershipCanBePaidWithDepositEnabled=" + membershipCanBePaidWithDepositEnabled +
                ", createReservationOrderEnabled=" + createReservationOrderEnabled +
                ", qrCodesModuleEnabled=" + qrCodesModuleEnabled +
                ", depositPayableByEpaymentEnabled=" + depositPayableByEpaymentEnabled +
                ", showFreeCapacityAsText=" + showFreeCapacityAsText +
                ", phoneCodes=" + phoneCodes +
                ", countryNames=" + countryNames +
                ", gdprEnabled=" + gdprEnabled +
                ", faqEnabled=" + faqEnabled +
                ", helpEnabled=" + helpEnabled +
                ", membersSectionEnabled=" + membersSectionEnabled +
                ", membersSectionTitle='" + membersSectionTitle + '\'' +
                ", priceListEnabled=" + priceListEnabled +
                ", membershipCanBePaidWithPromoCreditEnabled=" + membershipCanBePaidWithPromoCreditEnabled +
                ", seasonTicketCanBePaidWithPromoCreditEnabled=" + seasonTicketCanBePaidWithPromoCreditEnabled +
                ", reservationCanBePaidWithSeasonTicketEnabled=" + reservationCanBePaidWithSeasonTicketEnabled +
                ", wholeWeekScheduleButtonHidden=" + wholeWeekScheduleButtonHidden +
                ", daysAheadForRegistration=" + daysAheadForRegistration +
                ", voucherModuleEnabled=" + voucherModuleEnabled +
                ", seasonTicketModuleEnabled=" + seasonTicketModuleEnabled +
                ", membershipModuleEnabled=" + membershipModuleEnabled +
                ", voucherCanBePaidWithCreditCardEnabled=" + voucherCanBePaidWithCreditCardEnabled +
                ", voucherCanBePaidWithDepositEnabled=" + voucherCanBePaidWithDepositEnabled +
                ", voucherCanBePaidWithPromoCreditEnabled=" + voucherCanBePaidWithPromoCreditEnabled +
                ", paymentGatewayType='" + paymentGatewayType + '\'' +
                ", reservationButtonHidden=" + reservationButtonHidden +
                ", qrRefreshInSeconds=" + qrRefreshInSeconds +
                ", discountCodeEnabled=" + discountCodeEnabled +
                ", webclientVisibleRegistrationNumber=" + webclientVisibleRegistrationNumber +
                ", webclientVisibleName=" + webclientVisibleName +
                ", webclientVisibleStreet=" + webclientVisibleStreet +
                ", webclientVisibleNo=" + webclientVisibleNo +
                ", webclientVisibleCity=" + webclientVisibleCity +
                ", webclientVisibleZip=" + webclientVisibleZip +
                ", webclientVisiblePhone=" + webclientVisiblePhone +
                ", webclientVisibleBirthDay=" + webclientVisibleBirthDay +
                ", webclientVisibleProfilePhoto=" + webclientVisibleProfilePhoto +
                ", webclientVisibleCountry=" + webclientVisibleCountry +
                ", qrScreenOnlyOneDevice=" + qrScreenOnlyOneDevice +
                ", qrProfilePhotoRequired=" + qrProfilePhotoRequired +
                ", registrationUnder18Text=" + registrationUnder18Text +
                ", registrationUnder18EnglishText=" + registrationUnder18EnglishText +
                ", termsEnabled=" + termsEnabled +
                '}';
    }

}
