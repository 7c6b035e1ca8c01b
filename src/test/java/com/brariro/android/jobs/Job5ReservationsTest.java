/*
 * Drives the real app screens under Robolectric against a StandInServer to check reserving,
 * paying, listing, updating and cancelling court and lesson reservations, and joining a substitute
 * list. Each test gets a fresh server and a logged-in member before it runs. The test then walks
 * the UI through helpers: daySchedule goes from Home through the reservables list to the courts
 * two days ahead, and clickSlot finds the hour's row in the day adapter and taps it. AppDriver's
 * open and nextScreen turn each started intent into the next activity. Server answers are read
 * back from toasts and TextView texts, with prices and times compared as plain strings.
 */
package com.brariro.android.jobs;

import static com.brariro.android.AppDriver.app;
import static com.brariro.android.AppDriver.await;
import static com.brariro.android.AppDriver.idle;
import static com.brariro.android.AppDriver.launch;
import static com.brariro.android.AppDriver.nextScreen;
import static com.brariro.android.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.entity.constants.TimeSliceType;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.schedules.day.DayTimeline;
import com.brariro.android.entity.schedules.day.DayTimelineHourDetailEntity;
import com.brariro.android.entity.voucher.VoucherEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.MyReservationsActivity;
import com.brariro.android.ui.activity.ReservationActivity;
import com.brariro.android.ui.activity.ReservationDetailActivity;
import com.brariro.android.ui.activity.SubstituteActivity;
import com.brariro.android.ui.activity.SubstituteDetailActivity;
import com.brariro.android.ui.adapter.DayTermsAdapter;
import com.brariro.android.ui.utils.layout.RecyclerViewEmptySupportLayout;
import com.brariro.android.ui.utils.layout.ViewPagerEmptySupportLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.orhanobut.hawk.Hawk;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import standin.StandInServer;

/**
 * Job 5 against the stand-in backend: reserving a term of the day or week schedule and paying it,
 * the member's reservations on their list, on Home and in their detail (update, cancel), and the
 * substitute list of a full term. Terms are taken two days ahead, so that cancelling is free.
 */
@RunWith(RobolectricTestRunner.class)
public class Job5ReservationsTest {

    /**
     * One server per test, started in startServer and stopped in stopServer.
     */
    private StandInServer server;

    @Before
    public void startServer() {
        // pointAppHere runs before logIn because the token request goes through the app's own
        // interactor.
        server = StandInServer.start().pointAppHere();
        // Every test begins as this member; aFullTermOffersItsSubstituteList switches to a second
        // member and back.
        logIn("jana.novakova@example.org", "Court-2024");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void termsReservedFromTheDayScheduleAreOnMyReservationsAndHome() {
        HomeActivity home = home();
        Activity day = daySchedule(home);
        // Two days ahead the 10:00 slot is free, so tapping it opens the reservation form rather
        // than a detail.
        clickSlot(day, 10);
        ReservationActivity form = open(ReservationActivity.class, nextScreen(day));
        assertEquals("Court 1", text(form, R.id.reservation_value_object));
        // 300 Kč is the price of the default length; the later list shows the 14:00 booking as
        // 2:00 PM - 3:00 PM, one hour.
        assertEquals("300 Kč", text(form, R.id.reservation_total_price));
        // A duration of 3 gives 10:00 AM - 11:30 AM in the list below, 90 minutes, and the price
        // goes from 300 to 450 Kč.
        turn(form.findViewById(R.id.reservation_duration), 3);
        assertEquals("450 Kč", text(form, R.id.reservation_total_price));
        ((TextView) form.findViewById(R.id.reservation_note)).setText("Bring balls");

        // Payment ends on MyReservationsActivity, and the latest toast carries the server's
        // confirmation with the 450 CZK taken from the deposit.
        MyReservationsActivity mine = payFromDeposit(form);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()
                .matches("The reservation of Tennis, Court 1, .* 10:00 has been paid from your deposit \\(450 CZK\\)\\."));
        // A second one-hour booking at 14:00 from a newly opened schedule; the list it returns
        // replaces the first one.
        mine = reserveAndPayFromDeposit(home, 14);

        // Both items appear in start order, each row being time and status joined by one space by
        // texts.
        assertEquals(List.of("10:00 AM - 11:30 AM Paid", "2:00 PM - 3:00 PM Paid"),
                texts(list(mine), R.id.reservation_time, R.id.reservation_status));
        // A new Home is launched so its pager holds both reservations; the Home from the start of
        // the test was built before either existed.
        ViewPager onHome = ((ViewPagerEmptySupportLayout) home().findViewById(R.id.home_my_reservations_view_pager)).getViewPager();
        assertEquals(2, onHome.getAdapter().getCount());

        // On a reopened schedule the member's own slot opens ReservationDetailActivity, which
        // shows the length and note saved with the form.
        Activity schedule = daySchedule(home);
        clickSlot(schedule, 10);
        ReservationDetailActivity detail = open(ReservationDetailActivity.class, nextScreen(schedule));
        assertTrue(text(detail, R.id.reservation_value_term).endsWith("10:00 AM - 11:30 AM"));
        assertEquals("Bring balls", text(detail, R.id.reservation_note));
    }

