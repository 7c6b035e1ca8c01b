/*
 * Drives the account screens of the app end to end under Robolectric, against a StandInServer
 * started before each test and stopped after it. Each test logs in through the app's
 * UserInteractor and opens the account from Home's drawer. It then follows every started Intent
 * with next(), which checks the target class before opening it. The helpers read visible text
 * (texts, shown), find the RecyclerView inside a layout (list) and wait for a bound row (row), so
 * assertions only run once asynchronous loads have filled the views. Some state, such as a paid
 * voucher, a paid payment or booked squash hours, is set up through the app's interactors or
 * server.markPaid rather than the UI, before the screens that show it are opened.
 */
package com.brariro.android.jobs;

import static com.brariro.android.AppDriver.app;
import static com.brariro.android.AppDriver.await;
import static com.brariro.android.AppDriver.launch;
import static com.brariro.android.AppDriver.nextScreen;
import static com.brariro.android.AppDriver.open;
import static com.brariro.android.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.DepositChargeActivity;
import com.brariro.android.ui.activity.EpaymentResultActivity;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.MembershipFormActivity;
import com.brariro.android.ui.activity.MyAccountActivity;
import com.brariro.android.ui.activity.MyMembershipPaymentActivity;
import com.brariro.android.ui.activity.MyReservationsActivity;
import com.brariro.android.ui.activity.PaymentChoiceActivity;
import com.brariro.android.ui.activity.SeasonTicketDetailActivity;
import com.brariro.android.ui.activity.SeasonTicketFormActivity;
import com.brariro.android.ui.activity.TermsAndConditionsActivity;
import com.brariro.android.ui.activity.VoucherPriceFormActivity;
import com.brariro.android.ui.adapter.MyMembershipHistoryAdapter;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/**
 * Job 6 against the stand-in backend: my account (deposit, memberships, season tickets, vouchers),
 * buying with the payment choice, the e-payment gateway and its result.
 */
@RunWith(RobolectricTestRunner.class)
public class Job6MyAccountTest {

    /**
     * Assigned fresh in startServer and stopped in stopServer. Tests also query and change it
     * directly through paymentState, markPaid and settings.
     */
    private StandInServer server;

    @Before
    public void startServer() {
        // The chained call returns the started server, so the field holds the running instance
        // whose address the app now uses.
        server = StandInServer.start().pointAppHere();
        // Home asks for it on start; granted, no permission screen comes between the screens here.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServer() {
        // Stops the server this test started, so the next test begins with its own server and its
        // own data.
        server.stop();
    }

