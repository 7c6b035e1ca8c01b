/*
 * Starts the app's screens from the Activity given at construction and packs each screen's inputs
 * into Intent extras. Model objects are wrapped with Parcels.wrap, so receivers read them back
 * with Parcels.unwrap. This includes the should_show_app_review boolean, which is wrapped instead
 * of being stored as a plain boolean. Most targets use FLAG_ACTIVITY_SINGLE_TOP, so a screen
 * already on top is reused instead of stacked, while login clears the whole task. Besides Intents,
 * it shows a date picker fragment through the support FragmentManager and forwards back presses.
 */
package com.brariro.android.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.brariro.android.entity.base.Payable;
import com.brariro.android.entity.base.Reservable;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.ui.activity.ContactActivity;
import com.brariro.android.ui.activity.DayScheduleActivity;
import com.brariro.android.ui.activity.DepositChargeActivity;
import com.brariro.android.ui.activity.FAQActivity;
import com.brariro.android.ui.activity.GDPRActivity;
import com.brariro.android.ui.activity.HelpActivity;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.MembersSectionActivity;
import com.brariro.android.ui.activity.MembershipFormActivity;
import com.brariro.android.ui.activity.MyAccountActivity;
import com.brariro.android.ui.activity.MyMembershipPaymentActivity;
import com.brariro.android.ui.activity.MyNotificationsActivity;
import com.brariro.android.ui.activity.MyProfileActivity;
import com.brariro.android.ui.activity.MyProfileEditActivity;
import com.brariro.android.ui.activity.MyReservationsActivity;
import com.brariro.android.ui.activity.NewsStoryDetailActivity;
import com.brariro.android.ui.activity.PaymentChoiceActivity;
import com.brariro.android.ui.activity.PriceListActivity;
import com.brariro.android.ui.activity.QrActivity;
import com.brariro.android.ui.activity.RegistrationActivity;
import com.brariro.android.ui.activity.ReservablesActivity;
import com.brariro.android.ui.activity.ReservationActivity;
import com.brariro.android.ui.activity.ReservationDetailActivity;
import com.brariro.android.ui.activity.ResetPasswordEmailFormActivity;
import com.brariro.android.ui.activity.SeasonTicketDetailActivity;
import com.brariro.android.ui.activity.SeasonTicketFormActivity;
import com.brariro.android.ui.activity.SubstituteActivity;
import com.brariro.android.ui.activity.SubstituteDetailActivity;
import com.brariro.android.ui.activity.TermsAndConditionsActivity;
import com.brariro.android.ui.activity.VoucherPriceFormActivity;
import com.brariro.android.ui.activity.WeekScheduleActivity;
import com.brariro.android.ui.fragment.DatePickerFragment;
import com.brariro.android.ui.fragment.DatePickerFragmentBuilder;
import com.brariro.android.view.DatePickerView;

import java.util.Calendar;
import java.util.Date;

import org.parceler.Parcels;

public class Navigator {

    /**
     * Launch context for every Intent and the source of the fragment manager.
     */
    private Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    /**
     * The cast means the date picker methods throw ClassCastException if the navigator was built
     * with an Activity that is not an AppCompatActivity.
     */
    private FragmentManager getFragmentManager() {
        return ((AppCompatActivity) activity).getSupportFragmentManager();
    }

    public void navigateBack() {
        // Uses the activity's own back handling, so any onBackPressed override there applies.
        activity.onBackPressed();
    }