    @Test
    public void cancellingAPaidReservationRefundsItAndFreesItsTerm() {
        HomeActivity home = home();
        // A one-hour paid reservation at 10:00, 300 CZK from the deposit.
        MyReservationsActivity mine = reserveAndPayFromDeposit(home, 10);
        list(mine).getChildAt(0).performClick();
        ReservationDetailActivity detail = open(ReservationDetailActivity.class, nextScreen(mine));
        // A paid reservation can't be updated, so its update button is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.update).getVisibility());

        detail.findViewById(R.id.cancel).performClick();
        // Cancelling returns to the list, and the toast reports the full 300 CZK coming back.
        MyReservationsActivity after = open(MyReservationsActivity.class, nextScreen(detail));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()
                .endsWith("has been cancelled. 300 CZK has been returned to your deposit."));
        // The current list drops the cancelled reservation; only the history tab keeps it.
        assertEquals(0, list(after).getAdapter().getItemCount());
        after.findViewById(R.id.action_history).performClick();
        // idle lets the history load finish before its rows are read.
        idle();
        assertEquals(List.of("Cancelled"), texts(list(after), R.id.reservation_status));
        // On a newly opened schedule the slot's states hold a single FREE entry again.
        assertEquals(List.of(TimeSliceType.FREE), slot(daySchedule(home), 10).states);
    }

    @Test
    public void anOrderedReservationIsUpdatedInItsDetail() {
        HomeActivity home = home();
        // Set before the form opens, this stored flag makes submit create an unpaid order instead
        // of leading to payment.
        Hawk.put("create_reservation_order_enabled", true);
        Activity day = daySchedule(home);
        clickSlot(day, 10);
        ReservationActivity form = open(ReservationActivity.class, nextScreen(day));
        form.findViewById(R.id.submit).performClick();
        // Submit goes back to Home; its pending screens are drained so the next started intent is
        // the one caused by the pager click.
        HomeActivity back = withoutPendingScreens(open(HomeActivity.class, nextScreen(form)));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("has been created. Please pay 300 CZK before it starts."));

        ((ViewPagerEmptySupportLayout) back.findViewById(R.id.home_my_reservations_view_pager)).getViewPager().getChildAt(0).performClick();
        // The intent is kept so the same detail can be opened a second time to read what the
        // server stored.
        Intent toDetail = nextScreen(back);
        ReservationDetailActivity detail = open(ReservationDetailActivity.class, toDetail);
        // An unpaid order still offers pay in its detail.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay).getVisibility());
        // The person count is set through the picker's listener path, as the duration was.
        turn(detail.findViewById(R.id.reservation_person_count), 3);
        ((TextView) detail.findViewById(R.id.reservation_note)).setText("Bring balls");
        detail.findViewById(R.id.update).performClick();
        idle();
        // The saved update reports a price of 300 CZK for the three persons.
        assertEquals("The reservation has been saved; its price is now 300 CZK.", ShadowToast.getTextOfLatestToast());

        // A second instance opened from the same intent loads the reservation anew, so the 3/4
        // capacity and the note come from the saved version.
        ReservationDetailActivity reloaded = open(ReservationDetailActivity.class, toDetail);
        assertEquals("3/4", text(reloaded, R.id.reservation_value_capacity));
        assertEquals("Bring balls", text(reloaded, R.id.reservation_note));
    }

    @Test
    public void aFullTermOffersItsSubstituteList() {
        // A second member books Court 1 at 12:00 for 2 persons through the interactors, not the
        // UI, which fills the term.
        logIn("tomas.svoboda@example.org", "Net-2024");
        NewReservationEntity other = new NewReservationEntity();
        other.objectId = "court-1";
        other.sportId = "tennis";
        other.personCount = 2;
        // inTwoDaysAt gives the same day that daySchedule reaches with its two day_next clicks.
        other.startTime = inTwoDaysAt(12);
        other.endTime = inTwoDaysAt(13);
        await(app().getApplicationComponent().getReservationsInteractor().createReservation(other));
        // Back as the first member, who now finds the term full.
        logIn("jana.novakova@example.org", "Court-2024");

        HomeActivity home = home();
        Activity day = daySchedule(home);
        // A full term opens SubstituteActivity instead of the reservation form.
        clickSlot(day, 12);
        SubstituteActivity form = open(SubstituteActivity.class, nextScreen(day));
        form.findViewById(R.id.submit).performClick();
        // idle lets the confirmation dialog appear; its positive button then sends the request.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending screens are drained after returning Home, so the drawer action below yields the
        // next started intent.
        HomeActivity back = withoutPendingScreens(open(HomeActivity.class, nextScreen(form)));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()
                .matches("You are number 1 on the substitute list of Tennis, Court 1, .* 12:00\\."));

        ((NavigationView) back.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.action_show_reservations, 0);
        // The drawer's menu item is triggered directly, without opening the drawer, and leads to
        // the reservations list.
        MyReservationsActivity mine = open(MyReservationsActivity.class, nextScreen(back));
        // The substitute tab lists the terms the member waits on; its first item leads to
        // SubstituteDetailActivity.
        mine.findViewById(R.id.action_substitute).performClick();
        idle();
        list(mine).getChildAt(0).performClick();
        assertEquals(SubstituteDetailActivity.class.getName(), nextScreen(mine).getComponent().getClassName());

        // On the schedule the same slot now opens the substitute detail, where cancel leaves the
        // list.
        Activity schedule = daySchedule(home);
        clickSlot(schedule, 12);
        SubstituteDetailActivity detail = open(SubstituteDetailActivity.class, nextScreen(schedule));
        assertEquals("Court 1", text(detail, R.id.reservation_value_object));
        assertTrue(text(detail, R.id.reservation_value_term).endsWith("12:00 PM - 1:00 PM"));
        detail.findViewById(R.id.cancel).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have left the substitute list of Tennis"));
    }

    @Test
    public void aLessonOfTheWeekScheduleIsPaidWithTheSeasonTicket() {
        HomeActivity home = home();
        home.findViewById(R.id.home_create_reservation_button).performClick();
        // The untyped open is used where the class of the started screen is not asserted.
        Activity reservables = open(nextScreen(home));
        item(((RecyclerViewEmptySupportLayout) reservables.findViewById(R.id.activities)).getRecyclerView(), R.id.activity_name,
                "Group lessons").performClick();
        Activity week = open(nextScreen(reservables));
        week.findViewById(R.id.week_next).performClick();
        // idle lets the next week load; its first term is then tapped.
        idle();
        ((RecyclerView) week.findViewById(R.id.terms)).getChildAt(0).performClick();
        ReservationActivity form = open(ReservationActivity.class, nextScreen(week));
        assertEquals("Yoga", text(form, R.id.reservation_value_sport));
        form.findViewById(R.id.pay).performClick();
        Activity pay = open(nextScreen(form));
        RecyclerView choices = pay.findViewById(R.id.payment_choice_view);
        // Three payment choices, in this order, for the lesson.
        assertEquals(List.of("Card payment", "Pay from deposit", "Pay with season ticket"), texts(choices, R.id.payment_type_label));

        item(choices, R.id.payment_type_label, "Pay with season ticket").performClick();
        pay.findViewById(R.id.submit).performClick();
        open(MyReservationsActivity.class, nextScreen(pay));
        // The toast states the impulses taken and left: 1 used, 9 remaining.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("has been paid with 1 impulses of your season ticket Group lessons; 9 are left."));
    }

    @Test
    public void theServerChecksDiscountCodesAndWhatTheDepositCovers() {
        HomeActivity home = home();
        Activity day = daySchedule(home);
        clickSlot(day, 10);
        ReservationActivity form = open(ReservationActivity.class, nextScreen(day));
        form.findViewById(R.id.discount_code_button).performClick();
        // An empty code is rejected on the form itself, with the layout's required-field error.
        assertEquals("This field is required", ((TextInputLayout) form.findViewById(R.id.discount_code_input)).getError().toString());
        // A code the server does not accept; its answer comes back as a toast.
        applyDiscountCode(form, "V000000X");
        assertEquals("The code V000000X is not valid.", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.pay).performClick();
        // The payment screen is opened first, so the deposit is only checked at submit, after the
        // voucher purchase below.
        Activity pay = open(nextScreen(form));
        // Meanwhile the deposit pays for a voucher elsewhere.
        VoucherFormEntity voucher = new VoucherFormEntity();
        voucher.voucher = new VoucherEntity();
        voucher.voucher.value = 1300;
        // Paying a voucher worth 1300 from the deposit lowers the deposit below the reservation
        // price; the client message names the voucher's code.
        String bought = await(app().getApplicationComponent().getPaymentInteractor().payVoucherByDeposit(voucher)).clientMessage;
        item(pay.findViewById(R.id.payment_choice_view), R.id.payment_type_label, "Pay from deposit").performClick();
        pay.findViewById(R.id.submit).performClick();
        idle();
        // The server refuses deposit payment when the balance, 200 CZK, is less than the 300 CZK
        // price.
        assertEquals("Your deposit of 200 CZK is too low to pay 300 CZK.", ShadowToast.getTextOfLatestToast());

        // The greedy leading .* makes the group capture the last V followed by six digits in the
        // message; the rest of the text is dropped.
        String code = bought.replaceAll(".*(V[0-9]{6}).*", "$1");
        applyDiscountCode(form, code);
        assertEquals("The voucher " + code + " takes 300 CZK off the price.", ShadowToast.getTextOfLatestToast());
        // The voucher's 300 CZK off brings the 300 Kč price to 0 Kč.
        assertEquals("0 Kč", text(form, R.id.reservation_total_price));
    }

    // ---- The way through the app ----

    private static void logIn(String login, String password) {
        // The token request is awaited synchronously, then handed to login so later screens run as
        // this member.
        UserInteractor users = app().getApplicationComponent().getUserInteractor();
        users.login(await(users.getPasswordAccessToken(login, password)));
    }

    /** Home from the launcher, its request for the notification permission left aside. */
    private static HomeActivity home() {
        // Launch opens Home, and the drain discards what Home started on its own, so a later
        // nextScreen on Home yields only screens the test caused.
        return withoutPendingScreens((HomeActivity) open(launch()));
    }

    private static <A extends Activity> A withoutPendingScreens(A activity) {
        // Each getNextStartedActivity call removes one queued intent, so the loop ends once the
        // queue is empty; the body has nothing to do.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        return activity;
    }

    /** The day schedule of the courts, two days ahead. */
    private static Activity daySchedule(HomeActivity home) {
        // Each call starts again from the create-reservation button, so the schedule it returns is
        // newly opened.
        home.findViewById(R.id.home_create_reservation_button).performClick();
        Activity reservables = open(nextScreen(home));
        item(((RecyclerViewEmptySupportLayout) reservables.findViewById(R.id.activities)).getRecyclerView(), R.id.activity_name, "Courts")
                .performClick();
        Activity day = open(nextScreen(reservables));
        // Two day_next clicks, each idled so that day's load settles before the next click, land
        // two days after today, the day inTwoDaysAt builds.
        day.findViewById(R.id.day_next).performClick();
        idle();
        day.findViewById(R.id.day_next).performClick();
        idle();
        return day;
    }

    private static int slotPosition(Activity day, int hour) {
        // The items mix hour-detail entries with other timeline rows, so a position counts every
        // row.
        List<DayTimeline> items = ((DayTermsAdapter) ((RecyclerView) day.findViewById(R.id.terms)).getAdapter()).getItems();
        int position = 0;
        // Stops at the first hour-detail row whose start hour equals hour, for example 10 for the
        // 10:00 slot; with no such row the scan runs past the end and get throws.
        while (!(items.get(position) instanceof DayTimelineHourDetailEntity && items.get(position).getStartTime().getHours() == hour)) {
            position++;
        }
        return position;
    }

    /** The slot of Court 1 that starts at the hour. */
    private static DayTimelineHourDetailEntity slot(Activity day, int hour) {
        RecyclerView terms = day.findViewById(R.id.terms);
        // The entity is read from the adapter rather than a view, so its states can be checked
        // without laying the row out.
        return (DayTimelineHourDetailEntity) ((DayTermsAdapter) terms.getAdapter()).getItems().get(slotPosition(day, hour));
    }

    private static void clickSlot(Activity day, int hour) {
        RecyclerView terms = day.findViewById(R.id.terms);
        int position = slotPosition(day, hour);
        // Scrolling and idling lay the row out; findViewHolderForAdapterPosition returns null for
        // a position that is not laid out.
        terms.scrollToPosition(position);
        idle();
        // The click goes to the row's card view, not to the item root.
        terms.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card).performClick();
    }

    private static MyReservationsActivity reserveAndPayFromDeposit(HomeActivity home, int hour) {
        Activity day = daySchedule(home);
        clickSlot(day, hour);
        return payFromDeposit(open(ReservationActivity.class, nextScreen(day)));
    }

    private static MyReservationsActivity payFromDeposit(ReservationActivity form) {
        form.findViewById(R.id.pay).performClick();
        // After the deposit payment, the payment screen sends the member to the reservations list,
        // which is returned.
        Activity pay = open(nextScreen(form));
        item(pay.findViewById(R.id.payment_choice_view), R.id.payment_type_label, "Pay from deposit").performClick();
        pay.findViewById(R.id.submit).performClick();
        return open(MyReservationsActivity.class, nextScreen(pay));
    }

    /**
     * Turns the picker to the value as a member's swipe does: the picker sets it and tells its
     * listener, whose changes the form takes after a second without more.
     */
    private static void turn(NumberPicker picker, int value) {
        try {
            // Reflection reaches the private method; a missing method or failed access fails the
            // test as an AssertionError.
            Method setValue = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            setValue.setAccessible(true);
            setValue.invoke(picker, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Advancing the main looper by one second runs the form's delayed reaction, and idle then
        // finishes whatever that reaction started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    private static void applyDiscountCode(ReservationActivity form, String code) {
        ((TextView) form.findViewById(R.id.discount_code_edit)).setText(code);
        form.findViewById(R.id.discount_code_button).performClick();
        // idle waits for the server's answer and its toast.
        idle();
    }

    private static Date inTwoDaysAt(int hour) {
        // Local time, as Date.getHours reads the schedule rows in slotPosition.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        // Minutes and smaller fields are zeroed so the time sits exactly on the hour, for example
        // 12:00:00.000.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static RecyclerView list(MyReservationsActivity mine) {
        return ((RecyclerViewEmptySupportLayout) mine.findViewById(R.id.my_reservations_recycler_view)).getRecyclerView();
    }

    private static String text(Activity activity, int id) {
        // \h matches any horizontal whitespace, such as a no-break space in a formatted price, so
        // the expected strings use plain spaces.
        return ((TextView) activity.findViewById(id)).getText().toString().replaceAll("\\h", " ");
    }

    /** The texts of the views with the ids in each item of the list, joined by spaces. */
    private static List<String> texts(RecyclerView list, int... ids) {
        List<String> texts = new ArrayList<>();
        // Every item is scrolled into view in turn, since only laid-out rows have views to read.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View item = shown(list, position);
            StringBuilder text = new StringBuilder();
            for (int id : ids) {
                // There is no separator before the first text: the ids for time and status give,
                // for example, "10:00 AM - 11:30 AM Paid".
                text.append(text.length() == 0 ? "" : " ").append(((TextView) item.findViewById(id)).getText());
            }
            texts.add(text.toString());
        }
        return texts;
    }

    private static View item(RecyclerView list, int id, String text) {
        // The first item whose view with this id has exactly this text; no other view of the item
        // is compared.
        return shown(list, texts(list, id).indexOf(text));
    }

    private static View shown(RecyclerView list, int position) {
        // Same scroll-and-idle step as clickSlot, so the holder for the position exists.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