    /** Every text shown under the view, one per line. */
    private static String texts(View view) {
        // Walks the tree depth first, putting a view's own text before its children's, with each
        // text followed by a newline. For example, a visible layout holding visible TextViews "A"
        // and "B" gives "A\nB\n".
        StringBuilder all = new StringBuilder();
        // A view that is INVISIBLE or GONE hides its whole subtree, so hidden labels never reach
        // the expected strings below.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // Only explicit intents fit here, because an implicit one such as the gateway link has no
        // component and getComponent() would be null. Those cases call nextScreen directly.
        Intent intent = nextScreen(from);
        // Fails fast with the expected class name when the app went somewhere else, before
        // anything is opened.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static MyAccountActivity myAccountFromTheLauncher() {
        UserInteractor users = app().getApplicationComponent().getUserInteractor();
        // Logging in before Home launches means Home starts with a member, so the drawer's account
        // entry leads to MyAccountActivity and not to a login step.
        users.login(await(users.getPasswordAccessToken("jana.novakova@example.org", "Court-2024")));
        HomeActivity home = (HomeActivity) open(launch());
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.action_show_my_account, 0);
        return next(home, MyAccountActivity.class);
    }

    private static String shown(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Polls until the view holds any text, since values arrive after a server call. It returns
        // the first non-empty text, so a caller waiting for a later change (the membership price
        // after the spinner moves) must wait on its own condition.
        waitFor(() -> view.getText().length() > 0);
        return view.getText().toString();
    }

    /** The list inside the view (a RecyclerView or a layout that holds one). */
    private static RecyclerView list(View view) {
        // Searches depth first and returns the first RecyclerView in child order, or null when the
        // subtree has none. Callers use the result at once, so a missing list shows up as a
        // NullPointerException.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check sits in the loop condition, so a plain view that is not a
        // RecyclerView skips the loop and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView inner = list(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row at the position, once the list has it, scrolled to. */
    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds more than position items, then scrolls so the row can be
        // laid out. Without the scroll, a position off screen might never get a bound holder and
        // the second wait would not end.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Row 0 is the card and row 1 the deposit wherever both are offered. The row is clicked before
     * submit so that submit acts on that selection.
     */
    private static void choosePayment(PaymentChoiceActivity choice, int position) {
        row(list(choice.findViewById(R.id.payment_choice_view)), position).performClick();
        choice.findViewById(R.id.submit).performClick();
    }

    /** Pays a squash court hour tomorrow with a season ticket, through the app's payment interactor. */
    private static void squashBySeasonTicket(int hour) {
        // Builds a one-hour, one-person squash booking for tomorrow in the default time zone. For
        // example, hour 10 gives 10:00–11:00 tomorrow. Each call uses up one hour of the season
        // ticket the calling test bought.
        ReservationEntity reservation = new ReservationEntity();
        reservation.objectId = "squash-1";
        reservation.sportId = "squash";
        reservation.personCount = 1;
        // Taking tomorrow keeps the start in the future whatever time the test runs.
        LocalDateTime start = LocalDate.now().plusDays(1).atTime(hour, 0);
        reservation.startTime = Date.from(start.atZone(ZoneId.systemDefault()).toInstant());
        reservation.endTime = Date.from(start.plusMinutes(60).atZone(ZoneId.systemDefault()).toInstant());
        await(app().getApplicationComponent().getPaymentInteractor().createAndPayReservationBySeasonTicket(reservation));
    }

    /** The gateway's page, as a browser shows it; returns the link it leads back to the app with. */
    private static Uri gatewayPage(Uri page, String expectedState) throws IOException {
        // The link must point at the local server and not a real gateway. The page is then fetched
        // over plain HTTP, as a browser would.
        assertEquals("127.0.0.1", page.getHost());
        try (InputStream in = new URL(page.toString()).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The page's state text is matched exactly, e.g. "State: <strong>not paid</strong>",
            // and the HTML is shown when the match fails.
            assertTrue(html, html.contains("State: <strong>" + expectedState + "</strong>"));
            Matcher back = Pattern.compile("href=\"([^\"]*)\"").matcher(html);
            assertTrue(html, back.find());
            // The first href is the way back to the app. Turning &amp; back into & lets Uri see
            // each query parameter separately.
            return Uri.parse(back.group(1).replace("&amp;", "&"));
        }
    }

    /** A voucher worth 300 bought by card through the app's interactors and paid; its code. */
    private String voucherCode() {
        // Loads the voucher form, sets both its value and price to 300 and starts a card payment.
        // It marks that payment paid on the server and returns the id of the first valid voucher.
        // Index 0 is the new voucher only because the member had no valid vouchers before.
        VoucherFormEntity form = await(app().getApplicationComponent().getVoucherInteractor().loadVoucherForm());
        form.voucher.value = form.voucher.price = 300;
        server.markPaid(await(app().getApplicationComponent().getPaymentInteractor().payVoucherByEPayment(form)).id);
        return await(app().getApplicationComponent().getMyVouchersInteractor().getMyVouchers()).validVouchers.get(0).voucherId;
    }

    @Test
    public void vouchersPaidFromTheDepositLowerTheBalanceTheDepositPageShows() {
        MyAccountActivity account = myAccountFromTheLauncher();
        // The member's deposit starts at 1500 on the server, which the rest of the test counts
        // down from.
        assertEquals(CurrencyFormatter.format(1500, "CZK"), shown(account, R.id.deposit_value));

        // Tracks the expected deposit across the loop: 1500 becomes 1100 after 400, then 750 after
        // 350, which matches the balance asserted after the loop.
        float balance = 1500;
        for (float amount : new float[]{400, 350}) {
            ((ViewPager) account.findViewById(R.id.pager_my_account)).setCurrentItem(3);
            // With the membership module on, page 3 is the vouchers tab, which holds the buy
            // button.
            account.findViewById(R.id.buy_voucher).performClick();
            VoucherPriceFormActivity form = next(account, VoucherPriceFormActivity.class);
            // Blocks until the minimum-price hint is filled, so the form's data has arrived before
            // the amount and name are typed.
            shown(form, R.id.voucher_minimal_price_info);
            ((TextView) form.findViewById(R.id.amount_value)).setText(String.valueOf((int) amount));
            ((TextView) form.findViewById(R.id.voucher_for_person)).setText("Petr");
            form.findViewById(R.id.toPayment).performClick();

            PaymentChoiceActivity choice = next(form, PaymentChoiceActivity.class);
            RecyclerView ways = list(choice.findViewById(R.id.payment_choice_view));
            // The card row shows only the amount to pay. The deposit row also shows the balance
            // before and after, e.g. 1500, 400 and 1100 on the first pass.
            assertEquals(choice.getString(R.string.payment_credit_card_payment) + "\n" + choice.getString(R.string.label_to_pay) + "\n"
                    + CurrencyFormatter.format(amount, "CZK") + "\n", texts(row(ways, 0)));
            assertEquals(choice.getString(R.string.payment_deposit_payment) + "\n" + choice.getString(R.string.label_deposit_balance) + "\n"
                    + CurrencyFormatter.format(balance, "CZK") + "\n" + choice.getString(R.string.label_to_pay) + "\n"
                    + CurrencyFormatter.format(amount, "CZK") + "\n" + choice.getString(R.string.label_balance_after_payment) + "\n"
                    + CurrencyFormatter.format(balance - amount, "CZK") + "\n", texts(row(ways, 1)));
            // Position 1 is the deposit, which the balance can cover for both amounts.
            choosePayment(choice, 1);
            account = next(choice, MyAccountActivity.class);
            // The account reopens on page 3, so the member lands back on the vouchers tab.
            assertEquals(3, account.getIntent().getIntExtra("page", 0));
            // Only the end of the toast is checked, e.g. "400 CZK has been paid from your
            // deposit.".
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith((int) amount + " CZK has been paid from your deposit."));
            balance -= amount;
        }
        // account is the instance opened on the last pass, so its voucher list already holds both
        // purchases.
        String vouchers = texts(account.findViewById(R.id.my_voucher_body));
        assertTrue(vouchers, vouchers.contains("Voucher 400 CZK for Petr") && vouchers.contains("Voucher 350 CZK for Petr"));
        ((ViewPager) account.findViewById(R.id.pager_my_account)).setCurrentItem(0);
        // 1500 − 400 − 350 = 750.
        assertEquals(CurrencyFormatter.format(750, "CZK"), shown(account, R.id.deposit_value));
        RecyclerView history = list(account.findViewById(R.id.deposit_history_view));
        // The history lists the newest movement first: the 350 payment is row 0 and the 400
        // payment row 1, each ending in its negative amount.
        assertTrue(texts(row(history, 0)).endsWith(CurrencyFormatter.format(-350, "CZK") + "\n"));
        assertTrue(texts(row(history, 1)).endsWith(CurrencyFormatter.format(-400, "CZK") + "\n"));
    }

    @Test
    public void aDepositChargeGoesThroughTheGatewayAndCountsOnlyOncePaid() throws IOException {
        MyAccountActivity account = myAccountFromTheLauncher();
        // Waits for the balance to load before the add button is used.
        shown(account, R.id.deposit_value);
        account.findViewById(R.id.add_deposit).performClick();
        DepositChargeActivity charge = next(account, DepositChargeActivity.class);

        ((TextView) charge.findViewById(R.id.amount_value)).setText("0");
        // Zero is below the minimum, so the error appears on the TextInputLayout and no screen is
        // started.
        charge.findViewById(R.id.submit_button).performClick();
        assertEquals(charge.getString(R.string.deposit_minimal_value_error),
                String.valueOf(((TextInputLayout) charge.findViewById(R.id.textInputLayout)).getError()));

        ((TextView) charge.findViewById(R.id.amount_value)).setText("500");
        charge.findViewById(R.id.submit_button).performClick();
        // A valid amount opens the gateway as an ACTION_VIEW link whose last path segment is the
        // payment id the server knows.
        Intent tab = nextScreen(charge);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        String paymentId = tab.getData().getLastPathSegment();
        // The server holds the charge as unpaid until something marks it paid.
        assertEquals("UNPAID", server.paymentState(paymentId));

        Intent back = new Intent(Intent.ACTION_VIEW, gatewayPage(tab.getData(), "not paid"));
        // Resolving the gateway's back link through the package manager checks that the app's own
        // intent filter claims it.
        ResolveInfo handler = app().getPackageManager().resolveActivity(back, 0);
        assertEquals(EpaymentResultActivity.class.getName(), handler.activityInfo.name);
        // Setting the class name makes the intent explicit so open can start the handler directly.
        EpaymentResultActivity result = open(EpaymentResultActivity.class, back.setClassName(app(), handler.activityInfo.name));
        assertEquals("The payment has not been completed.", ShadowToast.getTextOfLatestToast());
        account = next(result, MyAccountActivity.class);
        // An unpaid charge leaves the balance at 1500.
        assertEquals(CurrencyFormatter.format(1500, "CZK"), shown(account, R.id.deposit_value));

        server.markPaid(paymentId);
        // Reopening with the same intent reloads the balance: 1500 + 500 = 2000 once the payment
        // is marked paid.
        account = open(MyAccountActivity.class, account.getIntent());
        assertEquals(CurrencyFormatter.format(2000, "CZK"), shown(account, R.id.deposit_value));
    }

    @Test
    public void aSeasonTicketBoughtByCardCountsOncePaidAndShowsItsUsage() throws IOException {
        MyAccountActivity account = myAccountFromTheLauncher();
        ((ViewPager) account.findViewById(R.id.pager_my_account)).setCurrentItem(2);
        // Page 2 is the season tickets tab while the membership module is on.
        account.findViewById(R.id.buy_season_ticket).performClick();
        SeasonTicketFormActivity form = next(account, SeasonTicketFormActivity.class);
        assertEquals(CurrencyFormatter.format(2600, "CZK"), shown(form, R.id.season_ticket_value_price));
        // The first row of the price structure opens a dialog naming the sports the ticket covers.
        row(list(form.findViewById(R.id.season_ticket_value_structure_list)), 0).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Tennis, Squash", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ((TextView) form.findViewById(R.id.discount_code_edit)).setText("NOPE");
        form.findViewById(R.id.discount_code_button).performClick();
        // The code is checked by the server, so the test waits for the toast before reading it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The code NOPE is not valid.", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.pay).performClick();
        PaymentChoiceActivity choice = next(form, PaymentChoiceActivity.class);
        // The row is chosen before the count is asserted. The count still holds because only one
        // way was ever offered.
        choosePayment(choice, 0);
        // The deposit (1500) can't cover 2600: the card is the only way offered.
        assertEquals(1, list(choice.findViewById(R.id.payment_choice_view)).getAdapter().getItemCount());
        Intent tab = nextScreen(choice);
        String paymentId = tab.getData().getLastPathSegment();
        // The gateway reports "not paid" here, yet the result screen still routes back to the
        // season tickets section.
        EpaymentResultActivity result = open(EpaymentResultActivity.class,
                new Intent(Intent.ACTION_VIEW, gatewayPage(tab.getData(), "not paid")).setClass(app(), EpaymentResultActivity.class));
        Intent section = nextScreen(result);
        // Page 2 is the season tickets section of the account.
        assertEquals(2, section.getIntExtra("page", 0));

        // The payment is marked paid only after the result screen was left. The two bookings that
        // follow then draw on the now valid ticket.
        server.markPaid(paymentId);
        squashBySeasonTicket(10);
        squashBySeasonTicket(12);
        // Opening the account with the result screen's intent lands on page 2.
        account = open(MyAccountActivity.class, section);
        RecyclerView tickets = list(account.findViewById(R.id.season_tickets_view));
        // The member's existing tickets are listed first: "Studio 10 lessons" at row 0 and "Tennis
        // 10 hours" at row 1.
        assertTrue(texts(row(tickets, 0)).startsWith("Studio 10 lessons"));
        assertTrue(texts(row(tickets, 1)).startsWith("Tennis 10 hours"));
        row(tickets, 1).performClick();
        row(tickets, 2).performClick();
        // The detail opened is the one for the bought Tennis and Squash ticket, which is what the
        // following assertions check.
        SeasonTicketDetailActivity detail = next(account, SeasonTicketDetailActivity.class);
        // Ten hours less the two squash hours booked above gives 8/10.
        assertEquals("8/10", shown(detail, R.id.season_ticket_label_remain));
        assertEquals("Tennis\nSquash\n", texts(detail.findViewById(R.id.season_ticket_value_structure)));
        RecyclerView usage = list(detail.findViewById(R.id.season_ticket_value_history));
        assertEquals(2, usage.getAdapter().getItemCount());
        // Usage lists the newest start first, so 12:00 comes before 10:00. Each row ends with the
        // person count, 1.
        assertTrue(texts(row(usage, 0)), texts(row(usage, 0)).matches("Squash, Squash court, .* 12:00\n.*\n1\n"));
        assertTrue(texts(row(usage, 1)), texts(row(usage, 1)).matches("Squash, Squash court, .* 10:00\n.*\n1\n"));
    }

    @Test
    public void aMembershipBoughtWithADiscountCodeFromTheDepositListsItsInstalments() {
        MyAccountActivity account = myAccountFromTheLauncher();
        // Buys a 300 voucher first so its code can be used as the membership's discount code.
        String code = voucherCode();
        ((ViewPager) account.findViewById(R.id.pager_my_account)).setCurrentItem(1);
        account.findViewById(R.id.buy_membership).performClick();
        MembershipFormActivity form = next(account, MembershipFormActivity.class);
        // The default membership type costs 690. Selecting type 1 changes the price to 1600.
        assertEquals(CurrencyFormatter.format(690, "CZK"), shown(form, R.id.membership_value_price));
        ((Spinner) form.findViewById(R.id.membership_type_spinner)).setSelection(1);
        // shown would return the old non-empty price at once, so the test waits for the new text
        // itself.
        waitFor(() -> ((TextView) form.findViewById(R.id.membership_value_price)).getText().toString().equals(CurrencyFormatter.format(1600, "CZK")));
        ((TextView) form.findViewById(R.id.discount_code_edit)).setText(code);
        form.findViewById(R.id.discount_code_button).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The voucher " + code + " takes 300 CZK off the price.", ShadowToast.getTextOfLatestToast());
        // 1600 − 300 = 1300.
        assertEquals(CurrencyFormatter.format(1300, "CZK"), shown(form, R.id.membership_value_price));

        form.findViewById(R.id.pay).performClick();
        PaymentChoiceActivity choice = next(form, PaymentChoiceActivity.class);
        // The deposit pays 1300, leaving 1500 − 1300 = 200.
        choosePayment(choice, 1);
        account = next(choice, MyAccountActivity.class);
        // Page 1 is the memberships section.
        assertEquals(1, account.getIntent().getIntExtra("page", 0));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("1300 CZK has been paid from your deposit."));
        RecyclerView memberships = list(account.findViewById(R.id.memberships_view));
        // Each row starts with the membership's title and then its payment period.
        assertTrue(texts(row(memberships, 0)).startsWith("Club membership – One year in four instalments\nQUARTERLY\n"));
        row(memberships, 0).performClick();
        MyMembershipPaymentActivity payments = next(account, MyMembershipPaymentActivity.class);
        RecyclerView instalments = list(payments.findViewById(R.id.membership_payments_view));
        // Row 0 lacks the unpaid label and row 1 has it. Four instalments are listed in all.
        assertFalse(texts(row(instalments, 0)).contains(payments.getString(R.string.membership_unpaid)));
        assertTrue(texts(row(instalments, 1)).contains(payments.getString(R.string.membership_unpaid)));
        assertEquals(4, instalments.getAdapter().getItemCount());
        row(instalments, 1).performClick();
        // Clicking the unpaid instalment opens the payment choice for its amount.
        choice = next(payments, PaymentChoiceActivity.class);
        RecyclerView ways = list(choice.findViewById(R.id.payment_choice_view));
        assertTrue(texts(row(ways, 0)).contains(CurrencyFormatter.format(1600, "CZK")));
        // What is left of the deposit (200) can't pay an instalment of 1600.
        assertEquals(1, ways.getAdapter().getItemCount());
        ((ViewPager) account.findViewById(R.id.pager_my_account)).setCurrentItem(0);
        // account is still the instance from before the instalment screens. Switching its pager
        // back to the deposit shows the 200 left.
        assertEquals(CurrencyFormatter.format(200, "CZK"), shown(account, R.id.deposit_value));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aPastMembershipsNameHasTheSizeOfItsDimensionOnADenseScreen() {
        // The adapter is fed directly, with no server involved: one past membership that has an
        // empty price and the same date for both ends.
        MyMembershipEntity past = new MyMembershipEntity();
        past.title = "Club membership";
        past.price = new PriceEntity();
        past.validFrom = past.validTo = new Date();
        MyMembershipHistoryAdapter adapter = new MyMembershipHistoryAdapter();
        adapter.setItems(Collections.singletonList(past));
        // The FrameLayout only supplies a parent for inflating the row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(app()), 0);
        ((RecyclerView.Adapter) adapter).bindViewHolder(row, 0);
        // Both sides are in pixels. On xhdpi (density 2) a density-scaled size differs from its
        // raw number, so a row that ignored the dimension would fail the 0.01 tolerance.
        assertEquals(app().getResources().getDimension(R.dimen.membership_history_name_text_size),
                ((TextView) row.itemView.findViewById(R.id.name_value)).getTextSize(), 0.01f);
    }

    @Test
    public void theEpaymentResultReturnsToTheSectionOfWhatWasPaid() {
        // Each route gives the context value, the activity expected next and the expected "page"
        // extra. Home and reservations expect 0, which getIntExtra also returns when the extra is
        // absent.
        String[][] routes = {
                {"deposit", MyAccountActivity.class.getName(), "0"},
                {"reservation", MyReservationsActivity.class.getName(), "0"},
                {"membership", MyAccountActivity.class.getName(), "1"},
                {"membership_repayment", MyAccountActivity.class.getName(), "1"},
                {"season_ticket", MyAccountActivity.class.getName(), "2"},
                {"voucher", MyAccountActivity.class.getName(), "3"},
                {"other", HomeActivity.class.getName(), "0"}};
        for (String[] route : routes) {
            // Each of the seven contexts is tried with the failure and the success message, so the
            // result screen is opened fourteen times.
            for (String message : new String[]{"The payment has not been completed.", "The payment has been completed successfully."}) {
                // The result link carries the message to show and the context that decides where
                // to go.
                Uri link = Uri.parse("https://reservations.example/epayment/result").buildUpon()
                        .appendQueryParameter("message", message).appendQueryParameter("context", route[0]).build();
                Intent next = nextScreen(open(EpaymentResultActivity.class, new Intent(Intent.ACTION_VIEW, link)));
                // The message from the link is shown as the toast as it stands.
                assertEquals(message, ShadowToast.getTextOfLatestToast());
                assertEquals(route[0], route[1], next.getComponent().getClassName());
                assertEquals(route[0], Integer.parseInt(route[2]), next.getIntExtra("page", 0));
                // The "other" route goes to Home, whose intent is not checked for the review flag.
                if (!route[0].equals("other")) {
                    // Only a success asks for the app review on the section.
                    assertEquals(route[0], message.contains("successfully"), Parcels.unwrap(next.getParcelableExtra("should_show_app_review")));
                }
            }
        }
        // A link without its message is no success; a start without a link goes home.
        Intent bare = nextScreen(open(EpaymentResultActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://reservations.example/epayment/result?context=deposit"))));
        // Without a message the deposit context still routes to the account, but the review flag
        // is false.
        assertEquals(MyAccountActivity.class.getName(), bare.getComponent().getClassName());
        assertEquals(false, Parcels.unwrap(bare.getParcelableExtra("should_show_app_review")));
        // Opening the result screen with no data at all leads to Home.
        assertEquals(HomeActivity.class.getName(), nextScreen(open(EpaymentResultActivity.class,
                new Intent(app(), EpaymentResultActivity.class))).getComponent().getClassName());
    }

    @Test
    public void withoutTheMembershipModuleTheTabsAreDepositSeasonTicketsAndVouchers() {
        // The setting is changed before login and launch, so the account screen builds its tabs
        // without memberships.
        server.settings().membershipModuleEnabled = false;
        MyAccountActivity account = myAccountFromTheLauncher();
        ViewPager pager = account.findViewById(R.id.pager_my_account);
        StringBuilder titles = new StringBuilder();
        // Collects every page title, each followed by a newline, to compare the order of the tabs
        // in one string.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.append(pager.getAdapter().getPageTitle(i)).append('\n');
        }
        assertEquals(account.getString(R.string.deposit_title) + "\n" + account.getString(R.string.season_ticket_title) + "\n"
                + account.getString(R.string.vouchers_title) + "\n", titles.toString());
        // With three tabs, index 2 is vouchers. The wait ends once its body view exists.
        pager.setCurrentItem(2);
        waitFor(() -> account.findViewById(R.id.my_voucher_body) != null);
    }

    @Test
    public void theTermsGoBackToTheDepositChargeWithItsAmountAndToThePaymentChoice() {
        MyAccountActivity account = myAccountFromTheLauncher();
        shown(account, R.id.deposit_value);
        account.findViewById(R.id.add_deposit).performClick();
        DepositChargeActivity charge = next(account, DepositChargeActivity.class);
        ((TextView) charge.findViewById(R.id.amount_value)).setText("250");
        // The terms link opens the terms screen over the charge form.
        charge.findViewById(R.id.agree_with_terms_and_conditions).performClick();
        TermsAndConditionsActivity terms = next(charge, TermsAndConditionsActivity.class);
        WebView page = terms.findViewById(R.id.web_view);
        // The terms arrive as HTML loaded into the WebView, so the test waits until a load has
        // happened.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.startsWith("<p>By registering you accept the club rules."));
        // The up action returns to the charge form with the typed amount kept as "250".
        terms.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        charge = next(terms, DepositChargeActivity.class);
        assertEquals("250", ((TextView) charge.findViewById(R.id.amount_value)).getText().toString());

        ((ViewPager) account.findViewById(R.id.pager_my_account)).setCurrentItem(3);
        // The original account activity is driven again, on page 3, to reach the voucher form.
        account.findViewById(R.id.buy_voucher).performClick();
        VoucherPriceFormActivity form = next(account, VoucherPriceFormActivity.class);
        // Below the voucher form's minimum, the form says what the minimum is and stays.
        ((TextView) form.findViewById(R.id.amount_value)).setText("200");
        form.findViewById(R.id.toPayment).performClick();
        // 200 is below the 300 minimum. The toast names the minimum and the form stays open.
        assertEquals(form.getString(R.string.voucher_minimal_price_info) + " " + CurrencyFormatter.format(300, "CZK") + ".",
                ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.amount_value)).setText("300");
        form.findViewById(R.id.toPayment).performClick();
        PaymentChoiceActivity choice = next(form, PaymentChoiceActivity.class);
        // The same terms link exists on the payment choice screen.
        choice.findViewById(R.id.agree_with_terms_and_conditions).performClick();
        terms = next(choice, TermsAndConditionsActivity.class);
        terms.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // From this screen, up finishes the terms screen and starts the payment choice again.
        assertTrue(terms.isFinishing());
        choice = next(terms, PaymentChoiceActivity.class);
        // The reopened choice still offers the deposit at row 1, which covers 300 out of the 1500
        // balance.
        assertTrue(texts(row(list(choice.findViewById(R.id.payment_choice_view)), 1)).startsWith(choice.getString(R.string.payment_deposit_payment)));
    }
}
