/*
 * Checks the home dashboard and the club pages reached from it under Robolectric, against a
 * StandInServer that is started before each test and stopped after it. Each test logs the member
 * in through the login screen, and logIn returns the Home intent. Reservations are created through
 * the app's ReservationsInteractor before Home is opened, so the dashboard loads them together
 * with the news. inTwoDaysAt is used both to create the reservations and to build the expected
 * dates, so both come from the same Date in the system's time zone. Club settings are changed on
 * the server before login so that Home reads them when it opens.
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

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brariro.android.entity.DashBoard;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.ContactActivity;
import com.brariro.android.ui.activity.FAQActivity;
import com.brariro.android.ui.activity.GDPRActivity;
import com.brariro.android.ui.activity.HelpActivity;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.MembersSectionActivity;
import com.brariro.android.ui.activity.NewsStoryDetailActivity;
import com.brariro.android.ui.activity.PriceListActivity;
import com.brariro.android.ui.activity.ReservationDetailActivity;
import com.brariro.android.ui.activity.TermsAndConditionsActivity;
import com.brariro.android.ui.utils.layout.ViewPagerEmptySupportLayout;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateTimeFormatter;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;

import standin.StandInServer;

/**
 * Job 3 against the stand-in backend: the home dashboard after login (news, next reservations,
 * deposit, buttons and drawer as the club's settings say), a story's detail and the club's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class Job3HomeTest {

    /**
     * Started anew for each test; whatTheClubsSettingsTurnOffIsHidden edits its settings before
     * the app reads them.
     */
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start().pointAppHere();
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when an assertion fails, so every server started in startServer
        // is stopped.
        server.stop();
    }

    @Test
    public void homeShowsTheDashboardAndANewsStoryOpensItsDetail() {
        // Logging in comes first so that reserveTennis runs with the member's session.
        Intent homeIntent = logIn();
        // Booked 16:00 first and 10:00 second; the dashboard is expected to show 10:00 at position
        // 0 and 16:00 at position 1, ordered by start time rather than by creation.
        reserveTennis(16);
        reserveTennis(10);
        HomeActivity home = open(HomeActivity.class, homeIntent);

        ViewPager news = pager(home, R.id.home_last_news_view_pager);
        // The dashboard loads after the screen opens, so the test waits for the news adapter to
        // fill.
        waitFor(() -> news.getAdapter().getCount() > 0);
        assertEquals(3, news.getAdapter().getCount());
        // The layout holds one pager with its empty view, not copies stacked over it.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.home_last_news_view_pager)).getChildCount());
        assertEquals("New clay on courts 1 and 2", text(news.getChildAt(0), R.id.home_last_news_title));
        // The reservations pager is read without waiting, because the news wait above already
        // covered the same dashboard load.
        ViewPager reservations = pager(home, R.id.home_my_reservations_view_pager);
        assertEquals(2, reservations.getAdapter().getCount());
        assertEquals("Tennis", text(reservations.getChildAt(0), R.id.home_sport_name));
        // DateTimeFormatter here is the app's own formatter from utils.format, so the expected
        // text matches what the pages display.
        assertEquals(DateTimeFormatter.format(inTwoDaysAt(10), false), text(reservations.getChildAt(0), R.id.home_reservation_date));
        assertEquals(DateTimeFormatter.format(inTwoDaysAt(16), false), text(reservations.getChildAt(1), R.id.home_reservation_date));
        // The deposit label is searched from the decor view, and CurrencyFormatter formats the
        // amount in CZK the same way the screen does.
        assertEquals(CurrencyFormatter.format(1500f, "CZK"), text(home.getWindow().getDecorView(), R.id.home_deposit_label));
        // The drawer's header view holds the logged-in member's full name.
        assertEquals("Jana Nováková", text(drawer(home).getHeaderView(0), R.id.user_name_surname));

        // Tapping the first news page opens that story's detail.
        news.getChildAt(0).performClick();
        Activity story = open(nextScreen(home));
        assertTrue(story instanceof NewsStoryDetailActivity);
        // The detail loads the story by itself, so the test waits for its name before checking it.
        waitFor(() -> text(story.getWindow().getDecorView(), R.id.news_name).length() > 0);
        assertEquals("New clay on courts 1 and 2", text(story.getWindow().getDecorView(), R.id.news_name));
        // The whole HTML string passed to the WebView must equal this text.
        assertEquals("The outdoor courts are ready for the season.Both clay courts got a fresh surface and new lines. Reserve them in the app.",
                shadowOf((WebView) story.findViewById(R.id.web_view_new_story)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theDrawerOpensEachOfTheClubsPagesWithItsContent() {
        HomeActivity home = open(HomeActivity.class, logIn());

        // Waiting for the e-mail field covers the whole contact load, so address and number are
        // read right after it.
        Activity contact = openFromDrawer(home, R.id.action_show_contact, ContactActivity.class);
        waitFor(() -> text(contact.getWindow().getDecorView(), R.id.contact_email).length() > 0);
        assertEquals("Riverside 12, 602 00 Brno", text(contact.getWindow().getDecorView(), R.id.contact_address));
        assertEquals("desk@trinityclub.example", text(contact.getWindow().getDecorView(), R.id.contact_email));
        assertEquals("+420 555 010 200", text(contact.getWindow().getDecorView(), R.id.contact_number));

        // Each page must show its title and contain the given HTML piece; openFromDrawer also
        // checks which activity was started.
        assertPage(openFromDrawer(home, R.id.action_show_help, HelpActivity.class), "Help", "<p>Pick a sport or a lesson");
        assertPage(openFromDrawer(home, R.id.action_show_faq, FAQActivity.class), "FAQ", "<h3>How early can I reserve?</h3>");
        assertPage(openFromDrawer(home, R.id.action_show_price_list, PriceListActivity.class), "Price list", "<li>Tennis: 150 CZK per 30 min</li>");
        assertPage(openFromDrawer(home, R.id.action_show_terms, TermsAndConditionsActivity.class), "Terms and conditions", "<p>By registering you accept the club rules.");
        assertPage(openFromDrawer(home, R.id.action_show_gdpr, GDPRActivity.class), "Personal data protection", "<p>We keep your name");
        // The members item takes its title from the club's settings; the test with the title
        // cleared expects the app's own string instead.
        assertEquals("Members' corner", drawer(home).getMenu().findItem(R.id.action_show_members_section).getTitle().toString());
        assertPage(openFromDrawer(home, R.id.action_show_members_section, MembersSectionActivity.class), "Members' corner", "<p>Members get 10 % off");
    }

    @Test
    public void whatTheClubsSettingsTurnOffIsHidden() {
        // All settings are changed before logIn, so Home reads them when it is first opened.
        server.settings().faqEnabled = false;
        server.settings().priceListEnabled = false;
        server.settings().qrCodesModuleEnabled = false;
        server.settings().reservationButtonHidden = true;
        server.settings().membersSectionTitle = "";
        server.settings().membershipModuleEnabled = false;
        // Opening Home follows the settings change, which is what lets the menu and buttons below
        // reflect it.
        HomeActivity home = open(HomeActivity.class, logIn());

        Menu menu = drawer(home).getMenu();
        // FAQ and price list are hidden by their flags, while Help, which no flag here covers,
        // stays visible.
        assertFalse(menu.findItem(R.id.action_show_faq).isVisible());
        assertFalse(menu.findItem(R.id.action_show_price_list).isVisible());
        assertFalse(menu.findItem(R.id.action_show_my_qr).isVisible());
        assertTrue(menu.findItem(R.id.action_show_help).isVisible());
        assertTrue(menu.findItem(R.id.action_show_members_section).isVisible());
        // With membersSectionTitle cleared, the item is expected to stay visible under the app's
        // menu_item_members_section string.
        assertEquals(home.getString(R.string.menu_item_members_section), menu.findItem(R.id.action_show_members_section).getTitle().toString());
        // These three views are expected GONE with the QR module off and the reservation button
        // hidden.
        assertEquals(View.GONE, home.findViewById(R.id.home_qr_button).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_create_reservation_button).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_my_reservations_view_pager).getVisibility());
        // The server answers that no membership is for sale.
        waitFor(() -> home.findViewById(R.id.home_buy_membership).getVisibility() == View.GONE);
        // The season ticket button is expected to stay visible even when membership is turned off.
        assertEquals(View.GONE, home.findViewById(R.id.home_buy_membership).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_buy_season_ticket).getVisibility());
    }

    @Test
    public void backOnHomeTheReservationsAreReloadedAndACanceledOneOnlySaysSo() {
        Intent homeIntent = logIn();
        reserveTennis(16);
        // An ActivityController is used instead of open so the same Home instance can be paused
        // and resumed later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        HomeActivity home = controller.get();
        ViewPager reservations = pager(home, R.id.home_my_reservations_view_pager);
        // Only the 16:00 reservation exists so far, so the count must reach exactly 1.
        waitFor(() -> reservations.getAdapter().getCount() == 1);

        // Reserved meanwhile on another screen: back on home, the pages show the new list.
        reserveTennis(10);
        // The pause and resume stand for leaving Home and coming back; the count reaching 2 shows
        // the list is reloaded on resume.
        controller.pause().resume();
        waitFor(() -> reservations.getAdapter().getCount() == 2);
        // The new 10:00 booking sorts before 16:00, so it is at position 0.
        assertEquals(DateTimeFormatter.format(inTwoDaysAt(10), false), text(reservations.getChildAt(0), R.id.home_reservation_date));
        reservations.getChildAt(0).performClick();
        // A reservation that is still active opens its detail screen.
        assertEquals(ReservationDetailActivity.class.getName(), nextScreen(home).getComponent().getClassName());

        // Canceled elsewhere while the dashboard still shows it.
        ReservationsInteractor interactor = app().getApplicationComponent().getReservationsInteractor();
        // The reservation is canceled on the server through the interactor, so the dashboard on
        // screen still holds it as active.
        MyReservationEntity reservation = await(interactor.getMyActualReservations(0)).get(0);
        await(interactor.cancelReservation(await(interactor.getReservationDetail(reservation)).reservation));
        // The dashboard is set by hand with the canceled entry taken from history; this puts a
        // canceled reservation on the page without reloading.
        DashBoard dashBoard = new DashBoard();
        dashBoard.reservationList = Collections.<Reservation>singletonList(await(interactor.getMyReservationsHistory(0)).get(0));
        dashBoard.newsStoryList = Collections.emptyList();
        home.setDashBoard(dashBoard);
        reservations.getChildAt(0).performClick();

        // For a canceled reservation the expected outcome of the tap is the
        // reservation_was_canceled toast.
        assertEquals(home.getString(R.string.reservation_was_canceled), ShadowToast.getTextOfLatestToast());
    }

    /** Logs the member in on the login screen reached from the launcher; returns the home intent. */
    private static Intent logIn() {
        // Starts from the launcher; with no session, the launcher intent opens the login screen.
        LoginActivity login = open(LoginActivity.class, launch());
        ((TextView) login.findViewById(R.id.login_edit_text)).setText("jana.novakova@example.org");
        ((TextView) login.findViewById(R.id.password_edit_text)).setText("Court-2024");
        login.findViewById(R.id.login_button).performClick();
        Intent next = nextScreen(login);
        // Only valid credentials lead to HomeActivity, so this asserts the login succeeded.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void reserveTennis(int hour) {
        // Each call books court-1 for two people for one hour two days ahead; the test hours 10
        // and 16 do not overlap.
        NewReservationEntity reservation = new NewReservationEntity();
        reservation.sportId = "tennis";
        reservation.objectId = "court-1";
        reservation.personCount = 2;
        reservation.startTime = inTwoDaysAt(hour);
        reservation.endTime = inTwoDaysAt(hour + 1);
        // await returns once the server has stored the booking, so Home opened afterwards loads
        // it.
        await(app().getApplicationComponent().getReservationsInteractor().createReservation(reservation));
    }

    private static Date inTwoDaysAt(int hour) {
        // Two days from today's date at the whole hour, in the system's zone; for hour 10 that is
        // 10:00 local time.
        return Date.from(LocalDate.now().plusDays(2).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    private static Activity openFromDrawer(HomeActivity home, int itemId, Class<? extends Activity> screen) {
        // performIdentifierAction runs the drawer item as if it were tapped, which starts the
        // page's activity.
        drawer(home).getMenu().performIdentifierAction(itemId, 0);
        Intent intent = nextScreen(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static void assertPage(Activity page, String title, String content) {
        // All the club pages share the web_view id, so one helper checks each of them.
        WebView webView = page.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        // Only a part of the HTML is compared, so the rest of the page may change without breaking
        // the test.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains(content));
        // The title is checked after the content, once the page has loaded.
        assertEquals(title, page.getTitle().toString());
    }

    private static NavigationView drawer(HomeActivity home) {
        return home.findViewById(R.id.navigation_view);
    }

    private static ViewPager pager(HomeActivity home, int id) {
        // The id names the wrapping ViewPagerEmptySupportLayout, and the pager inside it is
        // returned.
        return ((ViewPagerEmptySupportLayout) home.findViewById(id)).getViewPager();
    }

    private static String text(View root, int id) {
        // Reading from a given root lets the same helper read pager pages, drawer headers and
        // whole screens.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