    public void navigateToActivitiesList() {
        Intent intent = new Intent(activity, ReservablesActivity.class);
        // setFlags replaces any flags already on the Intent. With SINGLE_TOP, if
        // ReservablesActivity is already at the top of the stack, it gets onNewIntent instead of a
        // new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToContact() {
        Intent intent = new Intent(activity, ContactActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToDaySchedule(Reservable reservable, boolean onBackPressedToHome) {
        Intent intent = new Intent(activity, DayScheduleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("reservable", Parcels.wrap(reservable));
        // Unlike the wrapped reservable, onBackPressedToHome is stored as a plain boolean extra.
        intent.putExtra("onBackPressedToHome", onBackPressedToHome);
        activity.startActivity(intent);
    }

    public DatePickerView showDatePickerDialog(Date date) {
        // Passes 0L on to the builder unchanged as maxDateInMillis.
        return showDatePickerDialog(date, 0L);
    }

    public DatePickerView showDatePickerDialog(Date date, Long maxDateInMillis) {
        Calendar calendar = Calendar.getInstance();

        // A null date leaves the calendar at the current time from Calendar.getInstance(), so the
        // picker opens on now.
        if (date != null) calendar.setTime(date);

        return showDatePickerDialog(calendar, maxDateInMillis);
    }

    public DatePickerView showDatePickerDialog(Calendar calendar, Long maxDateInMillis) {
        // The fragment is returned typed as DatePickerView. The caller keeps a handle to the shown
        // dialog.
        DatePickerFragment datePickerFragment = new DatePickerFragmentBuilder(calendar, maxDateInMillis).build();
        // show commits a fragment transaction under the tag datePicker. Like any commit, it throws
        // IllegalStateException if called after the activity has saved its state.
        datePickerFragment.show(getFragmentManager(), "datePicker");
        return datePickerFragment;
    }

    public void navigateToEditProfile(UserEntity userEntity) {
        Intent intent = new Intent(activity, MyProfileEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("user", Parcels.wrap(userEntity));
        this.activity.startActivity(intent);
    }

    public void navigateToFAQ() {
        Intent intent = new Intent(activity, FAQActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToGDPR(NewUserEntity newUserEntity, Integer redirectedFrom) {
        Intent intent = new Intent(activity, GDPRActivity.class);
        intent.putExtra("redirected_from", redirectedFrom);
        // newUserEntity is put only when non-null, so for null the key is absent. redirected_from
        // is put even when null.
        if (newUserEntity != null) intent.putExtra("newUserEntity", Parcels.wrap(newUserEntity));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToHelp() {
        Intent intent = new Intent(activity, HelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToHome() {
        // Defaults to not asking for an app review.
        navigateToHome(false);
    }

    public void navigateToHome(boolean shouldShowAppReview) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The boolean is boxed and wrapped with Parcels, so it must be read with Parcels.unwrap,
        // not getBooleanExtra.
        intent.putExtra("should_show_app_review", Parcels.wrap(shouldShowAppReview));
        this.activity.startActivity(intent);
    }

    public void navigateToIntent(Intent intent) {
        // Starts a caller-built Intent as it is, with no flags or extras added.
        this.activity.startActivity(intent);
    }

    public void navigateToLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task. Back from the login screen
        // therefore cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }

    public void navigateToMembersSection() {
        Intent intent = new Intent(activity, MembersSectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToMembershipForm() {
        Intent intent = new Intent(activity, MembershipFormActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToMembershipPayment(MyMembershipEntity membership) {
        Intent intent = new Intent(activity, MyMembershipPaymentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Keyed by the constant on MyMembershipPaymentActivity, so sender and receiver share one
        // key.
        intent.putExtra(MyMembershipPaymentActivity.EXTRA_MEMBERSHIP, Parcels.wrap(membership));
        this.activity.startActivity(intent);
    }

    public void navigateToMyAccount() {
        navigateToMyAccount(false);
    }

    /**
     * Sends no page extra, unlike the section methods that also open MyAccountActivity.
     */
    public void navigateToMyAccount(boolean shouldShowAppReview) {
        Intent intent = new Intent(activity, MyAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("should_show_app_review", Parcels.wrap(shouldShowAppReview));
        this.activity.startActivity(intent);
    }

    public void navigateToMyMembershipSection() {
        navigateToMyMembershipSection(false);
    }

    public void navigateToMyMembershipSection(boolean shouldShowAppReview) {
        Intent intent = new Intent(activity, MyAccountActivity.class);
        // The membership, season ticket and voucher section methods all open MyAccountActivity.
        // They differ only in page: 1, 2 and 3.
        intent.putExtra("page", 1);
        intent.putExtra("should_show_app_review", Parcels.wrap(shouldShowAppReview));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToMyProfile() {
        Intent intent = new Intent(activity, MyProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToMyReservations() {
        navigateToMyReservations(false);
    }

    public void navigateToMyReservations(boolean shouldShowAppReview) {
        Intent intent = new Intent(activity, MyReservationsActivity.class);
        intent.putExtra("should_show_app_review", Parcels.wrap(shouldShowAppReview));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToMySeasonTicketSection(boolean shouldShowAppReview) {
        Intent intent = new Intent(activity, MyAccountActivity.class);
        // Page 2 of MyAccountActivity, with no short overload that defaults the review flag.
        intent.putExtra("page", 2);
        intent.putExtra("should_show_app_review", Parcels.wrap(shouldShowAppReview));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToMyVoucherSection(boolean shouldShowAppReview) {
        Intent intent = new Intent(activity, MyAccountActivity.class);
        // Page 3 of MyAccountActivity, with no short overload that defaults the review flag.
        intent.putExtra("page", 3);
        intent.putExtra("should_show_app_review", Parcels.wrap(shouldShowAppReview));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToNewReservation(NewReservableFormEntity newReservableFormEntity) {
        // No SINGLE_TOP flag here, so each call stacks a new ReservationActivity even if one is on
        // top.
        Intent intent = new Intent(activity, ReservationActivity.class);
        intent.putExtra("newReservableForm", Parcels.wrap(newReservableFormEntity));
        this.activity.startActivity(intent);
    }

    public void navigateToNewSubstitute(NewReservableFormEntity newReservableForm) {
        // Also without SINGLE_TOP, so repeated calls stack new SubstituteActivity instances.
        Intent intent = new Intent(activity, SubstituteActivity.class);
        intent.putExtra("newReservableForm", Parcels.wrap(newReservableForm));
        this.activity.startActivity(intent);
    }

    public void navigateToNewsStoryDetail(NewStoryEntity newsStory) {
        Intent intent = new Intent(activity, NewsStoryDetailActivity.class);
        intent.putExtra("newsStory", Parcels.wrap(newsStory));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToNotifications() {
        // Calls the one-argument form with null, so notificationDetail is always put, holding
        // whatever Parcels.wrap returns for null.
        navigateToNotifications(null);
    }

    public void navigateToNotifications(NotificationEntity notification) {
        Intent intent = new Intent(activity, MyNotificationsActivity.class);
        intent.putExtra("notificationDetail", Parcels.wrap(notification));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToPaymentActivity(String depositToCharge) {
        Intent intent = new Intent(activity, DepositChargeActivity.class);
        // The amount is passed as a String, with no parsing or checking here.
        intent.putExtra("deposit_to_charge", depositToCharge);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToPaymentChoiceForm(Payable selectedPayable) {
        Intent intent = new Intent(activity, PaymentChoiceActivity.class);
        intent.putExtra("payable", Parcels.wrap(selectedPayable));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToPriceList() {
        Intent intent = new Intent(activity, PriceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToQrActivity(boolean isOffline) {
        Intent intent = new Intent(activity, QrActivity.class);
        // isOffline is a plain boolean extra, read with getBooleanExtra.
        intent.putExtra("isOffline", isOffline);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToRegistration() {
        // Same as the one-argument form with null. newUserEntity is still put, wrapped.
        navigateToRegistrationActivity(null);
    }

    public void navigateToRegistrationActivity(NewUserEntity newUserEntity) {
        Intent intent = new Intent(activity, RegistrationActivity.class);
        intent.putExtra("newUserEntity", Parcels.wrap(newUserEntity));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToReservationDetail(MyReservationEntity myReservation) {
        // Without SINGLE_TOP, opening this detail from itself stacks another instance.
        Intent intent = new Intent(activity, ReservationDetailActivity.class);
        intent.putExtra("myReservation", Parcels.wrap(myReservation));
        this.activity.startActivity(intent);
    }

    public void navigateToResetPasswordActivity() {
        Intent intent = new Intent(activity, ResetPasswordEmailFormActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetail) {
        Intent intent = new Intent(activity, SeasonTicketDetailActivity.class);
        intent.putExtra("seasonTicketDetail", Parcels.wrap(seasonTicketDetail));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToSeasonTicketForm() {
        Intent intent = new Intent(activity, SeasonTicketFormActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToSubstituteDetail(SubstituteEntity substitute) {
        Intent intent = new Intent(activity, SubstituteDetailActivity.class);
        intent.putExtra("substitute", Parcels.wrap(substitute));
        // Without SINGLE_TOP, each call creates a new SubstituteDetailActivity.
        this.activity.startActivity(intent);
    }

    public void navigateToTermsAndConditions(NewUserEntity newUserEntity, Payable selectedPayable, String depositToCharge, Integer redirectedFrom) {
        Intent intent = new Intent(activity, TermsAndConditionsActivity.class);
        // Unlike navigateToGDPR, newUserEntity and payable are put even when null. The keys
        // payable and deposit_to_charge match those used by the payment methods above.
        intent.putExtra("redirected_from", redirectedFrom);
        intent.putExtra("newUserEntity", Parcels.wrap(newUserEntity));
        intent.putExtra("payable", Parcels.wrap(selectedPayable));
        intent.putExtra("deposit_to_charge", depositToCharge);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToUrl(String url) {
        // An implicit VIEW Intent: the system picks an app for the URI. startActivity throws
        // ActivityNotFoundException if no app handles it, and a null url makes Uri.parse throw.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.activity.startActivity(intent);
    }

    public void navigateToVoucherForm() {
        Intent intent = new Intent(activity, VoucherPriceFormActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    public void navigateToWeekSchedule(Reservable reservable, boolean onBackPressedToHome) {
        Intent intent = new Intent(activity, WeekScheduleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Same keys and extra types as navigateToDaySchedule, so both schedule screens read their
        // inputs the same way.
        intent.putExtra("reservable", Parcels.wrap(reservable));
        intent.putExtra("onBackPressedToHome", onBackPressedToHome);
        activity.startActivity(intent);
    }
}
